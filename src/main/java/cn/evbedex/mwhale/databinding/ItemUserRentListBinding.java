/*
 * Typed handle for the item_user_rent_list layout, exposing five TextViews and a bindable Rent.
 * The constructor only stores views that its subclass resolves. The static inflate and bind
 * overloads go through inflateInternal or bind with R.layout.item_user_rent_list, so the data
 * binding runtime provides the subclass that writes Rent values into four of the views.
 */
package cn.evbedex.mwhale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.evbedex.mwhale.R;
import cn.evbedex.mwhale.model.Rent;

@SuppressWarnings("unused")
public abstract class ItemUserRentListBinding extends ViewDataBinding {
  /**
   * Never written by the bindings, unlike the four rent views below.
   */
  @NonNull
  public final TextView tvLeftOrange;

  /**
   * On each rebind tvUserRentAreaName gets pcc, tvUserRentDay gets day(), tvUserRentLand gets mold
   * and tvUserRentYear gets year().
   */
  @NonNull
  public final TextView tvUserRentAreaName;

  @NonNull
  public final TextView tvUserRentDay;

  @NonNull
  public final TextView tvUserRentLand;

  @NonNull
  public final TextView tvUserRentYear;

  /**
   * The last Rent passed to setRent; it is null until set, and getRent returns it unchanged.
   */
  @Bindable
  protected Rent mRent;

  /**
   * The subclass passes views by position, and all five share the TextView type, so a swapped
   * argument compiles but binds the wrong view.
   */
  protected ItemUserRentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLeftOrange, TextView tvUserRentAreaName, TextView tvUserRentDay,
      TextView tvUserRentLand, TextView tvUserRentYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLeftOrange = tvLeftOrange;
    this.tvUserRentAreaName = tvUserRentAreaName;
    this.tvUserRentDay = tvUserRentDay;
    this.tvUserRentLand = tvUserRentLand;
    this.tvUserRentYear = tvUserRentYear;
  }

  public abstract void setRent(@Nullable Rent rent);

  @Nullable
  public Rent getRent() {
    return mRent;
  }

  @NonNull
  public static ItemUserRentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, because the four-argument form is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserRentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserRentListBinding>inflateInternal(inflater, R.layout.item_user_rent_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserRentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserRentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with no attachment leaves the view for the caller to place.
    return ViewDataBinding.<ItemUserRentListBinding>inflateInternal(inflater, R.layout.item_user_rent_list, null, false, component);
  }

  public static ItemUserRentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserRentListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUserRentListBinding)bind(component, view, R.layout.item_user_rent_list);
  }
}
