/*
 * Gson-mapped login result holding a status code, a message, the login name, and the access token
 * with its expiry and refresh-after values, all kept as strings. It can be filled from JSON, built
 * from the three token values, or updated through setters. toString prints the token fields and
 * the login name but not code or msg.
 */
package cn.evbedex.mwhale.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class User {

    @Expose
    @SerializedName("code")
    public String code;

    @Expose
    @SerializedName("msg")
    public String msg;

    @Expose
    @SerializedName("loginname")
    public String loginname;

    @Expose
    @SerializedName("accessToken")
    public String accessToken;

    @Expose
    @SerializedName("accessExpire")
    public String accessExpire;

    @Expose
    @SerializedName("refreshAfter")
    public String refreshAfter;

    /**
     * No-argument constructor that Gson can use to create instances before filling their fields.
     */
    public User() {
    }

    public User(String accessToken, String accessExpire, String refreshAfter) {
        this.accessToken = accessToken;
        this.accessExpire = accessExpire;
        this.refreshAfter = refreshAfter;
    }

    @Override
    public String toString() {
        return "User{" +
                "accessToken=" + accessToken +
                ", loginname='" + loginname + '\'' +
                ", accessExpire='" + accessExpire + '\'' +
                ", refreshAfter='" + refreshAfter + '\'' +
                '}';
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessExpire(String accessExpire) {
        this.accessExpire = accessExpire;
    }

    public String getAccessExpire() {
        return accessExpire;
    }

    public void setRefreshAfter(String refreshAfter) {
        this.refreshAfter = refreshAfter;
    }

    public String getRefreshAfter() {
        return refreshAfter;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
