package cn.evbedex.mwhale.services;

import cn.evbedex.mwhale.model.Rent;
import cn.evbedex.mwhale.network.request.RentRequest;
import cn.evbedex.mwhale.network.response.Response;
import cn.evbedex.mwhale.network.response.ResultData;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

// 投资群案例
public interface RentService {

    // 获取投资群案例列表
    @GET("/api/evbedex/v2/investments")
    Observable<Response<ResultData<Rent>>> getRentList(
            @Query("category") String category,
            @Header("AUTHORIZATION") String token
    );

    // 提交客户预算信息
    @POST("/api/evbedex/v2/investments")
    Observable<Response<Rent>> postRent(
           @Body RentRequest rent,
           @Header("AUTHORIZATION") String token
    );

    // 未登录提交客户预算信息
    @POST("/api/evbedex/v2/investments/nobody")
    Observable<Response<Rent>> postRentNobody(
            @Body RentRequest rent
    );
}
