/*
 * Declares one Retrofit GET that lists a group's topics, with the int group_id put into the path
 * and no AUTHORIZATION header.
 */
package cn.evbedex.mwhale.services;

import cn.evbedex.mwhale.model.Topic;
import cn.evbedex.mwhale.network.response.Response;
import cn.evbedex.mwhale.network.response.ResultData;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface TopicService {

    // 获取集团话题列表
    @GET("/api/evbedex/v2/groups/{group_id}/topics")
    Observable<Response<ResultData<Topic>>> getTopicsList(
            @Path("group_id") int group_id
    );

}
