/*
 * Backs a topic list screen. setTopic stores the chosen topic's id and publishes its name and the
 * topic itself through LiveData, and every repository query after that is scoped by the stored id.
 * Topic-list paging uses its own counter, advanced before each fetch, while search paging takes
 * its page from the caller's params. Follow and unfollow are forwarded with the caller's token.
 */
package cn.evbedex.mwhale.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cn.evbedex.mwhale.model.Target;
import cn.evbedex.mwhale.model.Topic;
import cn.evbedex.mwhale.network.request.TargetFollowRequest;
import cn.evbedex.mwhale.network.response.Response;
import cn.evbedex.mwhale.repository.TopicTargetRepository;

import java.util.List;
import java.util.Map;

public class ListViewModel extends BaseViewModel {
    private static final String TAG = "ListViewModel";
    /**
     * Stays 0 until setTopic runs, so any query made earlier uses topic id 0.
     */
    private int topic_id;
    private int current_page = 0;

    private final TopicTargetRepository topicTargetRepository;

    private MutableLiveData<Topic> topic = new MutableLiveData<>();
    private MutableLiveData<String> title = new MutableLiveData<>();

    public  ListViewModel(@NonNull Application application){
        super(application);
        topicTargetRepository = new TopicTargetRepository(application.getBaseContext());
    }

    public LiveData<Topic> getTopic() {
        return topic;
    }

    /**
     * A null value throws before anything is set. The title is set synchronously, so this must run
     * on the main thread. The topic is posted and reaches observers later, so an observer can see
     * the new title before the new topic.
     */
    public  void  setTopic(Topic value){
        this.topic_id = value.id;
        title.setValue(value.name);
        topic.postValue(value);
    }

    public MutableLiveData<String> getTitle(){
        return title;
    }

    public void  setTitle(String value){
        this.title.setValue(value);
    }

    public MutableLiveData<List<Target>> getTargetsListByTopicWithPage(String token) {
        // Advanced before the call, so the first fetch asks for page 1; only construction sets the
        // counter to 0.
        current_page++;
        return topicTargetRepository.getTargetsListByTopicWithPage(topic_id, current_page, token);
    }


    /**
     * The page goes in params, so this leaves the topic list's page counter alone.
     */
    public MutableLiveData<List<Target>> getTargetsListBySearchListPage(Map<String, Object> params , String token) {
        return topicTargetRepository.getTargetsListBySearchListPage(topic_id, params , token);
    }

    public MutableLiveData<Response<Map<String, Object>>> getTargetSearchTopWithPage( ) {
        return topicTargetRepository.getTargetSearchTopWithPage(topic_id );
    }

    public MutableLiveData<Response<Map<String, Object>>> postTargetFollow(TargetFollowRequest targetFollowRequest, String token) {
        return topicTargetRepository.postTargetFollow(targetFollowRequest, token);
    }

    public MutableLiveData<Response<Map<String, Object>>> delTargetFollow(TargetFollowRequest targetFollowRequest, String token) {
        return topicTargetRepository.delTargetFollow(targetFollowRequest, token);
    }
}
