/*
 * Declares Retrofit endpoints for a group's article list and for one article by uid; each path
 * placeholder is filled from the matching @Path argument, and neither call sends an AUTHORIZATION
 * header.
 */
package cn.evbedex.mwhale.services;

import cn.evbedex.mwhale.model.Article;
import cn.evbedex.mwhale.network.response.Response;
import cn.evbedex.mwhale.network.response.ResultData;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;

// 新闻列表
public interface ArticleService {
    @GET("/api/evbedex/v2/groups/{group_id}/articles")
    Observable<Response<ResultData<Article>>> getArticleLists(
            @Path("group_id") String group_id
    );

    @GET("/api/evbedex/v2/articles/{uid}")
    Observable<Response<Article>> getArticleInfo(
            @Path("uid") String uid
    );
}
