package cn.evbedex.mwhale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.evbedex.mwhale.R;
import cn.evbedex.mwhale.viewmodels.LoginViewModel;

/**
 * Base for the activity_login data binding. Its eight views come from ActivityLoginBindingImpl by
 * array index, and mLoginViewModel is the only variable.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {

    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final CheckBox loginCheckBox;

    @NonNull
    public final Button loginPassword;

    @NonNull
    public final TextView loginRegister;

    @NonNull
    public final LinearLayout loginText;

    @NonNull
    public final TextView loginYhxy;

    @NonNull
    public final TextView loginYstk;

    @NonNull
    public final TextView rlRegister;

    /**
     * Null until setLoginViewModel runs. No binding expression in this layout reads it, so
     * changing it updates no view.
     */
    @Bindable
    protected LoginViewModel mLoginViewModel;

    /**
     * The parameter order must match the Impl's argument list, which passes views by index. Two
     * Buttons and four TextViews share types, so a swap compiles and binds the wrong view.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSubmit, CheckBox loginCheckBox, Button loginPassword, TextView loginRegister, LinearLayout loginText, TextView loginYhxy, TextView loginYstk, TextView rlRegister) {
        super(_bindingComponent, _root, _localFieldCount);

        this.btnSubmit = btnSubmit;
        this.loginCheckBox = loginCheckBox;
        this.loginPassword = loginPassword;
        this.loginRegister = loginRegister;
        this.loginText = loginText;
        this.loginYhxy = loginYhxy;
        this.loginYstk = loginYstk;
        this.rlRegister = rlRegister;
    }

    /**
     * Inflates the view hierarchy rooted at {@code root} and binds all of the views marked with an {@code android:id} in the XML.
     *
     * @param inflater The LayoutInflater used to inflate the views.
     * @param root     The root view group into which the views will be inflated.
     * @param attach   If {@code true}, adds the view hierarchy to the root group.
     * @return An instance of {@code ActivityLoginBinding} bound to the provided root view.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attach) {
        // Supplies the default component; the deprecated overload below does the inflation.
        return inflate(inflater, root, attach, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view hierarchy rooted at {@code root} and binds all of the views marked with an {@code android:id} in the XML.
     *
     * @param inflater         The LayoutInflater used to inflate the views.
     * @param root             The root view group into which the views will be inflated.
     * @param attach           If {@code true}, adds the view hierarchy to the root group.
     * @param component        The DataBindingComponent to use for binding.
     * @return An instance of {@code ActivityLoginBinding} bound to the provided root view.
     */
    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attach, @Nullable Object component) {
        // The cast depends on the data binding mapper returning a subclass of this type for
        // R.layout.activity_login.
        return (ActivityLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, root, attach, component);
    }

    /**
     * Inflates the layout and binds all of the views marked with an {@code android:id} in the XML.
     *
     * @param inflater The LayoutInflater used to inflate the views.
     * @return An instance of {@code ActivityLoginBinding} bound to the inflated view.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout and binds all of the views marked with an {@code android:id} in the XML.
     *
     * @param inflater   The LayoutInflater used to inflate the views.
     * @param component  The DataBindingComponent to use for binding.
     * @return An instance of {@code ActivityLoginBinding} bound to the inflated view.
     */
    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, attach is always false and the root has no LayoutParams until it is
        // added somewhere.
        return (ActivityLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, null, false, component);
    }

    /**
     * Binds the resources in the provided view.
     *
     * @param view The view to bind.
     * @return An instance of {@code ActivityLoginBinding} bound to the provided root view.
     */
    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view) {
        // Same as bind with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the resources in the provided view.
     *
     * @param view       The view to bind.
     * @param component  The DataBindingComponent to use for binding.
     * @return An instance of {@code ActivityLoginBinding} bound to the provided root view.
     */
    @NonNull
    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an activity_login inflation. The mapper checks its layout
        // tag and throws for any other view.
        return (ActivityLoginBinding) bind(component, view, R.layout.activity_login);
    }

    /**
     * Sets the view model used in the data binding.
     *
     * @param loginViewModel The LoginViewModel to set.
     */
    public abstract void setLoginViewModel(@Nullable LoginViewModel loginViewModel);

    /**
     * Gets the view model used in the data binding.
     *
     * @return The current LoginViewModel.
     */
    @Nullable
    public LoginViewModel getLoginViewModel() {
        // May return null when no view model has been set.
        return mLoginViewModel;
    }


}
