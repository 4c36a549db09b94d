/*
 * Gives a list screen a bindable title and forwards article list and article detail requests to
 * one repository built from the application context. Nothing fetched is cached here; each call
 * returns the repository's LiveData for the caller to observe.
 */
package cn.evbedex.mwhale.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import cn.evbedex.mwhale.model.Article;
import cn.evbedex.mwhale.network.response.Response;
import cn.evbedex.mwhale.repository.ArticleRepository;

import java.util.List;

public class ArticleListViewModel extends BaseViewModel {

    /**
     * An ObservableField so that data-bound layouts refresh when setTitle changes it. The field is
     * public and is also returned by getTitle, so both routes reach the same instance.
     */
    public  ObservableField<String> title = new ObservableField<>();
    private final ArticleRepository articleRepository;

    public ArticleListViewModel(@NonNull Application application) {
        super(application);
        articleRepository = new ArticleRepository(application.getApplicationContext());
    }

    public  void setTitle(String value){
        this.title.set(value);
    }

    public ObservableField<String>  getTitle(){
        return title;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }

    /**
     * The group id goes through unchanged. This class keeps no copy of the result.
     */
    public MutableLiveData<List<Article>> getArticleLists(String groupId) {
        return articleRepository.getArticleLists(groupId);
    }


    public MutableLiveData<Response<Article>> getArticleInfo(String articleId ){
        return articleRepository.getArticleInfo(articleId);
    }

}
