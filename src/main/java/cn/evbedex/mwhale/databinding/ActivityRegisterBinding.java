package cn.evbedex.mwhale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.evbedex.mwhale.R;
import cn.evbedex.mwhale.viewmodels.RegisterViewModel;

/**
 * Base for the activity_register data binding. Its thirteen views arrive from
 * ActivityRegisterBindingImpl by array index, and mRegisterViewModel is the only variable.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox loginCheckBox;

    @NonNull
    public final TextView loginYhxy;

    @NonNull
    public final TextView loginYstk;

    @NonNull
    public final EditText registerEtPassword;

    @NonNull
    public final EditText registerEtPasswordConfirmation;

    @NonNull
    public final EditText registerEtPhone;

    @NonNull
    public final Button registerSubmit;

    @NonNull
    public final TextView rlConfirmRequired;

    @NonNull
    public final TextView rlMobileRequired;

    @NonNull
    public final TextView rlPasswordRequired;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvMobile;

    @NonNull
    public final TextView tvPassword;

    /**
     * Null until setRegisterViewModel runs. No binding expression reads it, so setting it changes
     * no view.
     */
    @Bindable
    protected RegisterViewModel mRegisterViewModel;

    /**
     * The parameter order must match the Impl's argument list. Three EditTexts and eight TextViews
     * share types, so swapped parameters compile but bind the wrong view, for example the password
     * field in place of the confirmation field.
     */
    protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox loginCheckBox, TextView loginYhxy, TextView loginYstk, EditText registerEtPassword, EditText registerEtPasswordConfirmation, EditText registerEtPhone, Button registerSubmit, TextView rlConfirmRequired, TextView rlMobileRequired, TextView rlPasswordRequired, TextView tvConfirm, TextView tvMobile, TextView tvPassword) {
        super(_bindingComponent, _root, _localFieldCount);

        this.loginCheckBox = loginCheckBox;
        this.loginYhxy = loginYhxy;
        this.loginYstk = loginYstk;
        this.registerEtPassword = registerEtPassword;
        this.registerEtPasswordConfirmation = registerEtPasswordConfirmation;
        this.registerEtPhone = registerEtPhone;
        this.registerSubmit = registerSubmit;
        this.rlConfirmRequired = rlConfirmRequired;
        this.rlMobileRequired = rlMobileRequired;
        this.rlPasswordRequired = rlPasswordRequired;
        this.tvConfirm = tvConfirm;
        this.tvMobile = tvMobile;
        this.tvPassword = tvPassword;
    }

    /**
     * Inflates the view hierarchy rooted at {@code root} and binds all of the views marked with an {@code android:id} in the XML.
     *
     * @param inflater The LayoutInflater used to inflate the views.
     * @param root     The root view group into which the views will be inflated.
     * @param attach   If {@code true}, adds the view hierarchy to the root group.
     * @return An instance of {@code ActivityRegisterBinding} bound to the provided root view.
     */
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attach) {
        // Supplies the default component; the deprecated overload does the inflation.
        return inflate(inflater, root, attach, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view hierarchy rooted at {@code root} and binds all of the views marked with an {@code android:id} in the XML.
     *
     * @param inflater         The LayoutInflater used to inflate the views.
     * @param root             The root view group into which the views will be inflated.
     * @param attach           If {@code true}, adds the view hierarchy to the root group.
     * @param component        The DataBindingComponent to use for binding.
     * @return An instance of {@code ActivityRegisterBinding} bound to the provided root view.
     */
    @NonNull
    @Deprecated
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attach, @Nullable Object component) {
        // The cast depends on the data binding mapper producing a subclass of this type for
        // R.layout.activity_register.
        return (ActivityRegisterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_register, root, attach, component);
    }

    /**
     * Inflates the layout and binds all of the views marked with an {@code android:id} in the XML.
     *
     * @param inflater The LayoutInflater used to inflate the views.
     * @return An instance of {@code ActivityRegisterBinding} bound to the inflated view.
     */
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout and binds all of the views marked with an {@code android:id} in the XML.
     *
     * @param inflater   The LayoutInflater used to inflate the views.
     * @param component  The DataBindingComponent to use for binding.
     * @return An instance of {@code ActivityRegisterBinding} bound to the inflated view.
     */
    @NonNull
    @Deprecated
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the root gets no LayoutParams until a caller adds it to a view
        // group.
        return (ActivityRegisterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_register, null, false, component);
    }

    /**
     * Binds the resources in the provided view.
     *
     * @param view The view to bind.
     * @return An instance of {@code ActivityRegisterBinding} bound to the provided root view.
     */
    @NonNull
    public static ActivityRegisterBinding bind(@NonNull View view) {
        // Same as bind with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the resources in the provided view.
     *
     * @param view       The view to bind.
     * @param component  The DataBindingComponent to use for binding.
     * @return An instance of {@code ActivityRegisterBinding} bound to the provided root view.
     */
    @NonNull
    @Deprecated
    public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an activity_register inflation. The mapper checks its
        // layout tag and throws for any other view.
        return (ActivityRegisterBinding) bind(component, view, R.layout.activity_register);
    }

    /**
     * Sets the view model used in the data binding.
     *
     * @param registerViewModel The RegisterViewModel to set.
     */
    public abstract void setRegisterViewModel(@Nullable RegisterViewModel registerViewModel);

    /**
     * Gets the view model used in the data binding.
     *
     * @return The current RegisterViewModel.
     */
    @Nullable
    public RegisterViewModel getRegisterViewModel() {
        // Returns null if no view model was set.
        return mRegisterViewModel;
    }


}
