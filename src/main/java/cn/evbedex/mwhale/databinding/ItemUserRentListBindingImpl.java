/*
 * Writes four values of a Rent into four TextViews. setRent and invalidateAll record dirty bits
 * under a lock and schedule a rebind. executeBindings takes and clears those bits, reads pcc,
 * mold, year() and day() from a local copy of mRent, and sets all four texts together. Bit 0x1
 * marks a new rent and 0x2 a full invalidation.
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

@SuppressWarnings("unused")
public class ItemUserRentListBindingImpl extends ItemUserRentListBinding{

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // tv_left_orange is the one view found by id, in slot 5, and it gets no bound value.
    sViewsWithIds.put(R.id.tv_left_orange, 5);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * All bits are set, so the binding counts as pending from the start.
   */
  private long mDirtyFlags = -1L;

  public ItemUserRentListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots, 0 to 5: the root, then day at 1, year at 2, area at 3, land at 4 and
    // tv_left_orange at 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemUserRentListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Bound views have their mapping tag cleared; tvLeftOrange was found by id and is skipped.
    this.tvUserRentAreaName.setTag(null);
    this.tvUserRentDay.setTag(null);
    this.tvUserRentLand.setTag(null);
    this.tvUserRentYear.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning 0x2 may drop a pending 0x1, which changes nothing because both bits lead to the
      // same full pass.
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
    // Returns false for other ids; a value that is not a Rent throws on the cast.
    if (BR.rent == variableId) {
      setRent((cn.evbedex.mwhale.model.Rent) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRent(@Nullable cn.evbedex.mwhale.model.Rent Rent) {
    this.mRent = Rent;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners are told first, and the views update only when the scheduled rebind runs.
    notifyPropertyChanged(BR.rent);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false: with 0 local fields nothing is observed.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing in one locked step means a setRent that races this pass sets a bit for
      // the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // rent
    cn.evbedex.mwhale.model.Rent rent = mRent;
    // rent.year()
    java.lang.String rentYear = null;
    // rent.pcc
    java.lang.String rentPcc = null;
    // rent.day()
    java.lang.String rentDay = null;
    // rent.mold
    java.lang.String rentMold = null;

    if ((dirtyFlags & 0x3L) != 0) {

        // With a null rent all four strings stay null and every text is cleared; year() and day()
        // are called only on a non-null rent.
        if (rent != null) {
          // read rent.pcc
          rentPcc = rent.pcc;
          // read rent.year()
          rentYear = rent.year();
          // read rent.day()
          rentDay = rent.day();
          // read rent.mold
          rentMold = rent.mold;
        }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.tvUserRentAreaName, rentPcc);
      TextViewBindingAdapter.setText(this.tvUserRentDay, rentDay);
      TextViewBindingAdapter.setText(this.tvUserRentLand, rentMold);
      TextViewBindingAdapter.setText(this.tvUserRentYear, rentYear);
    }
  }

  /*flag mapping
      flag 0 (0x1L): rent
      flag 1 (0x2L): null
    flag mapping end*/
}
