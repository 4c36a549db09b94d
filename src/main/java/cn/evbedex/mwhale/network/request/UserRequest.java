/*
 * Login and register body holding a mobile number and a password, both set once in the constructor
 * and only readable afterwards; Gson sends them under "mobile" and "password".
 */
package cn.evbedex.mwhale.network.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserRequest {
    @SerializedName("mobile")
    @Expose
    private String mobile;

    @SerializedName("password")
    @Expose
    private String password;

    public UserRequest(String mobile, String password) {
        this.mobile = mobile;
        this.password = password;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPassword() {
        return password;
    }

    @Override
    public String toString() {
        return "UserRequest{" +
                "mobile=" + mobile +
                ", password=" + password +
                '}';
    }
}
