/*
 * Declares Retrofit POSTs for register and login; both send a UserRequest body with no
 * AUTHORIZATION header and answer with a User wrapped in Response.
 */
package cn.evbedex.mwhale.services;

import cn.evbedex.mwhale.model.User;
import cn.evbedex.mwhale.network.request.UserRequest;
import cn.evbedex.mwhale.network.response.Response;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface UserService {

    // 注册
    @POST("/api/sys/v2/register")
    Observable<Response<User>> postRegister(
            @Body UserRequest userRequest
    );

    @POST("/api/sys/v2/login")
    Observable<Response<User>> postLogin(
            @Body UserRequest userRequest
    );
}
