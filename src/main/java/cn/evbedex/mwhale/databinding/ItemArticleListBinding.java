/*
 * Abstract data binding for item_article_list that exposes the title TextView and holds one
 * bindable Article variable. The concrete class implements setArticle, which stores the value and
 * schedules a rebind. getArticle reads back the stored field. The static factories inflate or bind
 * the layout as in the other bindings.
 */
package cn.evbedex.mwhale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.evbedex.mwhale.model.Article;

import cn.evbedex.mwhale.R;

@SuppressWarnings("unused")
public abstract class ItemArticleListBinding extends ViewDataBinding {
  @NonNull
  public final TextView articleTitle;

  /**
   * Written only by the concrete setArticle; while it is null the bound texts are set to null.
   */
  @Bindable
  protected Article mArticle;

  /**
   * The concrete class passes the title view from slot 1 of its bindings array and a local field
   * count of 0.
   */
  protected ItemArticleListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView articleTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleTitle = articleTitle;
  }

  /**
   * Implementations must flag the change and request a rebind, or the views keep showing the old
   * article.
   */
  public abstract void setArticle(@Nullable Article article);

  @Nullable
  public Article getArticle() {
    // Returns the last value passed to setArticle, or null if none was set.
    return mArticle;
  }

  @NonNull
  public static ItemArticleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArticleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates item_article_list and returns the binding the mapper builds for it; attachToRoot
    // follows LayoutInflater rules.
    return ViewDataBinding.<ItemArticleListBinding>inflateInternal(inflater, R.layout.item_article_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemArticleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArticleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the row view.
    return ViewDataBinding.<ItemArticleListBinding>inflateInternal(inflater, R.layout.item_article_list, null, false, component);
  }

  public static ItemArticleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemArticleListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_article_list for the cast to hold.
    return (ItemArticleListBinding)bind(component, view, R.layout.item_article_list);
  }
}
