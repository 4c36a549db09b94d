/*
 * Implements the completed-target row binding. It maps the inflated views into a 15-slot array and
 * hands the slots to the base constructor in that constructor's parameter order. On each rebind it
 * copies fields and getters of the current Target into the views. State flows through mDirtyFlags:
 * setTarget sets bit 0x1, invalidateAll sets 0x2, requestRebind schedules executeBindings, and
 * executeBindings takes and clears the flags under the object lock before touching views. Views
 * are written only when bit 0x1 or 0x2 is set.
 */
package cn.evbedex.mwhale.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.evbedex.mwhale.BR;
import cn.evbedex.mwhale.R;
import cn.evbedex.mwhale.model.TargetInfo;

@SuppressWarnings("unused")
public class ItemTargetCompletedBindingImpl extends ItemTargetCompletedBinding{

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Slots 11 to 14 are views found by id rather than by binding tag; they reach the base class but
   * executeBindings never writes them.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tags_layout, 11);
    sViewsWithIds.put(R.id.project_rmb, 12);
    sViewsWithIds.put(R.id.project_ll_date, 13);
    sViewsWithIds.put(R.id.project_ll_bottom, 14);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView1;

  /**
   * Starts with all bits set so the binding reads as pending before the constructor's
   * invalidateAll replaces the value with 0x2.
   */
  private long mDirtyFlags = -1L;

  public ItemTargetCompletedBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 15 is the slot count: bound views in slots 0 to 10 plus the four id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private ItemTargetCompletedBindingImpl(DataBindingComponent bindingComponent, View root,
                                      Object[] bindings) {
    // Slot numbers follow the layout's binding tags and sViewsWithIds, not the argument order; for
    // example slot 10 is projectBid and slot 2 is targetName.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[10]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.TextView) bindings[2]
        );
    // The root (slot 0) and the image in slot 1 have no base-class field, so they are kept here;
    // mboundView1 receives the attachment image.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clearing the binding tags frees each view's tag once mapBindings has located the views.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.projectBid.setTag(null);
    this.projectCollect.setTag(null);
    this.projectLookNum.setTag(null);
    this.projectPrice.setTag(null);
    this.projectPriceText.setTag(null);
    this.projectTimeDate.setTag(null);
    this.projectTimeText.setTag(null);
    this.projectUnit.setTag(null);
    this.targetName.setTag(null);
    setRootTag(root);
    // Forces a first full bind, so the views are filled even if setTarget is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, replacing earlier bits; 0x2 alone still passes the 0x3 test in
      // executeBindings.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any set bit counts as pending, including the initial -1.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.target is accepted; other ids return false and change nothing, and a variable of
    // another type fails the cast with ClassCastException.
    if (BR.target == variableId) {
      setTarget((cn.evbedex.mwhale.model.Target) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTarget(@Nullable cn.evbedex.mwhale.model.Target Target) {
    this.mTarget = Target;
    synchronized(this) {
      // The bit is set after the field is stored, so the next executeBindings reads the new
      // Target; two setTarget calls before a frame still yield one pass with the last value.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.target);
    super.requestRebind();
  }

  @Override

  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

    // No observable fields are registered (local field count 0), so there is nothing to react to.
    return false;

  }


  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so a setTarget that arrives during the bind sets a
      // fresh bit and schedules another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // target.getDateDesc()
    java.lang.String targetGetDateDesc = null;
    // target
    cn.evbedex.mwhale.model.Target target = mTarget;
    // target.bid_num
    java.lang.String targetBidNum = null;
    // target.look_num
    java.lang.String targetLookNum = null;
    // target.name
    java.lang.String targetName = null;
    // target.attachment_url
    java.lang.String targetAttachmentUrl = null;
    // target.getUnitFinal()
    java.lang.String targetGetUnitFinal = null;
    // target.getDate()
    java.lang.String targetGetDate = null;
    // target.getCollectSrc()
    int targetGetCollectSrc = 0;
    // target.getPriceFinal()
    java.lang.String targetGetPriceFinal = null;
    // target.getPriceDesc()
    java.lang.String targetGetPriceDesc = null;

    // With a null target every local stays null or 0, yet the views are still written, with null
    // texts and image resource 0.
    if ((dirtyFlags & 0x3L) != 0) {

        if (target != null) {
          // read target.bid_num
          targetBidNum = target.bid_num;
          // read target.look_num
          targetLookNum = target.look_num;
          // read target.name
          targetName = target.name;
          // read target.attachment_url
          targetAttachmentUrl = target.attachment_url;
          // read target.getDate()
          targetGetDate = target.getDate();
        }

        if (target != null) {
          // read target.getDateDesc()
          targetGetDateDesc = target.getDateDesc();
          // read target.getCollectSrc()
          targetGetCollectSrc = target.getCollectSrc();
          // read target.getPriceFinal()
          targetGetPriceFinal = target.getPriceFinal();
          // read target.getPriceDesc()
          targetGetPriceDesc = target.getPriceDesc();
          // read target.getUnitFinal()
          targetGetUnitFinal = target.getUnitFinal();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
      // TargetInfo.setImgUrl is the adapter that loads attachment_url into the slot-1 image.
      TargetInfo.setImgUrl(this.mboundView1, targetAttachmentUrl);
      TextViewBindingAdapter.setText(this.projectBid, targetBidNum);
      // getCollectSrc() is a drawable id, not a color
      this.projectCollect.setImageResource(targetGetCollectSrc);
      TextViewBindingAdapter.setText(this.projectLookNum, targetLookNum);
      TextViewBindingAdapter.setText(this.projectPrice, targetGetPriceFinal);
      TextViewBindingAdapter.setText(this.projectPriceText, targetGetPriceDesc);
      TextViewBindingAdapter.setText(this.projectTimeDate, targetGetDate);
      TextViewBindingAdapter.setText(this.projectTimeText, targetGetDateDesc);
      TextViewBindingAdapter.setText(this.projectUnit, targetGetUnitFinal);
      TextViewBindingAdapter.setText(this.targetName, targetName);
    }
  }

  /*flag mapping
      flag 0 (0x1L): target
      flag 1 (0x2L): null
    flag mapping end*/
}
