/*
 * Declares the data-binding type for the user_rent_show layout: nine public view fields, a
 * bindable Rent variable held in mRent, and static factories. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.user_rent_show. Both bind overloads end in the
 * library's bind for that layout id. The object returned is therefore the implementation the
 * library maps to this layout, such as UserRentShowBindingImpl, which implements setRent and fills
 * the views. Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package cn.evbedex.mwhale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.evbedex.mwhale.R;
import cn.evbedex.mwhale.model.Rent;

public abstract class UserRentShowBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRentShowInfo;

  @NonNull
  public final TextView rentOther;

  @NonNull
  public final TextView tvLeftOrange;

  @NonNull
  public final TextView tvLeftOtherOrange;

  @NonNull
  public final TextView tvReleaseAreaName;

  @NonNull
  public final TextView tvReleaseCreatedAt;

  @NonNull
  public final TextView tvReleaseDesc;

  @NonNull
  public final TextView tvReleaseLandTop;

  @NonNull
  public final TextView tvUserRentTitle;

  /**
   * Stays null until setRent runs; getRent simply returns it.
   */
  @Bindable
  protected Rent mRent;

  protected UserRentShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRentShowInfo, TextView rentOther, TextView tvLeftOrange,
      TextView tvLeftOtherOrange, TextView tvReleaseAreaName, TextView tvReleaseCreatedAt,
      TextView tvReleaseDesc, TextView tvReleaseLandTop, TextView tvUserRentTitle) {
    // _localFieldCount is the number of observable fields the subclass tracks;
    // UserRentShowBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.llRentShowInfo = llRentShowInfo;
    this.rentOther = rentOther;
    this.tvLeftOrange = tvLeftOrange;
    this.tvLeftOtherOrange = tvLeftOtherOrange;
    this.tvReleaseAreaName = tvReleaseAreaName;
    this.tvReleaseCreatedAt = tvReleaseCreatedAt;
    this.tvReleaseDesc = tvReleaseDesc;
    this.tvReleaseLandTop = tvReleaseLandTop;
    this.tvUserRentTitle = tvUserRentTitle;
  }

  /**
   * Implementations must store the value, mark it dirty and request a rebind so the views pick it
   * up.
   */
  public abstract void setRent(@Nullable Rent rent);

  @Nullable
  public Rent getRent() {
    return mRent;
  }

  @NonNull
  public static UserRentShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserRentShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attachment to root is left to the library call, unlike the view binding classes that attach
    // by hand.
    return ViewDataBinding.<UserRentShowBinding>inflateInternal(inflater, R.layout.user_rent_show, root, attachToRoot, component);
  }

  @NonNull
  public static UserRentShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserRentShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixed null root and no attach, so the result is a detached layout.
    return ViewDataBinding.<UserRentShowBinding>inflateInternal(inflater, R.layout.user_rent_show, null, false, component);
  }

  @NonNull
  public static UserRentShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserRentShowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library mapping R.layout.user_rent_show to a subclass of this type.
    return (UserRentShowBinding)bind(component, view, R.layout.user_rent_show);
  }
}
