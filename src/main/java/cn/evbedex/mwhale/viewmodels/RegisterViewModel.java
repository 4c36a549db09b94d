/*
 * Forwards registration and login requests to a user repository built from the application and
 * returns its LiveData of the server response. The user holder is exposed read-only through
 * getUser as plain LiveData.
 */
package cn.evbedex.mwhale.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cn.evbedex.mwhale.model.User;
import cn.evbedex.mwhale.network.request.UserRequest;
import cn.evbedex.mwhale.network.response.Response;
import cn.evbedex.mwhale.repository.UserRepository;

public class RegisterViewModel extends BaseViewModel {
    private MutableLiveData<User> user = new MutableLiveData<>();
    private final UserRepository userRepository;

    public RegisterViewModel(@NonNull Application application) {
        super(application);
        userRepository  = new UserRepository(this.getApplication());
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }

    public LiveData<User> getUser() {
        return user;
    }

    public MutableLiveData<Response<User>> postLoginUser(UserRequest user) {
        return userRepository.postLogin(user);
    }

    /**
     * Keeps no copy of the result; the caller must observe the returned LiveData to learn the
     * outcome.
     */
    public MutableLiveData<Response<User>> postRegisterUser(UserRequest user) {
        return userRepository.postRegister(user);
    }
}
