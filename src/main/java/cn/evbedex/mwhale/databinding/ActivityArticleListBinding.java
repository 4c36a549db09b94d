/*
 * Base binding type for activity_article_list, exposing the RecyclerView, title bar and
 * SmartRefreshLayout as final fields and holding the ArticleListViewModel variable. The inflate
 * and bind factories all route to the data binding library with R.layout.activity_article_list;
 * the deprecated overloads take an explicit component, and the others pass the default one.
 * setArticleListViewModel is abstract, and the subclass turns a new model into a rebind.
 */
package cn.evbedex.mwhale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.evbedex.mwhale.R;
import cn.evbedex.mwhale.view.NavTitleView;
import cn.evbedex.mwhale.viewmodels.ArticleListViewModel;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityArticleListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView articleRecyclerView;

  @NonNull
  public final NavTitleView navTitle;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Read through getArticleListViewModel. The subclass setter writes it and notifies
   * BR.articleListViewModel.
   */
  @Bindable
  protected ArticleListViewModel mArticleListViewModel;

  /**
   * Each view field is assigned once here. The subclass passes 1 as _localFieldCount because it
   * observes the one title field.
   */
  protected ActivityArticleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView articleRecyclerView, NavTitleView navTitle, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleRecyclerView = articleRecyclerView;
    this.navTitle = navTitle;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setArticleListViewModel(@Nullable ArticleListViewModel articleListViewModel);

  @Nullable
  public ArticleListViewModel getArticleListViewModel() {
    return mArticleListViewModel;
  }

  @NonNull
  public static ActivityArticleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityArticleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id lets inflateInternal pick the binding implementation that matches the inflated
    // root.
    return ViewDataBinding.<ActivityArticleListBinding>inflateInternal(inflater, R.layout.activity_article_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityArticleListBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with the default component, and the caller attaches it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityArticleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityArticleListBinding>inflateInternal(inflater, R.layout.activity_article_list, null, false, component);
  }

  public static ActivityArticleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityArticleListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_article_list.
    return (ActivityArticleListBinding)bind(component, view, R.layout.activity_article_list);
  }
}
