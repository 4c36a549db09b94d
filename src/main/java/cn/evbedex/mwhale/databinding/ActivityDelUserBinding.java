/*
 * Base binding type for activity_del_user, giving direct access to its cancel and confirm buttons
 * and holding an optional WebViewModel variable. Every inflate and bind factory resolves through
 * the data binding library with R.layout.activity_del_user. The overloads without a component
 * argument pass DataBindingUtil's default one.
 */
package cn.evbedex.mwhale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.evbedex.mwhale.R;
import cn.evbedex.mwhale.viewmodels.WebViewModel;

public abstract class ActivityDelUserBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelDelUser;

  @NonNull
  public final Button confirmDelUser;

  /**
   * The implementation's executeBindings never reads this field, so setting it updates no view;
   * getWebViewModel returns it as stored.
   */
  @Bindable
  protected WebViewModel mWebViewModel;

  protected ActivityDelUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelDelUser, Button confirmDelUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelDelUser = cancelDelUser;
    this.confirmDelUser = confirmDelUser;
  }

  public abstract void setWebViewModel(@Nullable WebViewModel webViewModel);

  @Nullable
  public WebViewModel getWebViewModel() {
    return mWebViewModel;
  }

  @NonNull
  public static ActivityDelUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDelUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which concrete binding to build for the inflated root.
    return ViewDataBinding.<ActivityDelUserBinding>inflateInternal(inflater, R.layout.activity_del_user, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDelUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDelUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDelUserBinding>inflateInternal(inflater, R.layout.activity_del_user, null, false, component);
  }

  public static ActivityDelUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDelUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_del_user.
    return (ActivityDelUserBinding)bind(component, view, R.layout.activity_del_user);
  }
}
