/*
 * Fills the user_rent_show views from a Rent using dirty flags. mapBindings collects eleven views
 * into an array, and the constructor picks fields out of it by index. setRent or invalidateAll set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears the flags under
 * the lock, reads five strings from the Rent and writes them to five TextViews. Calls are
 * synchronized on this only around the flag updates; view writes happen outside the lock.
 */
package cn.evbedex.mwhale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.evbedex.mwhale.BR;
import cn.evbedex.mwhale.R;

public class UserRentShowBindingImpl extends UserRentShowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no binding expressions get array slots 7 to 10; slots 0 to 6 hold the
        // tagged views, including the include at slot 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_left_orange, 7);
        sViewsWithIds.put(R.id.tv_user_rent_title, 8);
        sViewsWithIds.put(R.id.ll_rent_show_info, 9);
        sViewsWithIds.put(R.id.tv_left_other_orange, 10);
    }
    // views
    @Nullable
    private final cn.evbedex.mwhale.databinding.TitleActivityBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public UserRentShowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the total slot count, indexes 0 to 10, covering both the tagged views and the
        // id-only ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private UserRentShowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, so onFieldChange has nothing to observe.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        // The included title layout may be absent from the array, in which case this reference is
        // null.
        this.mboundView0 = bindings[6] != null ? cn.evbedex.mwhale.databinding.TitleActivityBinding.bind((android.view.View) bindings[6]) : null;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags mapBindings used to locate these views, so they no longer carry layout
        // markers.
        this.mboundView01.setTag(null);
        this.rentOther.setTag(null);
        this.tvReleaseAreaName.setTag(null);
        this.tvReleaseCreatedAt.setTag(null);
        this.tvReleaseDesc.setTag(null);
        this.tvReleaseLandTop.setTag(null);
        setRootTag(root);
        // Field initializers run after super() and before this point, so invalidateAll overwrites
        // the all-ones mDirtyFlags with 0x2 once construction completes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 forces the first full pass; executeBindings tests mask 0x3, so either bit
                // refreshes all five texts.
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
        // Only BR.rent is accepted; any other id returns false. A value that is not a Rent throws
        // ClassCastException at the cast.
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
            // The bit is set even when the same Rent is passed again, so every call causes a
            // rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.rent);
        // Schedules executeBindings rather than running it, so the views update later, not inside
        // this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this always reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a setRent arriving during this pass
        // sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.evbedex.mwhale.model.Rent rent = mRent;
        java.lang.String stringValueRentPcc = null;
        java.lang.String moldRent = null;
        java.lang.String categoryRent = null;
        java.lang.String dateRent = null;
        java.lang.String other_informationRent = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null rent all five strings stay null, so the five TextViews receive null
                // text and show empty.
                if (rent != null) {
                    // read rent.date
                    dateRent = rent.date();
                    // read rent.category
                    categoryRent = rent.category();
                    // read rent.mold
                    moldRent = rent.mold;
                    // read rent.other_information
                    other_informationRent = rent.other_information;
                    // read rent.pcc
                    stringValueRentPcc = rent.pcc;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // rentOther shows category(), the area name shows pcc, created-at shows date(), the
            // description shows other_information and land-top shows mold.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rentOther, categoryRent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReleaseAreaName, stringValueRentPcc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReleaseCreatedAt, dateRent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReleaseDesc, other_informationRent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReleaseLandTop, moldRent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rent
        flag 1 (0x2L): null
    flag mapping end*/
}
