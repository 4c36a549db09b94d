/*
 * Declares the binding for an ended-target row, which exposes no child views, only the root and a
 * bindable Target. The inflate and bind methods pass item_target_ended to the data binding
 * runtime, which creates the implementation. The typed inflateInternal call infers the return
 * type, while bind needs an explicit cast. Default-component overloads forward to the deprecated
 * overloads that take a component.
 */
package cn.evbedex.mwhale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.evbedex.mwhale.model.Target;

import cn.evbedex.mwhale.R;

@SuppressWarnings("unused")
public abstract class ItemTargetEndedBinding extends ViewDataBinding {
  /**
   * Written only by the implementation's setTarget; null until then.
   */
  @Bindable
  protected Target mTarget;

  protected ItemTargetEndedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTarget(@Nullable Target target);

  @Nullable
  public Target getTarget() {
    return mTarget;
  }

  @NonNull
  public static ItemTargetEndedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTargetEndedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, root must be a non-null parent to attach to.
    return ViewDataBinding.<ItemTargetEndedBinding>inflateInternal(inflater, R.layout.item_target_ended, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTargetEndedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTargetEndedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemTargetEndedBinding>inflateInternal(inflater, R.layout.item_target_ended, null, false, component);
  }

  public static ItemTargetEndedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTargetEndedBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_target_ended, or the cast fails.
    return (ItemTargetEndedBinding)bind(component, view, R.layout.item_target_ended);
  }
}
