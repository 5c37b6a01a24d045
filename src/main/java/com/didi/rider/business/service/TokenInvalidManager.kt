/*
 * Listens for RPC errors that RpcErrorRepo classifies as token-invalid and reacts to each one.
 * Errors marked as an unregistered API open their H5 page, and every other token error logs the
 * rider out. start subscribes through RpcErrorRepo and keeps the subscription in a
 * CompositeDisposable that stop clears.
 */
package com.didi.rider.business.service

import android.os.Process
import android.text.TextUtils
import com.didi.foundation.sdk.application.FoundationApplicationListener
import com.didi.rider.app.activity.manager.ActivityManager
import com.didi.rider.app.sdk.log.RiderLogService
import com.didi.rider.app.sdk.login.RiderLoginManager
import com.didi.rider.business.main.RiderMainActivity
import com.didi.rider.net.RpcErrorRepo
import com.didi.soda.router.Router
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Predicate

class TokenInvalidManager {

    private val logger = RiderLogService.createLogger("TokenInvalidManager")

    private val disposables = CompositeDisposable()

    /**
     * Each call adds another subscription, so calling it twice without stop() in between handles
     * every error twice.
     */
    fun start() {
        registerTokenErrorListener()
    }

    /**
     * Clearing keeps the CompositeDisposable usable, so start() after stop()
     * receives errors again.
     */
    fun stop() {
        if (!disposables.isDisposed) {
            disposables.clear()
        }
    }

    private fun registerTokenErrorListener() {
        val filter = Predicate<RpcErrorRepo.RpcErrorModel> { model ->
            logger.debug("registerTokenError filter: $model")
            // Only errors this predicate accepts reach handleTokenError.
            RpcErrorRepo.getInstance().isTokenInvalid(model)
        }
        val disposable = RpcErrorRepo.getInstance().subscribeErrors(filter, Consumer<RpcErrorRepo.RpcErrorModel> { model ->
            logger.debug("registerTokenError accept: $model")
            handleTokenError(model)
        }, Consumer<Throwable> { t -> logger.error("registerTokenError onError: $t") })
        disposables.add(disposable)
    }

    private fun handleTokenError(model: RpcErrorRepo.RpcErrorModel) {
        // Both stack checks are taken before branching, but only the unregistered-API branch uses
        // them.
        val isMainActivityAlive = ActivityManager.getInstance().hasActivity(RiderMainActivity::class.java)
        val noActivityAlive = ActivityManager.getInstance().isStackEmpty
        logger.debug("handleTokenError $model isMainActivityAlive: $isMainActivityAlive noActivityAlive: $noActivityAlive Token失效，停止轮询!")
        if (RpcErrorRepo.getInstance().isApiUnregistered(model)) {
            // Without a page URL there is nothing to open, so the error is dropped.
            if (TextUtils.isEmpty(model.mH5Url)) {
                logger.error("handleTokenError failed: url is empty!")
                return
            }
            // With no Activity on the stack there is nowhere to show the page, so the process is
            // ended instead.
            if (noActivityAlive) {
                logger.error("handleTokenError failed: No Activity is alive! & Kill process")
                Process.killProcess(Process.myPid())
                return
            }

            // If other Activities exist but RiderMainActivity does not, nothing is opened and the
            // error is silently dropped; otherwise the page receives error code 300 as an extra.
            if (isMainActivityAlive) {
                Router.getInstance().path(model.mH5Url).putInt("extra_error_code", 300).open()
            }

        } else {
            logger.debug("Token invalid -> Logout & Restart.")
            // All other token errors log out through the application object rather than an
            // Activity.
            RiderLoginManager.getInstance().logout(FoundationApplicationListener.getApplication())
        }
    }
}
