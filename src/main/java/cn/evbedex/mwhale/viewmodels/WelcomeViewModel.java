/*
 * Adds nothing to BaseViewModel; its constructor only hands the application to the base class.
 */
package cn.evbedex.mwhale.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;

public class WelcomeViewModel extends BaseViewModel {


    public WelcomeViewModel(@NonNull Application application) {
        super(application);
    }

}
