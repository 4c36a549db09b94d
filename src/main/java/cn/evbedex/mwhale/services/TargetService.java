/*
 * Declares Retrofit calls for bid targets: listing them in general or by topic, reading a topic's
 * screen data, checking, adding and removing follows, paging followed targets, and fetching bid
 * details. Most calls take the login token as the AUTHORIZATION header, but the topic screen and
 * bid-detail calls send none. Follow check, add and remove share the TargetFollowRequest body and
 * return untyped maps. Removal uses @HTTP with hasBody because Retrofit's @DELETE cannot carry a
 * body.
 */
package cn.evbedex.mwhale.services;

import cn.evbedex.mwhale.model.Target;
import cn.evbedex.mwhale.model.TargetInfo;
import cn.evbedex.mwhale.network.request.TargetFollowRequest;
import cn.evbedex.mwhale.network.request.TopicTargetRequest;
import cn.evbedex.mwhale.network.response.Response;
import cn.evbedex.mwhale.network.response.ResultData;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

// 招标
public interface TargetService {
    // 获取标的列表
    @POST("/api/evbedex/v2/targets")
    Observable<Response<ResultData<Target>>> getTargetsList(
            @Body TopicTargetRequest request,
            @Header("AUTHORIZATION") String token
    );

    /**
     * The result arrives as a raw map, so callers read fields by key and cast the values
     * themselves.
     */
    @GET("/api/evbedex/v2/topics/{topic_id}/screen")
    Observable<Response<Map<String, Object>>> getTargetSearchTopWithPage(
            @Path("topic_id") int topic_id
    );

    /**
     * The topic id travels in the path, while the other criteria travel in the TopicTargetRequest
     * body.
     */
    @POST("/api/evbedex/v2/topics/{topic_id}/targets")
    Observable<Response<ResultData<Target>>> getTargetsListByTopic(
            @Path("topic_id") int topic_id,
            @Body TopicTargetRequest request,
            @Header("AUTHORIZATION") String token
    );

    /**
     * Hits the same endpoint as getTargetsListByTopic, but the body is a free-form map, so callers
     * can send keys that TopicTargetRequest does not have.
     */
    @POST("/api/evbedex/v2/topics/{topic_id}/targets")
    Observable<Response<ResultData<Target>>> getTargetsListBySearchListPage(
            @Path("topic_id") int topic_id,
            @Body Map<String, Object> params,
            @Header("AUTHORIZATION") String token
    );

    // 检测是否关注
    @POST("/api/evbedex/v2/follows/check")
    Observable<Response<Map<String, Object>>> postFollowsCheck(
            @Body TargetFollowRequest request,
            @Header("AUTHORIZATION") String token
    );

    // 添加关注
    @POST("/api/evbedex/v2/follows")
    Observable<Response<Map<String, Object>>> postTargetFollow(
            @Body TargetFollowRequest request,
            @Header("AUTHORIZATION") String token
    );

    // 取消关注
    @HTTP(method = "DELETE", path = "/api/evbedex/v2/follows", hasBody = true)
    Observable<Response<Map<String, Object>>> delTargetFollow(
            @Body TargetFollowRequest request,
            @Header("AUTHORIZATION") String token
    );

    // 我关注的标的
    @GET("/api/evbedex/v2/follows")
    Observable<Response<ResultData<Target>>> getFollowsOfMyTargets(
        @Query("page") int page,
        @Query("per") int per,
        @Header("AUTHORIZATION") String token
    );

    // 获取标的信息
    @GET("/api/v2/projects/show_project_bids")
    Observable<Response<List<TargetInfo>>> getTargetInfo(
        @Query("subject_matter_id") String subject_matter_id,
        @Query("target_id") String target_id
    );
}
