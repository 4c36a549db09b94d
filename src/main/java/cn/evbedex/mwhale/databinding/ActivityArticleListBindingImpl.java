/*
 * Concrete binding for activity_article_list that keeps the title bar in step with the view
 * model's observable title. Each pass reads the model's title field, registers it as local field 0
 * so later set calls come back through onFieldChange, and copies its value into the NavTitleView.
 * Three dirty bits track a changed title value, a new model and a full invalidation. Each setter
 * sets its bit under the lock and leads to a rebind, and executeBindings clears all bits before
 * reading.
 */
package cn.evbedex.mwhale.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.evbedex.mwhale.BR;
import cn.evbedex.mwhale.R;

public class ActivityArticleListBindingImpl extends ActivityArticleListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with ids but no expressions are mapped by id: the refresh layout to index 2 and
        // the list to index 3. Indexes 0 and 1 are the root and title bar.
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.article_recycler_view, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityArticleListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 4 covers the root, title bar, refresh layout and RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityArticleListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, slot 0, for the title observable registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (cn.evbedex.mwhale.view.NavTitleView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.navTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is full invalidation, so the first pass reads the title even before a
                // model is set.
                mDirtyFlags = 0x4L;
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
        if (BR.articleListViewModel == variableId) {
            setArticleListViewModel((cn.evbedex.mwhale.viewmodels.ArticleListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setArticleListViewModel(@Nullable cn.evbedex.mwhale.viewmodels.ArticleListViewModel ArticleListViewModel) {
        this.mArticleListViewModel = ArticleListViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new model. The next pass calls getTitle on it and moves the observer
            // registration to its field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.articleListViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration, so every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeArticleListViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeArticleListViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ArticleListViewModelTitle, int fieldId) {
        // BR._all means the whole observable changed, which is what ObservableField.set
        // reports. Returning true schedules a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 alone passes the 0x7 test, so a new title value reaches navTitle
                    // without a model change.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.evbedex.mwhale.viewmodels.ArticleListViewModel articleListViewModel = mArticleListViewModel;
        java.lang.String articleListViewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> articleListViewModelTitle = null;

        // All three bits lead to the same work because the one expression depends on each of them.
        // For example, a title set (0x1) and invalidateAll (0x4) both give a non-zero result.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (articleListViewModel != null) {
                        // read articleListViewModel.title
                        articleListViewModelTitle = articleListViewModel.getTitle();
                    }
                    // Runs even when the field is null: registering null drops the watch on a
                    // previous model's field, so that old field no longer triggers rebinds.
                    updateRegistration(0, articleListViewModelTitle);


                if (articleListViewModelTitle != null) {
                    // read articleListViewModel.title.get()
                    articleListViewModelTitleGet = articleListViewModelTitle.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // A null model, a null field or a null value each pass null to setTitle.
            this.navTitle.setTitle(articleListViewModelTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): articleListViewModel.title
        flag 1 (0x2L): articleListViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
