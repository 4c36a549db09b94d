/*
 * Loads the topic list for a group id via TopicService, unwraps it with handleResult and posts
 * ResultData.getList() to a new LiveData. On failure it shows a short toast using the stored
 * context and leaves the LiveData without a value.
 */
package cn.evbedex.mwhale.repository;

import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import cn.evbedex.mwhale.model.Topic;
import cn.evbedex.mwhale.network.NetworkManager;
import cn.evbedex.mwhale.network.response.ResponseTransformer;
import cn.evbedex.mwhale.network.response.ResultData;
import cn.evbedex.mwhale.network.schedulers.SchedulerProvider;
import cn.evbedex.mwhale.services.TopicService;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

public class TopicRepository {
    private Context context;

    public TopicRepository(Context context) {
        // The context is kept because the error handler needs it to show its Toast.
        this.context = context;
    }

    /**
     * 得到头条话题列表
     * @return
     */
    public MutableLiveData<List<Topic>> getTopics(int groupId){
        MutableLiveData<List<Topic>> topics=new MutableLiveData<>();
        NetworkManager.createService(TopicService.class,"evbedex").getTopicsList(groupId)
                .compose(ResponseTransformer.<Topic>handleResult())
                .compose(SchedulerProvider.getInstance().<ResultData<Topic>>applySchedulers())
                .subscribe(new Consumer<ResultData<Topic>>() {
                    @Override
                    public void accept(ResultData<Topic> topicResultData) throws Throwable {
                        // This uses getList(), not getData() as the article and rent lists do.
                        topics.postValue(topicResultData.getList());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        Toast.makeText(context, "栏目获取失败", Toast.LENGTH_SHORT).show();
                    }
                });
        return topics;
    }





}
