/*
 * Abstract data binding for fragment_home that exposes seven views as public final fields: four
 * TextViews, two LinearLayouts and the keywords EditText. The concrete class passes them to the
 * constructor by position, so its argument order must match the parameter list. The static
 * factories inflate or bind the layout through ViewDataBinding. As in the other bindings, the
 * overloads without a component use the default one.
 */
package cn.evbedex.mwhale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.evbedex.mwhale.R;

@SuppressWarnings("unused")
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView homeBXmzb;

  @NonNull
  public final TextView homeBXmzs;

  @NonNull
  public final LinearLayout homeIvCzcr;

  @NonNull
  public final LinearLayout homeIvQzqg;

  @NonNull
  public final TextView homeSelectSearch;

  @NonNull
  public final TextView homeTvRmzc;

  /**
   * The only editable view here; callers read the search input from it directly, since the layout
   * binds no variables.
   */
  @NonNull
  public final EditText keywords;

  /**
   * Argument order must stay in step with the casts in the concrete class; swapping two TextView
   * positions would still compile but bind the wrong views.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView homeBXmzb, TextView homeBXmzs, LinearLayout homeIvCzcr, LinearLayout homeIvQzqg, TextView homeSelectSearch, TextView homeTvRmzc, EditText keywords) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeBXmzb = homeBXmzb;
    this.homeBXmzs = homeBXmzs;
    this.homeIvCzcr = homeIvCzcr;
    this.homeIvQzqg = homeIvQzqg;
    this.homeSelectSearch = homeSelectSearch;
    this.homeTvRmzc = homeTvRmzc;
    this.keywords = keywords;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_home and returns the binding the mapper builds for it; with attachToRoot
    // true the root is added to root.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, leaving the caller to attach the view.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires a view inflated from fragment_home; any other layout fails the cast.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
