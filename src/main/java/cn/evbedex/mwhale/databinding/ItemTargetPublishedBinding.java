/*
 * Declares the typed handle for the item_target_published layout: one exposed LinearLayout and a
 * bindable Target, plus static factories that either inflate that layout or wrap a view that is
 * already inflated. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_target_published, so the data binding runtime supplies the concrete subclass that
 * wires the views.
 */
package cn.evbedex.mwhale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.evbedex.mwhale.R;
import cn.evbedex.mwhale.model.Target;

@SuppressWarnings("unused")
public abstract class ItemTargetPublishedBinding extends ViewDataBinding {
  /**
   * Set once in the constructor; no layout expression writes to it, so callers fill its content
   * themselves.
   */
  @NonNull
  public final LinearLayout tagsLayout;

  /**
   * Holds the last value passed to setTarget, which getTarget returns unchanged; it is null until
   * set.
   */
  @Bindable
  protected Target mTarget;

  protected ItemTargetPublishedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout tagsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagsLayout = tagsLayout;
  }

  /**
   * The subclass implements this and also marks the binding dirty and schedules a rebind.
   */
  public abstract void setTarget(@Nullable Target target);

  @Nullable
  public Target getTarget() {
    return mTarget;
  }

  @NonNull
  public static ItemTargetPublishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTargetPublishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root with attachToRoot false, as the inflate overload below uses, leaves the view
    // detached for the caller to add.
    return ViewDataBinding.<ItemTargetPublishedBinding>inflateInternal(inflater, R.layout.item_target_published, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTargetPublishedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTargetPublishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTargetPublishedBinding>inflateInternal(inflater, R.layout.item_target_published, null, false, component);
  }

  public static ItemTargetPublishedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTargetPublishedBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds or looks up the binding for view against this layout id, and the cast narrows the
    // generic result.
    return (ItemTargetPublishedBinding)bind(component, view, R.layout.item_target_published);
  }
}
