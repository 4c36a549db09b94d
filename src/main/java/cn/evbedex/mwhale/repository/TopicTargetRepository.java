/*
 * Serves target lists, target details, the search menu and follow state through TargetService. The
 * list methods unwrap replies with handleResult and publish ResultData.getList(); the detail, menu
 * and follow methods skip that step and publish the Response or its data. Paging uses
 * TopicTargetRequest with its fixed page size of 10, and the follow list passes 10 directly. Each
 * method returns a new LiveData that its callbacks fill later, and on error a method gives null,
 * an empty list, Response.failure or no value at all, depending on which method it is.
 */
package cn.evbedex.mwhale.repository;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import cn.evbedex.mwhale.model.Target;
import cn.evbedex.mwhale.model.TargetInfo;
import cn.evbedex.mwhale.network.NetworkManager;
import cn.evbedex.mwhale.network.request.TargetFollowRequest;
import cn.evbedex.mwhale.network.request.TopicTargetRequest;
import cn.evbedex.mwhale.network.response.Response;
import cn.evbedex.mwhale.network.response.ResponseTransformer;
import cn.evbedex.mwhale.network.response.ResultData;
import cn.evbedex.mwhale.network.schedulers.SchedulerProvider;
import cn.evbedex.mwhale.services.TargetService;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TopicTargetRepository {
    private Context context;

    /**
     * Tag used by Log.d in the topic list and search list methods.
     */
    private String TAG="TopicTargetRepository";
    public TopicTargetRepository(Context context) {
    }

    /**
     * 分页获取栏目(话题)下的标的列表
     * @param id 栏目(话题)id
     * @param page 分页
     * @param userToken 登陆用户的userToken
     * @return
     */
    public MutableLiveData<List<Target>> getTargetsListByTopicWithPage(int id,int page, String userToken){
        //使用TopicTarget专门处理page的请求体request
        TopicTargetRequest request = new TopicTargetRequest(page);
        // Only page is set on the request, and the topic id travels as a separate argument to
        // getTargetsListByTopic. For example, id 5 and page 3 send group 5 with page=3 and per=10.
        MutableLiveData<List<Target>> targets=new MutableLiveData<>();
        // The logged request shows text, area_ids and filter as null because this method never
        // sets them.
        Log.d(TAG, "group_id:"+id+";getTargetsListByTopicWithPage: "+request.toString());
        NetworkManager.createService(TargetService.class,"evbedex").getTargetsListByTopic(id,request,userToken)
                .compose(ResponseTransformer.<Target>handleResult())
                .compose(SchedulerProvider.getInstance().<ResultData<Target>>applySchedulers())
                .subscribe(new Consumer<ResultData<Target>>() {
                    @Override
                    public void accept(ResultData<Target> targetResultData) throws Throwable {
                        // postValue of getList(). On error null is posted, which ends the
                        // observers' loading.
                        targets.postValue(targetResultData.getList());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        System.out.println(throwable.getMessage());
                        targets.postValue(null);
                    }
                });
        return targets;
    }

    /**
     * 通过查询分页获取标的列表，出错时返回空列表
     * @param topicId
     * @param filterBody
     * @param userToken
     * @return
     */
    public MutableLiveData<List<Target>> getTargetsListBySearchListPage( int topicId,Map<String,Object> filterBody,String userToken){
        MutableLiveData<List<Target>> targets=new MutableLiveData<>();
        // filterBody must not be null, because its toString() is called before the request is
        // made.
        Log.d(TAG, "group_id:"+topicId+";getTargetsListByTopicWithPage: "+filterBody.toString());
        // topicId is sent as its own argument, and filterBody is passed on as the caller built it.
        NetworkManager.createService(TargetService.class,"evbedex").getTargetsListBySearchListPage(topicId,filterBody,userToken)
                .compose(ResponseTransformer.<Target>handleResult())
                .compose(SchedulerProvider.getInstance().<ResultData<Target>>applySchedulers())
                .subscribe(new Consumer<ResultData<Target>>() {
                    @Override
                    public void accept(ResultData<Target> targetResultData) throws Throwable {
                        Log.e("congcong2222","123");
                        targets.postValue(targetResultData.getList());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        // On failure this method posts an empty ArrayList rather than null, so
                        // observers can treat the value as a list without a null check.
                        targets.postValue(new ArrayList<Target>());
                        System.out.println(throwable.getMessage());
                    }
                });
        return targets;
    }

    /**
     * 分页获取标的列表
     * @return
     */

    public MutableLiveData<List<Target>> getTargetsListWithPage(int page, String userToken){
        // Same paging as the topic call, except that getTargetsList takes no id, only the page
        // request and the token.
        TopicTargetRequest request = new TopicTargetRequest(page);
        MutableLiveData<List<Target>> targets=new MutableLiveData<>();
        Log.d("target_list",request.toString());
        NetworkManager.createService(TargetService.class,"evbedex").getTargetsList(request,userToken)
                .compose(ResponseTransformer.<Target>handleResult())
                .compose(SchedulerProvider.getInstance().<ResultData<Target>>applySchedulers())
                .subscribe(new Consumer<ResultData<Target>>() {
                    @Override
                    public void accept(ResultData<Target> targetResultData) throws Throwable {
                        targets.postValue(targetResultData.getList());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        // On failure nothing is posted, so observers of this list receive no
                        // value.
                        System.out.println(throwable.getMessage());
                    }
                });
        return targets;
    }


    /**
     * 获取标的详细信息
     * @param subjectMatterId
     * @param targetId
     * @return
     */
    public MutableLiveData<List<TargetInfo>> getTargetInfo(String subjectMatterId, String targetId){
        MutableLiveData<List<TargetInfo>> targets=new MutableLiveData<>();
        // Created with "al8l", while every other call in these repositories passes "evbedex". There
        // is no handleResult, and the list is read with Response.getData().
        NetworkManager.createService(TargetService.class,"al8l").getTargetInfo(subjectMatterId,targetId)
                .compose(SchedulerProvider.getInstance().<Response<List<TargetInfo>>>applySchedulers())
                .subscribe(new Consumer<Response<List<TargetInfo>>>() {
                    @Override
                    public void accept(Response<List<TargetInfo>> listResponse) throws Throwable {
                        // getData() of the Response is the list itself here, set directly with
                        // setValue; errors only print a message and leave targets without a value.
                        targets.setValue(listResponse.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        System.out.println(throwable.getMessage());
                    }
                });
        return targets;
    }

    /**
     * 得到标的列表页上方的分类菜单
     * @param topicId
     * @return
     */
    public MutableLiveData<Response<Map<String,Object>>> getTargetSearchTopWithPage(int topicId){
        // The whole Response holding a string-keyed map is published, and the caller reads the
        // menu entries out of it.
        MutableLiveData<Response<Map<String,Object>>> targetSearchs=new MutableLiveData<>();
        // topicId is the only input, and no token is sent.
        NetworkManager.createService(TargetService.class,"evbedex").getTargetSearchTopWithPage(topicId)
                .compose(SchedulerProvider.getInstance().<Response<Map<String,Object>>>applySchedulers())
                .subscribe(new Consumer<Response<Map<String,Object>>>() {
                    @Override
                    public void accept(Response<Map<String,Object>> targetResult) throws Throwable {
                        targetSearchs.setValue(targetResult);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        // On failure no value is set.
                        System.out.println(throwable.getMessage());
                    }
                });
        return targetSearchs;

    }

    /**
     * 根据还联关注的目标列表信息
     * @param userToken
     * @return
     */
    public MutableLiveData<List<Target>> getTargetsByMyFollow(int page,String userToken){
        // The page size of 10 is passed directly here instead of through a TopicTargetRequest, so
        // page 2 is sent with size 10, the same as the other paged calls.
        MutableLiveData<List<Target>> targets=new MutableLiveData<>();
        Log.d("NetworkManager","getTargetsByMyFollow page:"+page);
        NetworkManager.createService(TargetService.class,"evbedex").getFollowsOfMyTargets(page,10,userToken)
                .compose(ResponseTransformer.<Target>handleResult())
                .compose(SchedulerProvider.getInstance().<ResultData<Target>>applySchedulers())
                .subscribe(new Consumer<ResultData<Target>>() {
                    @Override
                    public void accept(ResultData<Target> targetResultData) throws Throwable {
                        // setValue is used here, so unlike the postValue list calls this callback
                        // must run on the main thread; on failure null is set.
                        targets.setValue(targetResultData.getList());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        System.out.println(throwable.getMessage());
                        targets.setValue(null);
                    }
                });
        return targets;
    }


    /**
     * 添加收藏
     * @param targetFollowRequest
     * @param userToken
     * @return
     */
    public MutableLiveData<Response<Map<String,Object>>> postTargetFollow(TargetFollowRequest targetFollowRequest, String userToken){

        MutableLiveData<Response<Map<String,Object>>> targetFollow=new MutableLiveData<>();
        // The token goes as a separate argument next to the body, and the TargetFollowRequest must
        // have been built from digit strings.
        NetworkManager.createService(TargetService.class,"evbedex").postTargetFollow(targetFollowRequest,userToken)
                .compose(SchedulerProvider.getInstance().<Response<Map<String,Object>>>applySchedulers())
                .subscribe(new Consumer<Response<Map<String,Object>>>() {
                    @Override
                    public void accept(Response<Map<String,Object>> targetResult) throws Throwable {
                        // Publishes the whole Response. On error Response.failure is set, so the
                        // caller shows its message.
                        targetFollow.setValue(targetResult);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        System.out.println(throwable.getMessage());
                        targetFollow.setValue(Response.failure(throwable));
                    }
                });
        return targetFollow;
    }

    /**
     * 删除收藏
     * @param targetFollowRequest
     * @return
     */
    public MutableLiveData<Response<Map<String,Object>>> delTargetFollow(TargetFollowRequest targetFollowRequest, String userToken){

        MutableLiveData<Response<Map<String,Object>>> targetFollow=new MutableLiveData<>();
        // Same pattern as postTargetFollow, including Response.failure on errors, but it calls
        // delTargetFollow.
        NetworkManager.createService(TargetService.class,"evbedex").delTargetFollow(targetFollowRequest,userToken)
                .compose(SchedulerProvider.getInstance().<Response<Map<String,Object>>>applySchedulers())
                .subscribe(new Consumer<Response<Map<String,Object>>>() {
                    @Override
                    public void accept(Response<Map<String,Object>> targetResult) throws Throwable {
                        targetFollow.setValue(targetResult);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        System.out.println(throwable.getMessage());
                        targetFollow.setValue(Response.failure(throwable));
                    }
                });
        return targetFollow;
    }

    /**
     * postFollowsCheck
     * 判断关注
     * @param targetFollowRequest
     * @return
     */
    public MutableLiveData<Response<Map<String,Object>>>postFollowsCheck(TargetFollowRequest targetFollowRequest, String userToken){

        MutableLiveData<Response<Map<String,Object>>> targetFollow=new MutableLiveData<>();
        // Asks whether the target is followed; the request body identifies the target by its
        // subject matter id and target id.
        NetworkManager.createService(TargetService.class,"evbedex").postFollowsCheck(targetFollowRequest,userToken)
                .compose(SchedulerProvider.getInstance().<Response<Map<String,Object>>>applySchedulers())
                .subscribe(new Consumer<Response<Map<String,Object>>>() {
                    @Override
                    public void accept(Response<Map<String,Object>> targetResult) throws Throwable {
                        targetFollow.setValue(targetResult);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        // Unlike add and delete, a failure here sets no value, so observers
                        // waiting for the check are not notified.
                        System.out.println(throwable.getMessage());
                    }
                });
        return targetFollow;
    }

}
