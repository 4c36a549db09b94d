/*
 * Shows a web page under a title bar. The title and url extras from the launching intent fill the
 * header text and the load call, and absent extras become empty strings. The back icon finishes
 * the activity.
 */
package cn.evbedex.mwhale.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.evbedex.mwhale.R;
import cn.evbedex.mwhale.viewmodels.WebViewModel;

public class WebViewActivity extends BaseActivity<WebViewModel, ViewDataBinding>{

    @Override
    protected int getContentViewId() {
        return R.layout.activity_web_view;
    }

    @Override
    protected Class<WebViewModel> getViewModelClass() {
        return WebViewModel.class;
    }

    @Override
    protected void processLogic() {
        WebView webView = findViewById(R.id.web_view);
        TextView tvTitle = findViewById(R.id.tv_title);
        Bundle bundle = getIntent().getExtras();
        String title = bundle.getString("title","");
        String webUrl = bundle.getString("url","");
        tvTitle.setText(title);
        // No WebView settings or client are configured here, so the page loads with the WebView's
        // defaults.
        webView.loadUrl(webUrl);
        ImageView iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(view->{
            this.finish();
        });
    }
}
