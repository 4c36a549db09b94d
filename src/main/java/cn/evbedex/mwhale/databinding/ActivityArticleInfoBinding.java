/*
 * Base binding type for the activity_article_info layout, exposing its title bar and web view as
 * final fields and holding the ArticleInfoViewModel variable. Every static inflate and bind
 * factory ends in the data binding library with R.layout.activity_article_info, which creates the
 * matching concrete binding. setArticleViewModel is abstract, so that subclass decides how a new
 * model becomes a rebind.
 */
package cn.evbedex.mwhale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.evbedex.mwhale.R;
import cn.evbedex.mwhale.view.NavTitleView;
import cn.evbedex.mwhale.viewmodels.ArticleInfoViewModel;

public abstract class ActivityArticleInfoBinding extends ViewDataBinding {
  @NonNull
  public final NavTitleView navTitle;

  @NonNull
  public final WebView wvInfo;

  @Bindable
  protected ArticleInfoViewModel mArticleViewModel;

  /**
   * The subclass hands in views it has already located. _localFieldCount is the number of
   * observable slots it watches, which is 0 for this layout.
   */
  protected ActivityArticleInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NavTitleView navTitle, WebView wvInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navTitle = navTitle;
    this.wvInfo = wvInfo;
  }

  public abstract void setArticleViewModel(@Nullable ArticleInfoViewModel articleViewModel);

  @Nullable
  public ArticleInfoViewModel getArticleViewModel() {
    return mArticleViewModel;
  }

  @NonNull
  public static ActivityArticleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. attachToRoot follows LayoutInflater rules, so pass false
    // when a parent such as a RecyclerView adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityArticleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityArticleInfoBinding>inflateInternal(inflater, R.layout.activity_article_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityArticleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and the caller must attach it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityArticleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityArticleInfoBinding>inflateInternal(inflater, R.layout.activity_article_info, null, false, component);
  }

  public static ActivityArticleInfoBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_article_info instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityArticleInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityArticleInfoBinding)bind(component, view, R.layout.activity_article_info);
  }
}
