/*
 * Serves a home screen from two repositories: one supplies topic lists, and the other supplies
 * paged target lists plus follow and unfollow calls. Both paging methods share the selected topic
 * id and a page counter, so setCurrentTopicId must come before paging a new topic. It also resets
 * the page, so the next fetch asks for page 1. The topic fetches keep no state.
 */
package cn.evbedex.mwhale.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import cn.evbedex.mwhale.model.Target;
import cn.evbedex.mwhale.model.Topic;
import cn.evbedex.mwhale.network.request.TargetFollowRequest;
import cn.evbedex.mwhale.network.response.Response;
import cn.evbedex.mwhale.repository.TopicRepository;
import cn.evbedex.mwhale.repository.TopicTargetRepository;

import java.util.List;
import java.util.Map;

public class HomeViewModel extends BaseViewModel {

    private final TopicRepository topicRepository;
    private final TopicTargetRepository topicTargetRepository;
    /**
     * Starts at 0, so paging before any topic is chosen queries with topic id 0.
     */
    private int current_topic_id = 0;
    private int current_page = 0;



    public HomeViewModel(@NonNull Application application) {
        super(application);
        topicRepository = new TopicRepository(application.getApplicationContext());
        topicTargetRepository = new TopicTargetRepository(application.getApplicationContext());
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }

    public void setCurrentTopicId(int topicId){
        current_topic_id = topicId;
        this.current_page = 0;
    }

    public MutableLiveData<List<Topic>> getTopicsOfEightTopics() {
        // The fixed argument 5 selects which topic list the repository returns; the shortcut list
        // below passes 6.
        return topicRepository.getTopics(5);
    }

    public MutableLiveData<List<Topic>> getTopicsOfShortcutTopics() {
        return topicRepository.getTopics(6);
    }

    public MutableLiveData<List<Target>> getTargetsListByTopicWithPage(int topic_id, String token) {
        // Shares current_page with getTargetsListWithPage, so alternating the two methods still
        // asks for consecutive pages, for example 1 and then 2.
        current_page++;
        return topicTargetRepository.getTargetsListByTopicWithPage(current_topic_id, current_page, token);
    }

    public  MutableLiveData<List<Target>> getTargetsListWithPage(String token){
        current_page++;
        return topicTargetRepository.getTargetsListByTopicWithPage(current_topic_id, current_page, token);
    }

    public MutableLiveData<Response<Map<String, Object>>> postTargetFollow(TargetFollowRequest targetFollowRequest, String token) {
        return topicTargetRepository.postTargetFollow(targetFollowRequest, token);
    }

    public MutableLiveData<Response<Map<String, Object>>> delTargetFollow(TargetFollowRequest targetFollowRequest, String token) {
        return topicTargetRepository.delTargetFollow(targetFollowRequest, token);
    }
}
