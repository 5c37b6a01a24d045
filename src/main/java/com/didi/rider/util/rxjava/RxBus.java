/*
 * Process-wide event bus. A lazily created singleton wraps one PublishProcessor. post pushes any
 * object into it, and observe filters the stream by class, so subscribers get only matching events
 * posted after they subscribe.
 */
package com.didi.rider.util.rxjava;

import io.reactivex.Flowable;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

public class RxBus {

    private final FlowableProcessor<Object> mBus;

    /**
     * Volatile so the double-checked lock in getInstance hands other threads a fully constructed
     * instance.
     */
    private volatile static RxBus instance;

    private RxBus() {
        this.mBus = PublishProcessor.create();
    }

    public static RxBus getInstance() {
        if (instance == null) {
            synchronized (RxBus.class) {
                if (instance == null) {
                    instance = new RxBus();
                }
            }
        }
        return instance;
    }

    public void post(Object event) {
        mBus.onNext(event);
    }

    /**
     * 返回特定类型的Flowable
     *
     * @param type
     * @param <T>
     * @return
     */
    public <T> Flowable<T> observe(Class<T> type) {
        return mBus.ofType(type);
    }

}
