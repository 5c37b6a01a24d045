/*
 * Installs a global RxJava error handler for errors that could not reach a subscriber. It unwraps
 * one UndeliverableException layer and sorts the cause by type. IO and interrupt errors are
 * dropped after a debug log. NullPointer, IllegalArgument and IllegalState exceptions go to the
 * current thread's uncaught-exception handler. Anything else is logged as an error and reported to
 * MqcMonitorTraceUtil. RxJavaPlugins holds one handler, so init replaces any handler set before
 * it.
 */
package com.didi.rider.app.application.ability

import com.didi.foundation.sdk.log.LogService
import com.didi.rider.business.statistics.MqcMonitorTraceUtil
import com.didi.sdk.logging.Logger
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.plugins.RxJavaPlugins
import java.io.IOException

class RxJavaAbility {

    companion object {

        private val logger: Logger = LogService.getLogger("RxJavaAbility")

        fun init() {
            setRxJavaErrorHandler()
        }

        private fun setRxJavaErrorHandler() {
            RxJavaPlugins.setErrorHandler { throwable: Throwable? ->
                logger.debug("Error received: " + throwable)
                var e = throwable
                if (e is UndeliverableException) {
                    // UndeliverableException wrappers
                    e = e.cause
                }
                if (e is IOException) {
                    // java.io.IOException, java.net.SocketException
                    return@setErrorHandler
                }
                if (e is InterruptedException) {
                    return@setErrorHandler
                }
                if (e is NullPointerException || e is IllegalArgumentException) {
                    val thread = Thread.currentThread()
                    // These types are passed on as program errors rather than quietly logged, so
                    // they surface the way uncaught exceptions do.
                    thread.uncaughtExceptionHandler?.uncaughtException(Thread.currentThread(), e)
                    return@setErrorHandler
                }
                if (e is IllegalStateException) {
                    val thread = Thread.currentThread()
                    thread.uncaughtExceptionHandler?.uncaughtException(Thread.currentThread(), e)
                    return@setErrorHandler
                }
                logger.error("Undeliverable exception received: $e")
                // The null check skips tracking when the unwrapped cause was null; the report
                // carries the class name plus toString.
                e?.let { MqcMonitorTraceUtil.trackRxJavaUndeliverableException(it.javaClass.name, it.toString()) }
            }
        }

    }

}
