/*
 * Concrete binding for the rent screen: it maps the inflated views into a slot array, hands them
 * to the parent constructor, and keeps a bit mask of pending work for its single binding
 * expression, which copies the static RentViewModel.title into the title bar. invalidateAll sets
 * bit 0x2 and requests a rebind; executeBindings later takes and clears the mask under the object
 * lock and pushes the title when that bit is set. Setting the view model only stores it, because
 * the bound title comes from a static field rather than from the instance.
 */
package cn.evbedex.mwhale.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.evbedex.mwhale.BR;
import cn.evbedex.mwhale.R;
import cn.evbedex.mwhale.viewmodels.RentViewModel;

public class ActivityRentBindingImpl extends ActivityRentBinding {

    /**
     * This layout has no included layouts, so the include table is null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the 21-entry bindings array; slots 0 and 1, the root
        // form and the title bar, are not listed and are the two views whose tags the constructor
        // clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.release_scroll, 2);
        sViewsWithIds.put(R.id.tv_orange, 3);
        sViewsWithIds.put(R.id.tv_release_1, 4);
        sViewsWithIds.put(R.id.tv_release_2, 5);
        sViewsWithIds.put(R.id.rl_area, 6);
        sViewsWithIds.put(R.id.tv_area, 7);
        sViewsWithIds.put(R.id.tv_area_right, 8);
        sViewsWithIds.put(R.id.rl_land_select, 9);
        sViewsWithIds.put(R.id.rl_release_land, 10);
        sViewsWithIds.put(R.id.release_land, 11);
        sViewsWithIds.put(R.id.release_land_right, 12);
        sViewsWithIds.put(R.id.ll_change_land, 13);
        sViewsWithIds.put(R.id.release_lxr, 14);
        sViewsWithIds.put(R.id.release_mobile, 15);
        sViewsWithIds.put(R.id.tv_other, 16);
        sViewsWithIds.put(R.id.rent_other, 17);
        sViewsWithIds.put(R.id.release_desc, 18);
        sViewsWithIds.put(R.id.release_submit, 19);
        sViewsWithIds.put(R.id.release_btn_img, 20);
    }

    public ActivityRentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the slot count, covering indices 0 to 20 used in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityRentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.EditText) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[15]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.GridLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (cn.evbedex.mwhale.view.NavTitleView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags left on the two views found without an id entry, once mapping is
        // finished.
        this.rentLlForm.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the title bar receives its text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: 0x2 is the only bit executeBindings tests, so any
                // earlier value, including the all-ones initial mask, collapses to it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, even bits no expression tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, meaning the variable does not belong to this layout.
        if (BR.rentViewModel == variableId) {
            setRentViewModel((cn.evbedex.mwhale.viewmodels.RentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRentViewModel(@Nullable cn.evbedex.mwhale.viewmodels.RentViewModel RentViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, so assigning
        // a model does not by itself refresh the view.
        this.mRentViewModel = RentViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no change is ever handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the mask in one locked block means a bit set by another thread
            // after this point survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rentViewModelTitle = null;

        // Example: after invalidateAll the mask is 0x2, and 0x2 & 0x2 is nonzero, so the static
        // title is read and passed to the NavTitleView; with a mask of 0 the title is left as it
        // is.
        if ((dirtyFlags & 0x2L) != 0) {
            // read the static RentViewModel.title
            rentViewModelTitle = RentViewModel.title;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.title.setTitle(rentViewModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
