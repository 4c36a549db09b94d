/*
 * Pages through the targets the user follows and forwards follow and unfollow requests, each with
 * the caller's token. The page counter is the only state: every fetch moves it forward one step
 * before asking the repository, and resetPage puts it back to 0 so the next fetch asks for page 1.
 */
package cn.evbedex.mwhale.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import cn.evbedex.mwhale.model.Target;
import cn.evbedex.mwhale.network.request.TargetFollowRequest;
import cn.evbedex.mwhale.network.response.Response;
import cn.evbedex.mwhale.repository.TopicTargetRepository;

import java.util.List;
import java.util.Map;

public class CollectViewModel extends BaseViewModel {
    private final TopicTargetRepository topicTargetRepository;
    /**
     * 0 means no page has been fetched yet, so the pages requested start at 1.
     */
    private int current_page = 0;


    public CollectViewModel(@NonNull Application application) {
        super(application);
        topicTargetRepository = new TopicTargetRepository(application.getApplicationContext());
    }


    public void resetPage(){
        current_page = 0;
    }

    public MutableLiveData<List<Target>> getTargetsByMyFollow(String token) {
        // Incremented before the call, so three fetches after a reset ask for pages 1, 2 and 3.
        current_page++;
        return topicTargetRepository.getTargetsByMyFollow(current_page, token);
    }


    public MutableLiveData<Response<Map<String, Object>>> postTargetFollow(TargetFollowRequest targetFollowRequest, String token) {
        return topicTargetRepository.postTargetFollow(targetFollowRequest, token);
    }


    public MutableLiveData<Response<Map<String, Object>>> delTargetFollow(TargetFollowRequest targetFollowRequest, String token) {
        return topicTargetRepository.delTargetFollow(targetFollowRequest, token);
    }
}
