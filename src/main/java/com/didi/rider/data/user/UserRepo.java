/*
 * Keeps the current rider's profile as the Repo value. It is restored from UserStorage on
 * construction and replaced by setUserInfo or UserInfoCallback, both of which also persist it.
 * Getters read that value and fall back to defaults when no profile is loaded, while phone, email
 * and token come from LoginService. bindWorkState fills a separate verification code, and
 * verifySubject carries verification replies from VerifyStateCallback until onDestroy completes
 * it.
 */
package com.didi.rider.data.user;

import android.text.TextUtils;

import com.didi.app.nova.skeleton.repo.Repo;
import com.didi.foundation.sdk.log.LoggerFactory;
import com.didi.foundation.sdk.login.LoginService;
import com.didi.rider.app.c.CountryCodes;
import com.didi.rider.app.sdk.apollo.ApolloConfig;
import com.didi.rider.base.RiderBaseStorage;
import com.didi.rider.data.RiderRepoFactory;
import com.didi.rider.net.RiderRpcManager;
import com.didi.rider.net.entity.user.UserInfoEntity;
import com.didi.rider.net.entity.user.UserVerifyEntity;
import com.didi.rider.net.rpc.UserRpc;
import com.didi.rlab.uni_business.ServiceRegistry;
import com.didi.rlab.uni_business.trip_manage.RiderWorkStatePlugin;
import com.didi.sdk.logging.Logger;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.BehaviorSubject;

public final class UserRepo extends Repo<UserInfoEntity> {

    /**
     * 0 means none and 1 means pending; it stays 0 until the work-state callback runs, and clear
     * resets it to 0.
     */
    private int verifyState;
    Logger logger = LoggerFactory.getLogger("UserRepo");
    private CompositeDisposable disposables = new CompositeDisposable();
    BehaviorSubject<UserVerifyEntity> verifySubject = BehaviorSubject.create();

    private UserRpc userRpc = RiderRpcManager.createService(UserRpc.class);
    UserStorage storage = new UserStorage();

    private UserRepo() {
        // Restores the last persisted profile so getters have data before any reply arrives; with
        // nothing stored, the value stays unset.
        UserInfoEntity userInfoEntity = storage.getData();
        logger.debug("UserRepo restore data: " + userInfoEntity);
        if (userInfoEntity != null) {
            setValue(userInfoEntity);
        }
    }

    public static UserRepo getInstance() {
        return RiderRepoFactory.getRepo(UserRepo.class);
    }

    /**
     * Wipes the persisted copy and the verification code but not the in-memory value, which
     * getters keep returning until it is replaced.
     */
    public void clear() {
        logger.debug("clear");
        this.storage.clear();
        this.verifyState = 0;
    }

    public UserInfoEntity getUserInfo() {
        return getValue();
    }

    public String getPortraitUrl() {
        return getValue() == null ? null : getValue().portraitUrl;
    }

    public String getCityId() {
        // Only a missing profile gives "0"; a stored null or empty cityID is returned as is,
        // unlike the county getters below.
        return getValue() == null ? String.valueOf(0) : getValue().cityID;
    }

    public String getCountyGroupId() {
        if (getValue() == null) {
            return "0";
        }
        // Null or empty maps to "0", so the result is never empty; getCountyId follows the same
        // rule.
        return getValue().countyGroupId != null && getValue().countyGroupId.length() != 0
                ? getValue().countyGroupId
                : "0";
    }

    public String getCountyId() {
        if (getValue() == null) {
            return "0";
        }
        return getValue().countyId != null && getValue().countyId.length() != 0
                ? getValue().countyId
                : "0";
    }

    public String getLoginToken() {
        return LoginService.getInstance().getToken();
    }

    public int getStatus() {
        return getValue() == null ? 0 : getValue().status;
    }

    public String getLoginPhone() {
        return LoginService.getInstance().getPhone();
    }

    public String getLoginEmail() {
        return LoginService.getInstance().getEmail();
    }

    public int getChannel() {
        return getValue() == null ? 0 : getValue().channel;
    }

    public String getUserId() {
        return getValue() == null ? String.valueOf(0) : getValue().id;
    }

    public void setUserInfo(UserInfoEntity userInfo) {
        logger.debug("setUserInfo from Flutter: " + userInfo);
        if (userInfo == null) {
            return;
        }
        setValue(userInfo);
        storage.setData(userInfo);
    }

    public String getLevelUrl() {
        return getValue() == null ? null : getValue().levelUrl;
    }

    public String getCertsUrl() {
        return getValue() == null ? null : getValue().certsUrl;
    }

    public int getWorkType() {
        return getValue() == null ? 0 : getValue().workType;
    }

    /**
     * Returns the stored navType only when the remote switch is on and the value is 1, 2 or 3;
     * otherwise it returns 1, so a stored 0 or 4 also gives 1.
     */
    public int getNavType() {
        if (ApolloConfig.isNavTypeEnabled()) {
            if (getValue() == null) {
                return 1;
            }
            int navType = getValue().navType;
            if (navType == 1 || navType == 2 || navType == 3) {
                return getValue().navType;
            }
        }
        return 1;
    }

    public String getCountryCode() {
        return getValue() == null ? null : getValue().countryCode;

    }

    public String getCountry() {
        return getValue() == null ? null : getValue().country;
    }

    public boolean isDomesticCountry() {
        return getValue() == null ? false : CountryCodes.isMexico(getValue().country);
    }

    private void setVerifyState(Long verifyState) {
        // A null Long from the plugin would throw on unboxing here.
        this.verifyState = verifyState.intValue();
    }

    public void bindWorkState() {
        // Until the plugin invokes the lambda, verifyState keeps its previous value.
        ServiceRegistry.get(RiderWorkStatePlugin.class)
                .fetchRiderWorkState((Long verifyState) -> {
                            UserRepo.this.setVerifyState(verifyState);
                        }
                );
    }

    public boolean isVerifyNone() {
        return verifyState == 0;
    }

    public boolean isVerifyPending() {
        return verifyState == 1;
    }

    public boolean isAuthenticated() {
        // Judged only by LoginService holding a non-empty phone, not by whether a profile is
        // loaded.
        return !TextUtils.isEmpty(getLoginPhone());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        logger.debug("onDestroy isAuthenticated: " + isAuthenticated());

        disposables.dispose();
        // Completing tells subscribers that no more entities will come; any later onNext calls
        // from VerifyStateCallback are then ignored.
        verifySubject.onComplete();
    }

    /**
     * Storage behind the constructor's restore, the persisting writes and clear.
     */
    static class UserStorage extends RiderBaseStorage<UserInfoEntity> {
        UserStorage() {
            super("user8728899936463407858", UserInfoEntity.class);
        }
    }
}
