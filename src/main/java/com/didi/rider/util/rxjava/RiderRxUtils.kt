/*
 * Builds a tick stream in milliseconds and returns its Disposable, which the caller must dispose
 * to stop the ticks.
 */
package com.didi.rider.util.rxjava

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit

public class RiderRxUtils {

    companion object {

        public fun interval(period: Long, onDrop: Consumer<Long>, onNext: Consumer<Long>, onError: Consumer<in Throwable>):
                Disposable {

            // The first tick fires at once, and a buffer of 1 means ticks that arrive while one is
            // still waiting for the main thread go to onDrop.
            return Flowable.interval(0, period, TimeUnit.MILLISECONDS).onBackpressureDrop(onDrop).observeOn(AndroidSchedulers.mainThread(), false, 1).subscribe(onNext, onError)

        }

    }
}
