/*
 * Holds typed references to the views of the activity_rent layout plus one bindable RentViewModel,
 * and offers static factories that build such a binding either by inflating the layout or by
 * attaching to an existing view tree. Each factory without a component argument forwards to its
 * component-taking twin with DataBindingUtil.getDefaultComponent(), and those twins hand
 * R.layout.activity_rent to ViewDataBinding. The class is abstract: ActivityRentBindingImpl
 * decides how setRentViewModel reacts and fills the view fields through the protected constructor,
 * which must receive the views in its exact parameter order because each one lands in the
 * same-named final field.
 */
package cn.evbedex.mwhale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.evbedex.mwhale.R;
import cn.evbedex.mwhale.view.NavTitleView;
import cn.evbedex.mwhale.viewmodels.RentViewModel;

public abstract class ActivityRentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llChangeLand;

  @NonNull
  public final ImageView releaseBtnImg;

  @NonNull
  public final EditText releaseDesc;

  @NonNull
  public final TextView releaseLand;

  @NonNull
  public final ImageView releaseLandRight;

  @NonNull
  public final EditText releaseLxr;

  @NonNull
  public final EditText releaseMobile;

  @NonNull
  public final ScrollView releaseScroll;

  @NonNull
  public final RelativeLayout releaseSubmit;

  @NonNull
  public final LinearLayout rentLlForm;

  @NonNull
  public final TextView rentOther;

  @NonNull
  public final RelativeLayout rlArea;

  @NonNull
  public final GridLayout rlLandSelect;

  @NonNull
  public final RelativeLayout rlReleaseLand;

  @NonNull
  public final NavTitleView title;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final ImageView tvAreaRight;

  @NonNull
  public final TextView tvOrange;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvRelease1;

  @NonNull
  public final TextView tvRelease2;

  @Bindable
  protected RentViewModel mRentViewModel;

  protected ActivityRentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llChangeLand, ImageView releaseBtnImg, EditText releaseDesc, TextView releaseLand,
      ImageView releaseLandRight, EditText releaseLxr, EditText releaseMobile, ScrollView releaseScroll,
      RelativeLayout releaseSubmit, LinearLayout rentLlForm, TextView rentOther, RelativeLayout rlArea,
      GridLayout rlLandSelect, RelativeLayout rlReleaseLand, NavTitleView title, TextView tvArea,
      ImageView tvAreaRight, TextView tvOrange, TextView tvOther, TextView tvRelease1, TextView tvRelease2) {
    // The local field count is passed up unchanged; the subclass passes 0, so no observable fields
    // are tracked for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.llChangeLand = llChangeLand;
    this.releaseBtnImg = releaseBtnImg;
    this.releaseDesc = releaseDesc;
    this.releaseLand = releaseLand;
    this.releaseLandRight = releaseLandRight;
    this.releaseLxr = releaseLxr;
    this.releaseMobile = releaseMobile;
    this.releaseScroll = releaseScroll;
    this.releaseSubmit = releaseSubmit;
    this.rentLlForm = rentLlForm;
    this.rentOther = rentOther;
    this.rlArea = rlArea;
    this.rlLandSelect = rlLandSelect;
    this.rlReleaseLand = rlReleaseLand;
    this.title = title;
    this.tvArea = tvArea;
    this.tvAreaRight = tvAreaRight;
    this.tvOrange = tvOrange;
    this.tvOther = tvOther;
    this.tvRelease1 = tvRelease1;
    this.tvRelease2 = tvRelease2;
  }

  /**
   * setVariable in the subclass routes BR.rentViewModel here, casting the object to RentViewModel.
   */
  public abstract void setRentViewModel(@Nullable RentViewModel rentViewModel);

  @Nullable
  public RentViewModel getRentViewModel() {
    // Returns null until a view model has been set.
    return mRentViewModel;
  }

  @NonNull
  public static ActivityRentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated; root and attachToRoot are passed on unchanged.
    return ViewDataBinding.<ActivityRentBinding>inflateInternal(inflater, R.layout.activity_rent, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, so the inflated tree comes back unattached and the caller must
    // place it, for example as an activity's content view.
    return ViewDataBinding.<ActivityRentBinding>inflateInternal(inflater, R.layout.activity_rent, null, false, component);
  }

  @NonNull
  public static ActivityRentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated activity_rent layout; the result of the
    // base bind is cast to this type.
    return (ActivityRentBinding)bind(component, view, R.layout.activity_rent);
  }
}
