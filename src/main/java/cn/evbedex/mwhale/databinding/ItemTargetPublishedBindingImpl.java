/*
 * Copies a Target's name and attachment_url into a TextView and an ImageView. setTarget and
 * invalidateAll set dirty bits under a lock and schedule a rebind. executeBindings later takes and
 * clears those bits, reads the target once, and writes both views. Bit 0x1 marks a new target and
 * 0x2 a full invalidation, so either one refreshes every bound view.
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
public class ItemTargetPublishedBindingImpl extends ItemTargetPublishedBinding{

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps the tags_layout id to slot 3 of the bindings array, the only slot found by id rather than
   * by a binding tag.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tags_layout, 3);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;

  /**
   * All bits are set, so the binding counts as pending from construction until the first
   * executeBindings.
   */
  private long mDirtyFlags = -1L;

  public ItemTargetPublishedBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Asks for 4 slots: the root at 0, the image and the text at 1 and 2, and tags_layout at 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemTargetPublishedBindingImpl(DataBindingComponent bindingComponent, View root,
                                         Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag that mapBindings read to locate this view.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Forces a first full pass, so the views are filled even if setTarget is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns instead of OR-ing, so a pending 0x1 is dropped; 0x2 alone drives the same full
      // pass.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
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
    // Any other id returns false, which tells the caller this layout has no such variable; a value
    // that is not a Target throws on the cast.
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
      mDirtyFlags |= 0x1L;
    }
    // Listeners are told at once, but the views change only when the scheduled rebind runs.
    notifyPropertyChanged(BR.target);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, because the base constructor was given 0 local fields and nothing is observed.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing in one locked step means a setTarget that races this pass sets a
      // fresh bit for the next pass, so it is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // target
    cn.evbedex.mwhale.model.Target target = mTarget;
    // target.name
    java.lang.String targetName = null;
    // target.attachment_url
    java.lang.String targetAttachmentUrl = null;

    if ((dirtyFlags & 0x3L) != 0) {

        // With a null target both values stay null, so the text is cleared and setImgUrl receives
        // null.
        if (target != null) {
          // read target.name
          targetName = target.name;
          // read target.attachment_url
          targetAttachmentUrl = target.attachment_url;
        }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
      TargetInfo.setImgUrl(this.mboundView1, targetAttachmentUrl);
      TextViewBindingAdapter.setText(this.mboundView2, targetName);
    }
  }

  /*flag mapping
      flag 0 (0x1L): target
      flag 1 (0x2L): null
    flag mapping end*/
}
