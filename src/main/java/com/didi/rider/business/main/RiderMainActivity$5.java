/*
 * Receives the splash banner RPC result for the main activity and keeps SplashBannerStorage in
 * step with it. Both callbacks pass through an AspectJ join point and MethodAspect's aroundMethod
 * to static bodies. A failure, an empty response, or a first element without an imageUrl clears
 * the storage. Otherwise the first element's fields are stored and the activity starts loading its
 * image. Only element 0 is read.
 */
package com.didi.rider.business.main;

import android.text.TextUtils;

import com.didi.foundation.sdk.net.SFRpcException;
import com.didi.rider.business.statistics.MethodAspect;
import com.didi.rider.data.splash.SplashBannerStorage;
import com.didi.rider.net.RiderRpcCallback;
import com.didi.rider.net.entity.SplashEntity;
import com.didi.rider.net.rpc.RiderRpcResponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class RiderMainActivity$5
extends RiderRpcCallback<SplashEntity> {
    private static JoinPoint.StaticPart failureJoinPoint;
    final RiderMainActivity activity;
    /**
     * Every callback path either clears it or overwrites it, so afterwards it holds nothing or
     * this response's first element.
     */
    final SplashBannerStorage bannerStorage;
    private static JoinPoint.StaticPart successJoinPoint;

    static {
        RiderMainActivity$5.initJoinPoints();
    }

    RiderMainActivity$5(RiderMainActivity riderMainActivity, SplashBannerStorage splashBannerStorage) {
        this.activity = riderMainActivity;
        this.bannerStorage = splashBannerStorage;
    }

    static final void onRpcFailure_aroundBody0(RiderMainActivity$5 callback, SFRpcException exception, JoinPoint joinPoint) {
        callback.activity.logger.info("loadSplashBanner onRpcFailure: " + exception.getMessage());
        // An RPC error also drops any banner stored by an earlier successful load.
        callback.bannerStorage.clear();
    }

    static final void onRpcSuccess_aroundBody2(RiderMainActivity$5 callback, SplashEntity splashEntity, RiderRpcResponse riderRpcResponse, JoinPoint joinPoint) {
        // Checks run left to right, so a null entity never has its elements read; a list of size 0
        // logs, clears and returns.
        if (splashEntity == null || splashEntity.elements == null || splashEntity.elements.size() == 0) {
            callback.activity.logger.info("loadSplashBanner success: but data or elements is empty");
            callback.bannerStorage.clear();
            return;
        }
        // With three elements, only the first is checked and stored; the other two are never
        // looked at, even if the first is unusable.
        SplashEntity.SplashElementEntity splashElementEntity = splashEntity.elements.get(0);
        // A null or zero-length imageUrl rejects the element even when redirectUrl and id are set.
        if (splashElementEntity == null || TextUtils.isEmpty(splashElementEntity.imageUrl)) {
            callback.activity.logger.info("loadSplashBanner success: but entity or imageUrl is empty");
            callback.bannerStorage.clear();
            return;
        }
        // Stored before loadSplashImage runs, so the entry is already saved when the image load
        // starts.
        callback.bannerStorage.setData(new SplashBannerStorage.SplashBannerEntity(splashElementEntity.imageUrl, splashElementEntity.redirectUrl, splashElementEntity.expireAt, splashElementEntity.id));
        RiderMainActivity.loadSplashImage(callback.activity, splashElementEntity.imageUrl);
        callback.activity.logger.info("loadSplashBanner success");
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("RiderMainActivity.java", RiderMainActivity$5.class);
        failureJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onRpcFailure", "com.didi.rider.business.main.RiderMainActivity$5", "com.didi.foundation.sdk.net.SFRpcException", "ex", "", "void"), 788);
        successJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onRpcSuccess", "com.didi.rider.business.main.RiderMainActivity$5", "com.didi.rider.net.entity.SplashEntity:com.didi.rider.net.rpc.RpcResult", "data:result", "", "void"), 795);
    }

    @Override
    public void onRpcFailure(SFRpcException exception) {
        try {
            JoinPoint joinPoint = Factory.makeJP(failureJoinPoint, this, this, exception);
            MethodAspect.getAspect().aroundMethod(new RiderMainActivity5FailureClosure(new Object[]{this, exception, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onRpcSuccess(SplashEntity splashEntity, RiderRpcResponse<SplashEntity> riderRpcResponse) {
        try {
            // The join point and the closure state carry the callback, data and response in the
            // order the success closure casts them back.
            JoinPoint joinPoint = Factory.makeJP(successJoinPoint, this, this, splashEntity, riderRpcResponse);
            MethodAspect.getAspect().aroundMethod(new RiderMainActivity5SuccessClosure(new Object[]{this, splashEntity, riderRpcResponse, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
