package cn.evbedex.mwhale.activity;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.lifecycle.Observer;

import cn.evbedex.mwhale.BR;
import cn.evbedex.mwhale.R;
import cn.evbedex.mwhale.databinding.ActivityArticleInfoBinding;
import cn.evbedex.mwhale.model.Article;
import cn.evbedex.mwhale.network.response.Response;
import cn.evbedex.mwhale.viewmodels.ArticleInfoViewModel;

/**
 * Shows one article. The launching intent must carry the extra "uid".
 */
public class ArticleInfoActivity extends BaseActivity<ArticleInfoViewModel, ActivityArticleInfoBinding> {

    @Override
    protected int getContentViewId() {
        return R.layout.activity_article_info;
    }

    @Override
    protected Class<ArticleInfoViewModel> getViewModelClass() {
        return ArticleInfoViewModel.class;
    }

    @Override
    protected void processLogic() {
        // 获取文章id
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // The intent needs extras for this line to work. A missing "uid" key yields an empty
        // string.
        String uid = bundle.getString("uid", "");

        // 获取文章内容
        mViewModel.getArticleInfo(uid).observe(binding.getLifecycleOwner(), new Observer<Response<Article>>() {
            @Override
            public void onChanged(Response<Article> articleResponse) {
                // 填充文章内容
                mViewModel.setArticle(articleResponse.getData());
                // setVariable binds nothing and returns false if the layout has no variable with
                // that id.
                binding.setVariable(BR.articleViewModel,mViewModel);

                // 加载html内容
                WebView wvInfo = binding.wvInfo;
                wvInfo.getSettings().setJavaScriptEnabled(true);
                // JavaScript is enabled before loading so scripts inside the HTML can run. The HTML
                // goes in as it is, not as URL data, so '#' and '%' stay text.
                wvInfo.loadDataWithBaseURL(null, mViewModel.getContent(), "text/html", "UTF-8", null);
            }
        });
    }
}
