/*
 * Single shared provider of RxJava schedulers; applySchedulers is applied with compose to run
 * subscription work on the io pool and deliver results on the Android main thread.
 */
package cn.evbedex.mwhale.network.schedulers;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Subscribes on io and observes on the main thread, where the repositories set their LiveData.
 */
public class SchedulerProvider implements BaseSchedulerProvider {

    private static final SchedulerProvider INSTANCE = new SchedulerProvider();

    public static SchedulerProvider getInstance() {
        return INSTANCE;
    }

    @Override
    public Scheduler computation() {
        return Schedulers.computation();
    }

    @Override
    public Scheduler io() {
        return Schedulers.io();
    }

    @Override
    public Scheduler ui() {
        return AndroidSchedulers.mainThread();
    }

    @Override
    public <T> ObservableTransformer<T, T> applySchedulers() {
        // subscribeOn moves the upstream work, such as the HTTP call, onto io; observeOn then
        // hands every item and error to the main thread, so subscribers may touch views or
        // LiveData directly.
        return upstream -> upstream.subscribeOn(io()).observeOn(ui());
    }
}
