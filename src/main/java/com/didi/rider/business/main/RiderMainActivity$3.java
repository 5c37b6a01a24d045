/*
 * Shows the upgrade dialog on the main activity at most once per component, as a Runnable that
 * holds the activity and an upgrade entity. run builds an AspectJ join point and passes a closure
 * to MethodAspect's aroundMethod, and the closure calls run_aroundBody0. That body creates and
 * registers an UpgradeComponent on the activity's container, hands its presenter the entity and
 * shows its dialog view on the activity's dialog host.
 */
package com.didi.rider.business.main;

import com.didi.rider.business.statistics.MethodAspect;
import com.didi.rider.component.upgrade.UpgradeComponent;
import com.didi.rider.component.upgrade.UpgradeDialog2;
import com.didi.rider.component.upgrade.UpgradePresenter;
import com.didi.rider.net.entity.UpgradeEntity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class RiderMainActivity$3
implements Runnable {
    final RiderMainActivity activity;
    /**
     * Captured at construction, so every run of this instance offers the same upgrade info.
     */
    final UpgradeEntity downloadEntity;
    private static JoinPoint.StaticPart runJoinPoint;

    static {
        RiderMainActivity$3.initJoinPoints();
    }

    RiderMainActivity$3(RiderMainActivity riderMainActivity, UpgradeEntity upgradeEntity) {
        this.activity = riderMainActivity;
        this.downloadEntity = upgradeEntity;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("RiderMainActivity.java", RiderMainActivity$3.class);
        runJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "run", "com.didi.rider.business.main.RiderMainActivity$3", "", "", "", "void"), 278);
    }

    static final void run_aroundBody0(RiderMainActivity$3 task, JoinPoint joinPoint) {
        // Locking on the class object makes the null check and the assignment of upgradeComponent
        // one step, so two runs never build two components. A later run finds the field set and
        // returns without showing anything.
        synchronized (RiderMainActivity.class) {
            if (task.activity.upgradeComponent == null) {
                task.activity.upgradeComponent = new UpgradeComponent(task.activity.mContainer);
                // The casts that follow assume getMvpPresenter returns an UpgradePresenter and
                // getMvpView an UpgradeDialog2; any other type throws ClassCastException inside
                // the lock.
                task.activity.addComponent(task.activity.upgradeComponent);
                ((UpgradePresenter)task.activity.upgradeComponent.getMvpPresenter()).setUpgradeInfo(task.downloadEntity);
                ((UpgradeDialog2)task.activity.upgradeComponent.getMvpView()).show(task.activity.dialogHost);
            }
            return;
        }
    }

    @Override
    public void run() {
        try {
            JoinPoint joinPoint = Factory.makeJP(runJoinPoint, this, this);
            MethodAspect.getAspect().aroundMethod(new RiderMainActivity3RunClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
