/*
 * Declares the data-binding contract for the rent_list layout: four child views fixed at
 * construction, the title bar held as its own TitleActivityBinding, and a bindable HomeViewModel
 * whose setter a subclass supplies. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.rent_list. Bind passes the view and that layout id to ViewDataBinding.bind.
 * Overloads without a component argument use DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import cn.evbedex.mwhale.R;
import cn.evbedex.mwhale.viewmodels.HomeViewModel;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RentListBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final FloatingActionButton scrollToTopButton;

  /**
   * Holds a binding over the included title layout rather than a plain view, so its children are
   * reached through this field's own members.
   */
  @NonNull
  public final TitleActivityBinding titleBar;

  @NonNull
  public final RecyclerView userRentList;

  /**
   * Written only by a subclass's setHomeViewModel; getHomeViewModel returns null until then.
   */
  @Bindable
  protected HomeViewModel mHomeViewModel;

  /**
   * The view arguments are stored exactly as given, so the subclass must resolve them from the
   * inflated layout before calling this constructor.
   */
  protected RentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, FloatingActionButton scrollToTopButton,
      TitleActivityBinding titleBar, RecyclerView userRentList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.scrollToTopButton = scrollToTopButton;
    this.titleBar = titleBar;
    this.userRentList = userRentList;
  }

  /**
   * The subclass decides what setting the model does beyond storing it.
   */
  public abstract void setHomeViewModel(@Nullable HomeViewModel homeViewModel);

  @Nullable
  public HomeViewModel getHomeViewModel() {
    return mHomeViewModel;
  }

  @NonNull
  public static RentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RentListBinding>inflateInternal(inflater, R.layout.rent_list, root, attachToRoot, component);
  }

  @NonNull
  public static RentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root detached.
    return ViewDataBinding.<RentListBinding>inflateInternal(inflater, R.layout.rent_list, null, false, component);
  }

  public static RentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RentListBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to RentListBinding to match the rent_list layout id passed here.
    return (RentListBinding)bind(component, view, R.layout.rent_list);
  }
}
