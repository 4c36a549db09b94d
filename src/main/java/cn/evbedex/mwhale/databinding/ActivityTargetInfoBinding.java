/*
 * Exposes the views of the activity_target_info layout as public final fields, together with one
 * bindable TargetInfo model. Static factories either inflate R.layout.activity_target_info or bind
 * to an already inflated view; the overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that do the work.
 * ActivityTargetInfoBindingImpl implements setTargetInfo and supplies all thirty-one views through
 * the protected constructor in its fixed parameter order, each one stored in the field of the same
 * name, so the parameter list and the subclass's argument list must change together.
 */
package cn.evbedex.mwhale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.evbedex.mwhale.R;
import cn.evbedex.mwhale.model.TargetInfo;
import cn.evbedex.mwhale.view.CustomDigitalClock;
import cn.evbedex.mwhale.view.NavTitleView;

public abstract class ActivityTargetInfoBinding extends ViewDataBinding {
  /**
   * Fifteen of these TextViews get their text from the TargetInfo model in the subclass; the other
   * views, such as the pager, list, clock and web view, are touched by no binding expression and
   * keep whatever the layout or the activity gives them.
   */
  @NonNull
  public final NavTitleView navTitle;

  @NonNull
  public final TextView projectAreaText;

  @NonNull
  public final ListView projectBidRecord;

  @NonNull
  public final TextView projectBiddingArticle;

  @NonNull
  public final TextView projectBiddingIntroduce;

  @NonNull
  public final TextView projectBiddingNotice;

  @NonNull
  public final TextView projectBond;

  @NonNull
  public final ImageView projectCollect;

  @NonNull
  public final TextView projectCurrentPrice;

  @NonNull
  public final TextView projectDelayCycle;

  @NonNull
  public final CustomDigitalClock projectInfoClock;

  @NonNull
  public final LinearLayout projectInfoDesc;

  @NonNull
  public final RelativeLayout projectInfoGoApp;

  @NonNull
  public final TextView projectInfoPhone;

  @NonNull
  public final RelativeLayout projectInfoSubmit;

  @NonNull
  public final TextView projectJbbm;

  @NonNull
  public final TextView projectLocation;

  @NonNull
  public final TextView projectName;

  @NonNull
  public final TextView projectOfferNumber;

  @NonNull
  public final TextView projectOnlookersNumber;

  @NonNull
  public final TextView projectPriceIncreaseRange;

  @NonNull
  public final TextView projectPriceText;

  @NonNull
  public final TextView projectRaCycle;

  @NonNull
  public final TextView projectSignUp;

  @NonNull
  public final TextView projectStartAt;

  @NonNull
  public final TextView projectStartText;

  @NonNull
  public final TextView projectState;

  @NonNull
  public final TextView projectSubmitBond;

  @NonNull
  public final ScrollView projectSvInfo;

  @NonNull
  public final ViewPager targetInfoImg;

  @NonNull
  public final WebView webview;

  @Bindable
  protected TargetInfo mTargetInfo;

  protected ActivityTargetInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NavTitleView navTitle, TextView projectAreaText, ListView projectBidRecord,
      TextView projectBiddingArticle, TextView projectBiddingIntroduce, TextView projectBiddingNotice,
      TextView projectBond, ImageView projectCollect, TextView projectCurrentPrice,
      TextView projectDelayCycle, CustomDigitalClock projectInfoClock, LinearLayout projectInfoDesc,
      RelativeLayout projectInfoGoApp, TextView projectInfoPhone, RelativeLayout projectInfoSubmit,
      TextView projectJbbm, TextView projectLocation, TextView projectName, TextView projectOfferNumber,
      TextView projectOnlookersNumber, TextView projectPriceIncreaseRange, TextView projectPriceText,
      TextView projectRaCycle, TextView projectSignUp, TextView projectStartAt, TextView projectStartText,
      TextView projectState, TextView projectSubmitBond, ScrollView projectSvInfo,
      ViewPager targetInfoImg, WebView webview) {
    // The subclass passes 0 as the local field count, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.navTitle = navTitle;
    this.projectAreaText = projectAreaText;
    this.projectBidRecord = projectBidRecord;
    this.projectBiddingArticle = projectBiddingArticle;
    this.projectBiddingIntroduce = projectBiddingIntroduce;
    this.projectBiddingNotice = projectBiddingNotice;
    this.projectBond = projectBond;
    this.projectCollect = projectCollect;
    this.projectCurrentPrice = projectCurrentPrice;
    this.projectDelayCycle = projectDelayCycle;
    this.projectInfoClock = projectInfoClock;
    this.projectInfoDesc = projectInfoDesc;
    this.projectInfoGoApp = projectInfoGoApp;
    this.projectInfoPhone = projectInfoPhone;
    this.projectInfoSubmit = projectInfoSubmit;
    this.projectJbbm = projectJbbm;
    this.projectLocation = projectLocation;
    this.projectName = projectName;
    this.projectOfferNumber = projectOfferNumber;
    this.projectOnlookersNumber = projectOnlookersNumber;
    this.projectPriceIncreaseRange = projectPriceIncreaseRange;
    this.projectPriceText = projectPriceText;
    this.projectRaCycle = projectRaCycle;
    this.projectSignUp = projectSignUp;
    this.projectStartAt = projectStartAt;
    this.projectStartText = projectStartText;
    this.projectState = projectState;
    this.projectSubmitBond = projectSubmitBond;
    this.projectSvInfo = projectSvInfo;
    this.targetInfoImg = targetInfoImg;
    this.webview = webview;
  }

  /**
   * The subclass setter also marks the model dirty and requests a rebind, so assigning a new model
   * refreshes the bound text views on the next pass.
   */
  public abstract void setTargetInfo(@Nullable TargetInfo targetInfo);

  @Nullable
  public TargetInfo getTargetInfo() {
    // Null until setTargetInfo is called; a pass run with no model gives each bound text view null
    // text.
    return mTargetInfo;
  }

  @NonNull
  public static ActivityTargetInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTargetInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated; root and attachToRoot go to the inflater
    // unchanged.
    return ViewDataBinding.<ActivityTargetInfoBinding>inflateInternal(inflater, R.layout.activity_target_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTargetInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTargetInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated tree comes back unattached and the caller must
    // place it, for example as an activity's content view.
    return ViewDataBinding.<ActivityTargetInfoBinding>inflateInternal(inflater, R.layout.activity_target_info, null, false, component);
  }

  @NonNull
  public static ActivityTargetInfoBinding bind(@NonNull View view) {
    // Uses the default binding component for an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTargetInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated activity_target_info layout; the base
    // result is cast to this type.
    return (ActivityTargetInfoBinding)bind(component, view, R.layout.activity_target_info);
  }
}
