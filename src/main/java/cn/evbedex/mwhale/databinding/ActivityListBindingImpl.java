/*
 * Concrete binding for activity_list that fills the fields declared by ActivityListBinding from
 * the inflated views and keeps the title view's text in step with the view model's title LiveData.
 * Setting the view model, a LiveData change and invalidateAll each set a bit in mDirtyFlags and
 * lead to a rebind. executeBindings then takes and clears those bits, re-registers the LiveData
 * observer and writes the title. Every flag update happens under the object's lock, so changes can
 * arrive from other threads while a rebind reads them.
 */
package cn.evbedex.mwhale.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import cn.evbedex.mwhale.BR;
import cn.evbedex.mwhale.R;
import cn.evbedex.mwhale.view.NavTitleView;
import cn.evbedex.mwhale.view.ScrollToTopView;
import cn.evbedex.mwhale.viewmodels.ListViewModel;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityListBindingImpl extends ActivityListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Bit 0x1 marks a title value change, 0x2 a new view model and 0x4 a full invalidation. The
     * constructor replaces this all-ones start value with 0x4 before any binding runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The numbers are slots in the array built by mapBindings. Slot 0 is the root and slot 1
        // is the title view, which has no entry in this table, so the IDs here start at 2.
        sViewsWithIds.put(R.id.nav_title, 2);
        sViewsWithIds.put(R.id.ll_project_search, 3);
        sViewsWithIds.put(R.id.ll_search_all, 4);
        sViewsWithIds.put(R.id.list_box, 5);
        sViewsWithIds.put(R.id.target_null, 6);
        sViewsWithIds.put(R.id.refreshLayout, 7);
        sViewsWithIds.put(R.id.NestedScrollView, 8);
        sViewsWithIds.put(R.id.ll_project_all, 9);
        sViewsWithIds.put(R.id.target_recycler_view, 10);
        sViewsWithIds.put(R.id.scrollToTopButton, 11);
    }

    public ActivityListBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover indexes 0 through 11, which are all read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityListBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot, index 0, which
        // executeBindings uses for the title LiveData and onFieldChange switches on.
        super(bindingComponent, root, 1, (NestedScrollView) bindings[8], (LinearLayout) bindings[5], (LinearLayout) bindings[9], (LinearLayout) bindings[3], (LinearLayout) bindings[4], (LinearLayout) bindings[2], (SmartRefreshLayout) bindings[7], (ScrollToTopView) bindings[11], (TextView) bindings[6], (RecyclerView) bindings[10], (NavTitleView) bindings[1]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.listViewModel == variableId) {
            // The cast throws ClassCastException if a value of another type arrives under that id.
            setListViewModel((cn.evbedex.mwhale.viewmodels.ListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setListViewModel(@Nullable cn.evbedex.mwhale.viewmodels.ListViewModel ListViewModel) {
        this.mListViewModel = ListViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeListViewModelTitle((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListViewModelTitle(MutableLiveData<String> ListViewModelTitle, int fieldId) {
        // Only BR._all counts as a change for the LiveData slot. Any other field id sets no bit
        // and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step. A change that arrives while bindings
        // run sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.evbedex.mwhale.viewmodels.ListViewModel listViewModel = mListViewModel;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxListViewModelTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> listViewModelTitle = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (listViewModel != null) {
                    // read ListViewModel.title
                    listViewModelTitle = listViewModel.getTitle();
                }
                // This runs even when the title is null, so switching to a null or different view
                // model drops the observer on the previous LiveData.
                updateLiveDataRegistration(0, listViewModelTitle);


                if (listViewModelTitle != null) {
                    // read ListViewModel.title.getValue()
                    androidXDatabindingViewDataBindingSafeUnboxListViewModelTitle = listViewModelTitle.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no view model, no title LiveData or no current value, null is passed to
            // setTitle.
            this.title.setTitle(androidXDatabindingViewDataBindingSafeUnboxListViewModelTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): listViewModel.title
        flag 1 (0x2L): listViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
