/*
 * Backs a target detail screen. It fetches the target's info by two string ids, checks whether the
 * user follows the target, and follows or unfollows it, all through one topic-target repository.
 * It keeps no state between calls, so the caller decides the order, for example running the follow
 * check and then offering follow or unfollow depending on its response.
 */
package cn.evbedex.mwhale.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import cn.evbedex.mwhale.model.TargetInfo;
import cn.evbedex.mwhale.network.request.TargetFollowRequest;
import cn.evbedex.mwhale.network.response.Response;
import cn.evbedex.mwhale.repository.TopicTargetRepository;

import java.util.List;
import java.util.Map;

public class TargetViewModel extends BaseViewModel {

    private final TopicTargetRepository topicTargetRepository;

    public TargetViewModel(@NonNull Application application) {
        super(application);
        topicTargetRepository = new TopicTargetRepository(application.getApplicationContext());
    }


    /**
     * The ids are passed as Strings and are not converted here.
     */
    public MutableLiveData<List<TargetInfo>> getTargetInfo(String subjectMatterId , String targetId) {
        return topicTargetRepository.getTargetInfo(subjectMatterId , targetId);
    }

    /**
     * Takes the same request type and token as follow and unfollow below and returns the server's
     * reply as a map wrapped in a Response.
     */
    public MutableLiveData<Response<Map<String, Object>>> postFollowsCheck(TargetFollowRequest targetFollowRequest, String token) {
        return topicTargetRepository.postFollowsCheck(targetFollowRequest, token);
    }

    public MutableLiveData<Response<Map<String, Object>>> postTargetFollow(TargetFollowRequest targetFollowRequest, String token) {
        return topicTargetRepository.postTargetFollow(targetFollowRequest, token);
    }

    public MutableLiveData<Response<Map<String, Object>>> delTargetFollow(TargetFollowRequest targetFollowRequest, String token) {
        return topicTargetRepository.delTargetFollow(targetFollowRequest, token);
    }


}
