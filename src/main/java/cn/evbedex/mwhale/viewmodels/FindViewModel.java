/*
 * Pages through a target list for a discovery screen and forwards follow and unfollow requests
 * with the caller's token. Its only state is a page counter that each fetch advances before
 * querying, so the first fetch after construction or resetPage asks for page 1.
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

public class FindViewModel extends BaseViewModel {
    private final TopicTargetRepository topicTargetRepository;
    private int current_page = 0;


    public FindViewModel(@NonNull Application application) {
        super(application);
        topicTargetRepository = new TopicTargetRepository(application.getApplicationContext());
    }


    public void resetPage(){
        current_page = 0;
    }

    public MutableLiveData<List<Target>> getFindTargets(String token) {
        current_page++;
        // The first argument is the fixed value 20 rather than a field, so resetPage changes only
        // which page comes next. For example, two fetches, then a reset, then one more fetch ask
        // for pages 1, 2 and 1.
        return topicTargetRepository.getTargetsListByTopicWithPage(20, current_page , token);
    }


    public MutableLiveData<Response<Map<String, Object>>> postTargetFollow(TargetFollowRequest targetFollowRequest, String token) {
        return topicTargetRepository.postTargetFollow(targetFollowRequest, token);
    }


    public MutableLiveData<Response<Map<String, Object>>> delTargetFollow(TargetFollowRequest targetFollowRequest, String token) {
        return topicTargetRepository.delTargetFollow(targetFollowRequest, token);
    }
}
