/*
 * Abstract data binding for fragment_find with a single exposed view, targetNull, which the
 * concrete class supplies to the constructor. The static factories either inflate the layout or
 * bind an existing view through ViewDataBinding. The overloads without a component forward to the
 * deprecated ones, passing the library's default component.
 */
package cn.evbedex.mwhale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.evbedex.mwhale.R;

@SuppressWarnings("unused")
public abstract class FragmentFindBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view mapped under the id target_null.
   */
  @NonNull
  public final TextView targetNull;

  /**
   * The local field count sizes the base class's observer slots; the concrete class passes 0.
   */
  protected FragmentFindBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView targetNull) {
    super(_bindingComponent, _root, _localFieldCount);
    this.targetNull = targetNull;
  }

  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_find and returns the binding the mapper creates for that layout;
    // attachToRoot follows LayoutInflater rules.
    return ViewDataBinding.<FragmentFindBinding>inflateInternal(inflater, R.layout.fragment_find, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent, so layout parameters meant for a parent are not applied and the root is
    // returned detached.
    return ViewDataBinding.<FragmentFindBinding>inflateInternal(inflater, R.layout.fragment_find, null, false, component);
  }

  public static FragmentFindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFindBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for a view inflated from fragment_find.
    return (FragmentFindBinding)bind(component, view, R.layout.fragment_find);
  }
}
