/*
 * Turns a stream of envelopes into their ResultData payloads and sends any code other than 200 to
 * onError as an ApiException; msg is not checked.
 */
package cn.evbedex.mwhale.network.response;

import cn.evbedex.mwhale.network.error.ApiException;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableTransformer;

/**
 * Unwraps Response&lt;ResultData&lt;T&gt;&gt; to its ResultData; a code other than 200 becomes an
 * ApiException carrying the server's code and msg.
 */
public class ResponseTransformer {

    public static <T> ObservableTransformer<Response<ResultData<T>>, ResultData<T>> handleResult() {
        return upstream -> upstream.flatMap(response -> {
            if (response.getCode() == 200) {
                // Observable.just rejects null, so a 200 reply must carry data.
                return Observable.just(response.getData());
            }
            return Observable.error(new ApiException(response.getCode(), response.getMsg()));
        });
    }
}
