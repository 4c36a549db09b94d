/*
 * Concrete binding for activity_article_info: it maps the layout's views into an array, tracks
 * changes in a bitmask, and on rebind copies the article title from ArticleInfoViewModel into the
 * NavTitleView. setArticleViewModel and invalidateAll set bits and request a rebind, while
 * executeBindings takes and clears the bits under the lock before reading the model. No observable
 * fields are registered, so changes inside the model reach the title only when the model is set
 * again or everything is invalidated.
 */
package cn.evbedex.mwhale.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.evbedex.mwhale.BR;
import cn.evbedex.mwhale.R;

public class ActivityArticleInfoBindingImpl extends ActivityArticleInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The web view has an id but no expression, so it is mapped by id to index 2. Index 0 is
        // the root and index 1 the title bar.
        sViewsWithIds.put(R.id.wv_info, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityArticleInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 3 covers the root, title bar and web view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityArticleInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.evbedex.mwhale.view.NavTitleView) bindings[1]
            , (android.webkit.WebView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.navTitle.setTag(null);
        setRootTag(root);
        // Forces one full pass right away, so the title is written even before any model is set;
        // it is null in that case.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means everything is dirty. Because executeBindings tests 0x3, it always
                // triggers the title read.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the articleViewModel id is accepted; any other id returns false and changes
        // nothing.
        if (BR.articleViewModel == variableId) {
            setArticleViewModel((cn.evbedex.mwhale.viewmodels.ArticleInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setArticleViewModel(@Nullable cn.evbedex.mwhale.viewmodels.ArticleInfoViewModel ArticleViewModel) {
        this.mArticleViewModel = ArticleViewModel;
        synchronized(this) {
            // The model is read later in executeBindings, so several sets before a frame produce
            // one pass using the last model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.articleViewModel);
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
            // Taking the flags and zeroing them under the lock means bits set by another thread
            // during the pass wait for the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.evbedex.mwhale.viewmodels.ArticleInfoViewModel articleViewModel = mArticleViewModel;
        java.lang.String articleViewModelArticleTitle = null;
        cn.evbedex.mwhale.model.Article articleViewModelArticle = null;

        // Either bit triggers the read. A null model or a null article leaves the title null
        // rather than throwing.
        if ((dirtyFlags & 0x3L) != 0) {



                if (articleViewModel != null) {
                    // read articleViewModel.article
                    articleViewModelArticle = articleViewModel.getArticle();
                }


                if (articleViewModelArticle != null) {
                    // read articleViewModel.article.title
                    articleViewModelArticleTitle = articleViewModelArticle.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            this.navTitle.setTitle(articleViewModelArticleTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): articleViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
