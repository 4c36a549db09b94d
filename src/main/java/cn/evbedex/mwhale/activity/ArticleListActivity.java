/*
 * Shows one category's articles in a list that grows by pull-up paging. processLogic reads the
 * category id and title from the intent, sets up the load-more footer and the RecyclerView, then
 * asks the view model for the first page. Each load-more calls getArticleList again, and its
 * observer fills the adapter and closes the footer. Tapping a row opens ArticleInfoActivity with
 * that article's id.
 */
package cn.evbedex.mwhale.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.evbedex.mwhale.R;
import cn.evbedex.mwhale.adapter.ArticleAdapter;
import cn.evbedex.mwhale.databinding.ActivityArticleListBinding;
import cn.evbedex.mwhale.model.Article;
import cn.evbedex.mwhale.viewmodels.ArticleListViewModel;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.List;

public class ArticleListActivity extends BaseActivity<ArticleListViewModel, ActivityArticleListBinding> {

    private String TAG = "ArticleList";
    private String uid;
    private String articleGroupId;//主题分类id
    private RefreshLayout refreshLayout;
    private RecyclerView articleRecyclerView;
    private ArticleAdapter articleAdapter;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_article_list;
    }

    @Override
    protected Class<ArticleListViewModel> getViewModelClass() {
        return ArticleListViewModel.class;
    }

    @Override
    protected void processLogic() {

        articleAdapter = new ArticleAdapter();

        // 获取分类id和标题
        articleGroupId = getIntent().getStringExtra("parameter");
        String title = getIntent().getStringExtra("title");
        mViewModel.title.set(title);

        // 初始化上拉加载
        initRefreshLayout();

        // 初始化文章列表
        initArticleList();

        // 获取列表数据
        getArticleList();

        // The layout reads the view model bound here, including the title set above.
        binding.setArticleListViewModel(mViewModel);
    }

    /**
     * Asks the view model for the articles of articleGroupId and observes the result with the
     * activity as owner. The observer uses refreshLayout and the adapter, so processLogic calls
     * this only after both init methods. Each call, whether the first load or a load-more, adds
     * another observer.
     */
    public void getArticleList(){
        mViewModel.getArticleLists(articleGroupId).observe(binding.getLifecycleOwner(), new Observer<List<Article>>() {
            @Override
            public void onChanged(List<Article> articleList) {
                if (articleList != null) {
                    articleAdapter.setArticleList(articleList);
                    // A full page holds 10 articles. Exactly 10 leaves the footer able to load
                    // more; any other count, say 7, ends paging with the no-more-data footer.
                    if (articleList.size()!=10){
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }else {
                        refreshLayout.finishLoadMore();
                    }
                }else {
                    // A null result is handled like a short last page, so the footer stops
                    // offering more.
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    protected void initRefreshLayout(){
        refreshLayout = binding.getRoot().findViewById(R.id.refreshLayout);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getArticleList();
            }
        });
        // Only pull-up loading is on and pull-down refresh is off, so the list grows only through
        // getArticleList.
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(false);
        // Dragging moves the layout by 0.8 of the finger's distance.
        refreshLayout.setDragRate(0.8f);
        refreshLayout.setEnableFooterTranslationContent(true);//拖动Footer时内容跟随移动
    }

    protected void initArticleList(){
        articleRecyclerView = binding.getRoot().findViewById(R.id.article_recycler_view);
        //setLayoutManager
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        articleRecyclerView.setLayoutManager(mLayoutManager);

        //分割线
        Drawable divider = ContextCompat.getDrawable(getApplicationContext(), R.drawable.divider);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getApplicationContext(),DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(divider);
        articleRecyclerView.addItemDecoration(dividerItemDecoration);

        //条目点击事件
        articleAdapter = new ArticleAdapter();
        articleAdapter.setOnItemClickListener(new ArticleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Article article) {
                Log.d(TAG, "onItemClick: click target row");
                Context context = getApplicationContext();
                PackageManager packageManager = context.getPackageManager();
                Intent intent = new Intent(context, ArticleInfoActivity.class);
                // The id goes in as a String because ArticleInfoActivity reads it with getString,
                // which returns its default for a value of any other type.
                intent.putExtra("uid",""+article.id);
                // Checks that some activity handles the intent before starting it; if none does, a
                // toast is shown instead.
                if (intent.resolveActivity(packageManager) != null){
                    startActivity(intent);
                }else {
                    Toast.makeText(context,"无法处理该意图",Toast.LENGTH_SHORT).show();
                }
            }
        });
        //setAdapter
        articleRecyclerView.setAdapter(articleAdapter);
    }
}
