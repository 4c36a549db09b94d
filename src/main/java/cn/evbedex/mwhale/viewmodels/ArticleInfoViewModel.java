/*
 * Holds one article for a detail screen and keeps its display content, which starts as the
 * article's own content and can later be replaced by a string sent back from a WebView script.
 * Fetching an article by id goes straight to the repository, and the caller observes the LiveData
 * it returns.
 */
package cn.evbedex.mwhale.viewmodels;

import android.app.Application;
import android.webkit.JavascriptInterface;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import cn.evbedex.mwhale.model.Article;
import cn.evbedex.mwhale.network.response.Response;
import cn.evbedex.mwhale.repository.ArticleRepository;

public class ArticleInfoViewModel extends BaseViewModel {

    public  Article article;
    /**
     * Volatile because onContentLoaded is invoked on the WebView's JavaScript thread while
     * getContent may be read on another thread.
     */
    private volatile String content;
    private final ArticleRepository articleRepository;

    public ArticleInfoViewModel(@NonNull Application application) {
        super(application);
        articleRepository = new ArticleRepository(application.getApplicationContext());
    }

    /**
     * A null article throws here. Calling this after onContentLoaded replaces the script's result
     * with the article's content.
     */
    public  void setArticle(Article article){
        this.article = article;
        this.content = article.content;

    }

    public Article getArticle(){
        return article;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }


    public String getContent(){
        return content;
    }

    @JavascriptInterface
    public void onContentLoaded(String result){
        this.content = result;
    }


    public MutableLiveData<Response<Article>> getArticleInfo(String articleId ){
        return articleRepository.getArticleInfo(articleId);
    }

}
