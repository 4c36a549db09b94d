/*
 * Loads and submits rent listings through RentService. getRents unwraps the reply with
 * handleResult and publishes the data list. The two post methods publish the whole Response and
 * turn any request error into Response.failure, so the caller gets a value either way. The
 * logged-in post sends the user token along with the body, and postRentNobody sends the body
 * alone.
 */
package cn.evbedex.mwhale.repository;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import cn.evbedex.mwhale.model.Rent;
import cn.evbedex.mwhale.network.NetworkManager;
import cn.evbedex.mwhale.network.request.RentRequest;
import cn.evbedex.mwhale.network.response.Response;
import cn.evbedex.mwhale.network.response.ResponseTransformer;
import cn.evbedex.mwhale.network.response.ResultData;
import cn.evbedex.mwhale.network.schedulers.SchedulerProvider;
import cn.evbedex.mwhale.services.RentService;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

/**
 * 出租求租Respository
 * Activity/Fragment->ViewModel->Repository->Http(OkHttp+Retrofit+RxJava) update UI
 */
public class RentRepository {
    private Context context;

    public RentRepository(Context context) {
    }

    /**
     * 出租求租列表，根据分类&页面内容
     * @param category 租房/求租
     * @param userToken
     * @return
     */
    public MutableLiveData<List<Rent>> getRents(String category, String userToken){
        // Each call makes a fresh LiveData; callers observe the returned instance, and a later
        // call does not update an earlier one.
        MutableLiveData<List<Rent>> rents=new MutableLiveData<>();
        // category selects rental or wanted. Both are passed to the service unchanged.
        NetworkManager.createService(RentService.class,"evbedex").getRentList(category,userToken)
                .compose(ResponseTransformer.<Rent>handleResult())
                                .compose(SchedulerProvider.getInstance().<ResultData<Rent>>applySchedulers())
                                .subscribe(new Consumer<ResultData<Rent>>() {
                                    @Override
                                    public void accept(ResultData<Rent> rentResultData) throws Throwable {
                                        // getData() from ResultData is published. On failure only
                                        // a message is printed and rents gets no value, so
                                        // observers see nothing.
                                        rents.setValue(rentResultData.getData());
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Throwable {
                                        System.out.println(throwable.getMessage());
                                    }
                                });
                        return rents;
                }


    /**
     * 发布求租/出租 需要登陆
     * @param rentRequest
     * @param userToken
     * @return
     */
    public MutableLiveData<Response<Rent>> postRent(RentRequest rentRequest, String userToken){
        // The Response is published whether or not it reports success; telling success apart from
        // a server-side failure is left to the caller.
        MutableLiveData<Response<Rent>> mrent=new MutableLiveData<>();
        NetworkManager.createService(RentService.class,"evbedex").postRent(rentRequest,userToken)
                .compose(SchedulerProvider.getInstance().<Response<Rent>>applySchedulers())
                .subscribe(new Consumer<Response<Rent>>() {
                    @Override
                    public void accept(Response<Rent> response) throws Throwable {
                        mrent.setValue(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        System.out.println(throwable.getMessage());
                        // Response.failure wraps the throwable, so network and parse errors reach
                        // the same observer as normal replies.
                        mrent.setValue(Response.failure(throwable));
                    }
                });
        return mrent;
    }

    /**
     * 发布求租/出租 未登陆
     * @param rentRequest
     * @return
     */
    public MutableLiveData<Response<Rent>> postRentNobody(RentRequest rentRequest){
        // Same flow as postRent, except that the service call takes no token argument.
        MutableLiveData<Response<Rent>> mrent=new MutableLiveData<>();
        NetworkManager.createService(RentService.class,"evbedex").postRentNobody(rentRequest)
                .compose(SchedulerProvider.getInstance().<Response<Rent>>applySchedulers())
                .subscribe(new Consumer<Response<Rent>>() {
                    @Override
                    public void accept(Response<Rent> response) throws Throwable {
                        mrent.setValue(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        System.out.println(throwable.getMessage());
                        // As in postRent, errors become Response.failure, so observers receive a
                        // value on failure too.
                        mrent.setValue(Response.failure(throwable));
                    }
                });
        return mrent;
    }


}
