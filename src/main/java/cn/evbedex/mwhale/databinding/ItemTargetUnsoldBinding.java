/*
 * Typed handle for the item_target_unsold layout, exposing thirteen views of a target card and a
 * bindable Target. The protected constructor only stores views that its subclass resolves. The
 * static inflate and bind overloads go through inflateInternal or bind with
 * R.layout.item_target_unsold, so the data binding runtime supplies the subclass that fills these
 * fields and pushes Target values into them.
 */
package cn.evbedex.mwhale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.evbedex.mwhale.R;
import cn.evbedex.mwhale.model.Target;

@SuppressWarnings("unused")
public abstract class ItemTargetUnsoldBinding extends ViewDataBinding {
  /**
   * Gets bid_num on each rebind.
   */
  @NonNull
  public final TextView projectBid;

  /**
   * Shows the drawable id that getCollectSrc returns.
   */
  @NonNull
  public final ImageView projectCollect;

  /**
   * This field, projectLlDate, projectRmb and tagsLayout are never written by the bindings, so
   * callers set their content.
   */
  @NonNull
  public final LinearLayout projectLlBottom;

  @NonNull
  public final LinearLayout projectLlDate;

  /**
   * Gets look_num on each rebind.
   */
  @NonNull
  public final TextView projectLookNum;

  /**
   * Gets getPriceStart; its label from getPriceDesc goes to projectPriceText.
   */
  @NonNull
  public final TextView projectPrice;

  @NonNull
  public final TextView projectPriceText;

  @NonNull
  public final TextView projectRmb;

  /**
   * Gets getDate; its label from getDateDesc goes to projectTimeText.
   */
  @NonNull
  public final TextView projectTimeDate;

  @NonNull
  public final TextView projectTimeText;

  /**
   * Gets getUnitStart on each rebind.
   */
  @NonNull
  public final TextView projectUnit;

  @NonNull
  public final LinearLayout tagsLayout;

  /**
   * Gets target.name on each rebind.
   */
  @NonNull
  public final TextView targetName;

  /**
   * Holds the last Target passed to setTarget; getTarget returns it unchanged, and it is null
   * until set.
   */
  @Bindable
  protected Target mTarget;

  /**
   * Views arrive by position and many share the TextView type, so this parameter order must match
   * the cast order in the subclass; a swap would still compile but bind the wrong view.
   */
  protected ItemTargetUnsoldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView projectBid, ImageView projectCollect, LinearLayout projectLlBottom,
      LinearLayout projectLlDate, TextView projectLookNum, TextView projectPrice,
      TextView projectPriceText, TextView projectRmb, TextView projectTimeDate,
      TextView projectTimeText, TextView projectUnit, LinearLayout tagsLayout,
      TextView targetName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.projectBid = projectBid;
    this.projectCollect = projectCollect;
    this.projectLlBottom = projectLlBottom;
    this.projectLlDate = projectLlDate;
    this.projectLookNum = projectLookNum;
    this.projectPrice = projectPrice;
    this.projectPriceText = projectPriceText;
    this.projectRmb = projectRmb;
    this.projectTimeDate = projectTimeDate;
    this.projectTimeText = projectTimeText;
    this.projectUnit = projectUnit;
    this.tagsLayout = tagsLayout;
    this.targetName = targetName;
  }

  public abstract void setTarget(@Nullable Target target);

  @Nullable
  public Target getTarget() {
    return mTarget;
  }

  @NonNull
  public static ItemTargetUnsoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTargetUnsoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTargetUnsoldBinding>inflateInternal(inflater, R.layout.item_target_unsold, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTargetUnsoldBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the caller must add the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTargetUnsoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTargetUnsoldBinding>inflateInternal(inflater, R.layout.item_target_unsold, null, false, component);
  }

  public static ItemTargetUnsoldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTargetUnsoldBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTargetUnsoldBinding)bind(component, view, R.layout.item_target_unsold);
  }
}
