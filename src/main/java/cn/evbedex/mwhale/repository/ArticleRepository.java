/*
 * Fetches articles through the ArticleService Retrofit interface that NetworkManager creates, and
 * exposes each result as a new MutableLiveData that the request's callbacks fill later. The list
 * call unwraps the reply with ResponseTransformer.handleResult and posts only its data, while the
 * detail call keeps the full Response. Both apply SchedulerProvider's transformer before they
 * subscribe.
 */
package cn.evbedex.mwhale.repository;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import cn.evbedex.mwhale.model.Article;
import cn.evbedex.mwhale.network.NetworkManager;
import cn.evbedex.mwhale.network.response.Response;
import cn.evbedex.mwhale.network.response.ResponseTransformer;
import cn.evbedex.mwhale.network.response.ResultData;
import cn.evbedex.mwhale.network.schedulers.SchedulerProvider;
import cn.evbedex.mwhale.services.ArticleService;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

/**
 * 安居大厅文章Respository
 * Activity/Fragment->ViewModel->Repository->Http(OkHttp+Retrofit+RxJava) update UI
 */
public class ArticleRepository {
    private Context context;

    public ArticleRepository(Context context) {
    }

    /**
     * 获取文章列表
     * @return
     */
    public MutableLiveData<List<Article>> getArticleLists(String groupId){
        // This is returned empty at once, and the value arrives later from the callback. If the
        // request fails it gets null, which ends the caller's loading.
        MutableLiveData<List<Article>> articles=new MutableLiveData<>();
        // handleResult turns the reply into ResultData<Article> before the scheduler transformer
        // is applied, and getData() on that result supplies the list.
        NetworkManager.createService(ArticleService.class,"evbedex").getArticleLists(groupId)
                .compose(ResponseTransformer.<Article>handleResult())
                                .compose(SchedulerProvider.getInstance().<ResultData<Article>>applySchedulers())
                                .subscribe(new Consumer<ResultData<Article>>() {
                                    @Override
                                    public void accept(ResultData<Article> articleResultData) throws Throwable {
                                        // postValue hands the value to the main thread, whichever
                                        // thread this callback runs on.
                                        articles.postValue(articleResultData.getData());
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Throwable {
                                        System.out.println(throwable.getMessage());
                                        articles.postValue(null);
                                    }
                                });
                        return articles;
                }

    /**
     * 获取文章详情
     * @param articleId
     * @return
     */
    public MutableLiveData<Response<Article>> getArticleInfo(String articleId){
        // Unlike the list call, this one applies no handleResult step, so observers get the raw
        // Response and must inspect it themselves.
        MutableLiveData<Response<Article>> articleInfo=new MutableLiveData<>();
        NetworkManager.createService(ArticleService.class,"evbedex").getArticleInfo(articleId)
                .compose(SchedulerProvider.getInstance().<Response<Article>>applySchedulers())
                .subscribe(new Consumer<Response<Article>>() {
                    @Override
                    public void accept(Response<Article> article) throws Throwable {
                        // setValue throws if it is called off the main thread, so this depends on
                        // the callback thread that applySchedulers chooses.
                        articleInfo.setValue(article);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        // On failure only the message is printed and articleInfo gets no value, so
                        // its observers are not notified.
                        System.out.println(throwable.getMessage());
                    }
                });
        return articleInfo;
    }


}
