/*
 * Contract for supplying RxJava schedulers for computation, IO and the UI, plus a transformer that
 * applies the thread switch to an Observable chain.
 */
package cn.evbedex.mwhale.network.schedulers;

import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.core.Scheduler;

/**
 * RxJava 的调度器
 */
public interface BaseSchedulerProvider {

    Scheduler computation();//用于计算任务

    Scheduler io(); //用于IO操作

    Scheduler ui();//UI线程

    <T> ObservableTransformer<T, T> applySchedulers();//切换线程的操作符
}
