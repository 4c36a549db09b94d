/*
 * Adapts RxJava error callbacks so subclasses always receive an ApiException: one that already is
 * passes straight through, and any other throwable is converted by CustomException.handleException
 * first.
 */
package cn.evbedex.mwhale.network.error;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * 该类为错误信息拦截封装，以统一做错误处理
 */
public abstract class ErrorConsumer implements Consumer<Throwable> {

    protected abstract void error(ApiException e);

    @Override
    public void accept(Throwable throwable) throws Exception {

        if (throwable instanceof ApiException){
            error((ApiException)throwable);
        }else {
            error(CustomException.handleException(throwable));
        }
    }
}
