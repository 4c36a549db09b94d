/*
 * Sends login and registration requests through UserService, both with a UserRequest body, and
 * publishes the full Response to a new LiveData for each call. Success and failure reach observers
 * through the same LiveData, with errors as Response.failure, so the caller checks the Response to
 * tell them apart.
 */
package cn.evbedex.mwhale.repository;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import cn.evbedex.mwhale.model.User;
import cn.evbedex.mwhale.network.NetworkManager;
import cn.evbedex.mwhale.network.request.UserRequest;
import cn.evbedex.mwhale.network.response.Response;
import cn.evbedex.mwhale.network.schedulers.SchedulerProvider;
import cn.evbedex.mwhale.services.UserService;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * 用户数据仓库
 */
public class UserRepository {
    private Context context;

    public UserRepository(Context context) {
    }

    /**
     * 登陆
     * @param userRequest
     * @return
     */
    public MutableLiveData<Response<User>> postLogin(UserRequest userRequest){
        // Publishes the whole login Response. A failed request publishes Response.failure, so the
        // caller shows its message.
        MutableLiveData<Response<User>> muser=new MutableLiveData<>();
        // No token is sent; the body alone carries the mobile number and the password.
        NetworkManager.createService(UserService.class,"evbedex").postLogin(userRequest)
                .compose(SchedulerProvider.getInstance().<Response<User>>applySchedulers())
                .subscribe(new Consumer<Response<User>>() {
                    @Override
                    public void accept(Response<User> response) throws Throwable {
                        muser.setValue(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        System.out.println(throwable.getMessage());
                        muser.setValue(Response.failure(throwable));
                    }
                });
        return muser;
    }

    /**
     * 注册
     * @param userRequest
     * @return
     */
    public MutableLiveData<Response<User>> postRegister(UserRequest userRequest){
        // Registration follows the login flow exactly and only calls postRegister instead; the
        // same UserRequest type carries the new account's mobile number and password.
        MutableLiveData<Response<User>> muser=new MutableLiveData<>();
        NetworkManager.createService(UserService.class,"evbedex").postRegister(userRequest)
                .compose(SchedulerProvider.getInstance().<Response<User>>applySchedulers())
                .subscribe(new Consumer<Response<User>>() {
                    @Override
                    public void accept(Response<User> response) throws Throwable {
                        // setValue relies on this callback running on the main thread, as in
                        // postLogin.
                        muser.setValue(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        System.out.println(throwable.getMessage());
                        // The throwable itself goes into Response.failure, so the failure carries
                        // it through to observers.
                        muser.setValue(Response.failure(throwable));
                    }
                });
        return muser;
    }
}
