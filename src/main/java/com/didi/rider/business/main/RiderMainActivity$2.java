/*
 * Handles the result of an upgrade lookup for the main activity. success and fail each build an
 * AspectJ join point and pass MethodAspect's aroundMethod a closure whose run calls the matching
 * static body. When a trip is in progress, success does nothing. Otherwise an entity with a usable
 * apkUrl opens the activity's upgrade dialog, and any other result falls back to UpgradeService's
 * own check. The fail body is empty, so a failure causes only the aspect call.
 */
package com.didi.rider.business.main;

import android.text.TextUtils;

import com.didi.foundation.sdk.upgrade.UpgradeService;
import com.didi.rider.business.statistics.MethodAspect;
import com.didi.rider.data.trip.TripRepo;
import com.didi.rider.net.entity.UpgradeEntity;
import com.didi.rider.util.ResultCallback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class RiderMainActivity$2
implements ResultCallback<UpgradeEntity> {
    /**
     * Both static parts are created once by initJoinPoints, when the class is initialized, before
     * any callback can run.
     */
    private static JoinPoint.StaticPart failJoinPoint;
    private static JoinPoint.StaticPart successJoinPoint;
    final RiderMainActivity activity;

    static {
        RiderMainActivity$2.initJoinPoints();
    }

    RiderMainActivity$2(RiderMainActivity riderMainActivity) {
        this.activity = riderMainActivity;
    }

    /**
     * Empty on purpose of the shown code: a failed lookup shows no dialog and starts no fallback
     * check.
     */
    static final void fail_aroundBody0(RiderMainActivity$2 callback, Throwable throwable, JoinPoint joinPoint) {
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("RiderMainActivity.java", RiderMainActivity$2.class);
        failJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "fail", "com.didi.rider.business.main.RiderMainActivity$2", "java.lang.Throwable", "throwable", "", "void"), 223);
        successJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "success", "com.didi.rider.business.main.RiderMainActivity$2", "com.didi.rider.net.entity.UpgradeEntity", "entity", "", "void"), 227);
    }

    static final void success_aroundBody2(RiderMainActivity$2 callback, UpgradeEntity upgradeEntity, JoinPoint joinPoint) {
        // Checked before the entity, so an active trip suppresses both the dialog and checkUpgrade
        // even when a download URL is present.
        if (TripRepo.getInstance().hasTrip()) {
            return;
        }
        // TextUtils.isEmpty is true for a null or zero-length apkUrl, so a null entity or one with
        // no URL goes to checkUpgrade instead of the dialog.
        if (upgradeEntity != null && !TextUtils.isEmpty(upgradeEntity.apkUrl)) {
            callback.activity.showUpgradeDialog(upgradeEntity);
            return;
        }
        UpgradeService.getInstance().checkUpgrade();
    }

    @Override
    public void fail(Throwable throwable) {
        try {
            JoinPoint joinPoint = Factory.makeJP(failJoinPoint, this, this, throwable);
            MethodAspect.getAspect().aroundMethod(new RiderMainActivity2FailClosure(new Object[]{this, throwable, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void success(UpgradeEntity upgradeEntity) {
        try {
            JoinPoint joinPoint = Factory.makeJP(successJoinPoint, this, this, upgradeEntity);
            MethodAspect.getAspect().aroundMethod(new RiderMainActivity2SuccessClosure(new Object[]{this, upgradeEntity, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Propagates whatever the aspect or body throws without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
