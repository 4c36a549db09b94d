/*
 * Concrete binding for item_article_list. mapBindings collects the root and three TextViews into
 * four slots by their binding tags. setArticle, or setVariable with BR.article, stores the
 * Article, sets flag 0x1 and requests a rebind. executeBindings then writes the article's title,
 * author_name and created_at into the three text views, using null for each when the article is
 * null.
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
public class ItemArticleListBindingImpl extends ItemArticleListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No views are found by id; all four slots are filled from binding tags.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;

  private long mDirtyFlags = -1L;

  public ItemArticleListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: root at 0, title at 1, and the two other text views at 2 and 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemArticleListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the binding tags of the three text views after mapping, as was done for the root.
    this.articleTitle.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the invalidate-all flag; with 0x1, the article flag, it makes up the 0x3 mask
      // tested in executeBindings.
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
    // Only BR.article is accepted; any other id returns false. A value that is not an Article
    // throws a ClassCastException on the cast.
    if (BR.article == variableId) {
      setArticle((cn.evbedex.mwhale.model.Article) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setArticle(@Nullable cn.evbedex.mwhale.model.Article Article) {
    // The field is written before the flag is set, so a rebind that is already scheduled reads the
    // new article.
    this.mArticle = Article;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners of this binding's article property, then schedules executeBindings.
    notifyPropertyChanged(BR.article);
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
      mDirtyFlags = 0;
    }
    // Read once into a local, so all three texts come from the same article even if setArticle
    // runs during the rebind.
    cn.evbedex.mwhale.model.Article article = mArticle;
    // Example: after construction the flags are 0x2 and after setArticle alone they are 0x1;
    // either passes the 0x3 mask, so all three texts are rewritten together.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.articleTitle, article != null ? article.title : null);
      TextViewBindingAdapter.setText(this.mboundView2, article != null ? article.author_name : null);
      TextViewBindingAdapter.setText(this.mboundView3, article != null ? article.created_at : null);
    }
  }

  /*flag mapping
      flag 0 (0x1L): article
      flag 1 (0x2L): null
    flag mapping end*/
}
