/*
 * Manages the rider's login lifecycle as a singleton obtained from SingletonHolder. init registers
 * a passport ready callback. logout signs out of the login service, clears user data, then clears
 * caches and finally the passport session, in that order. The account actions each look up
 * PassportActions from ServiceLocator and call the matching action.
 */
package com.didi.rider.app.sdk.login;

import android.content.Context;

import com.didi.foundation.sdk.login.LoginCallbacks;
import com.didi.foundation.sdk.login.LoginService;
import com.didi.rider.business.statistics.PerformanceTraceUtil;
import com.didi.rider.data.RiderRepoFactory;
import com.didi.rider.data.TextConfigRepo;
import com.didi.rider.data.user.UserRepo;
import com.didi.rider.net.RiderRpcManager;
import com.didi.rider.util.SingletonHolder;
import com.didi.rlab.uni_foundation.ServiceLocator;
import com.didi.rlab.uni_foundation.passport.PassportActions;
import com.didi.rlab.uni_foundation.passport.PassportServicePlugin;

public final class RiderLoginManager {
    public static RiderLoginManager getInstance() {
        return SingletonHolder.getInstance(RiderLoginManager.class);
    }
    private boolean loginFlag;
    private RiderLoginManager() {}

    public void initPassportService(){
        // The callback is set on the PassportServicePlugin found through ServiceLocator and
        // forwards its argument to onPassportReady.
        ServiceLocator.get(PassportServicePlugin.class).setReadyCallback(v -> onPassportReady(v));
    }
    private static void onPassportReady(Void aVoid) {

    }

    public void init(Context context) {
        initPassportService();
    }

    /**
     * 注销
     */
    public void logout(Context context) {
        // Join points are reinitialised first, before any sign-out or clearing step runs.
        PerformanceTraceUtil.initJoinPoints();
        LoginService.getInstance().logout(context);
        clearUserData();
        postLogout(context);
    }

    /**
     * 清理用户数据
     */
    public void clearUserData() {
        // Clears the shared UserRepo instance and the stored text config through a new
        // TextConfigRepo.
        UserRepo.getInstance().clear();
        new TextConfigRepo().clearTextConfig();
    }

    public void modifyPassword(Context context, LoginCallbacks.ModifyPasswordListener callbackListener) {
        ServiceLocator.get(PassportActions.class).modifyPassword();
    }

    public void modifyEmail(Context context, LoginCallbacks.ModifyEmailListener callbackListener) {
        ServiceLocator.get(PassportActions.class).modifyEmail();
    }

    public void setCell(Context context, LoginCallbacks.SetCellListener callbackListener) {
        ServiceLocator.get(PassportActions.class).setCell();
    }

    public void cancelAccount(Context context, LoginCallbacks.CancelAccFinishListener finishedLisetener) {
        ServiceLocator.get(PassportActions.class).cancelAccount();
    }

    public void cleanPassportSession(Context context) {
        ServiceLocator.get(PassportActions.class).clearSession();
    }


    public void setLoginFlag(boolean loginFlag) {
        this.loginFlag = loginFlag;
    }

    /**
     * Caches are dropped before the passport session is cleared.
     */
    private void postLogout(Context context) {
        clearCaches();
        cleanPassportSession(context);
    }

    private void clearCaches() {
        // Clears SingletonHolder, the same holder getInstance reads from, then resets
        // RiderRepoFactory and releases RiderRpcManager.
        SingletonHolder.clear();
        RiderRepoFactory.reset();
        RiderRpcManager.release();
    }

}
