/*
 * Implements the ended-target row binding over a layout whose only mapped view is its root. It
 * keeps the same dirty-flag cycle as the completed row: setTarget sets 0x1 and requests a rebind,
 * invalidateAll sets 0x2, and executeBindings takes and clears the flags. Since executeBindings
 * writes no view, a stored Target changes only what getTarget returns and whether bindings are
 * pending.
 */
package cn.evbedex.mwhale.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.evbedex.mwhale.BR;
import cn.evbedex.mwhale.R;

@SuppressWarnings("unused")
public class ItemTargetEndedBindingImpl extends ItemTargetEndedBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No views are looked up by id; the layout's binding tags alone locate the root.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ItemTargetEndedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot, holding the root LinearLayout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ItemTargetEndedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's binding tag; setRootTag then records this binding on the root so bind can
    // find it later.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Only BR.target is handled; any other id returns false.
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
    notifyPropertyChanged(BR.target);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing the flags is the whole bind, after which hasPendingBindings returns false until
      // the next setTarget or invalidateAll.
      mDirtyFlags = 0;
    }
  }

  /*flag mapping
      flag 0 (0x1L): target
      flag 1 (0x2L): null
    flag mapping end*/
}
