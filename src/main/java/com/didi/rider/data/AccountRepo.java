/*
 * Holds a rider's account data and pushes results to subscribers through subjects instead of
 * return values. onCreate must run first, because it builds the RPC service and the three
 * PublishSubjects that every other member uses. fetchAccount asks the server for account info and
 * emits non-null results on the account subject, which subscribeAccount exposes on the main
 * thread. The nested callbacks feed the achievement subject, the reward subject and the repo's own
 * value for card lists. onDestroy completes all three subjects.
 */
package com.didi.rider.data;

import androidx.annotation.CheckResult;

import com.didi.app.nova.skeleton.PageContext;
import com.didi.app.nova.skeleton.repo.Repo;
import com.didi.foundation.sdk.net.SFRpcException;
import com.didi.rider.net.RiderRpcCallback;
import com.didi.rider.net.RiderRpcManager;
import com.didi.rider.net.entity.CardListEntity;
import com.didi.rider.net.entity.NullableData;
import com.didi.rider.net.entity.RewardEntity;
import com.didi.rider.net.entity.WalletEntity;
import com.didi.rider.net.entity.user.WithdrawEntity;
import com.didi.rider.net.rpc.RiderRpcResponse;
import com.didi.rider.net.rpc.UserRpc;
import com.didi.foundation.sdk.log.LoggerFactory;
import com.didi.sdk.logging.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

public class AccountRepo extends Repo {

    Logger logger = LoggerFactory.getLogger("AccountRepo");

    private UserRpc accountService;

    private PublishSubject<WithdrawEntity> accountSubject;


    PublishSubject<NullableData<WalletEntity>> achievementSubject;
    PublishSubject<RewardEntity> rewardSubject;


    @CheckResult(suggest = "dispose()")
    public Disposable subscribeAccount(Consumer<? super WithdrawEntity> next, Consumer<? super Throwable> error) {
        // A PublishSubject replays nothing, so a subscriber gets only accounts fetched after it
        // subscribes, and the caller must keep and dispose the returned Disposable.
        return accountSubject.observeOn(AndroidSchedulers.mainThread()).subscribe(next, error);
    }

    public void fetchAccount(final PageContext pc) {

        // The request is handed to bindToPage together with the page context rather than being
        // left to run on its own.
        bindToPage(pc, accountService.getAccountInfo(new RiderRpcCallback<WithdrawEntity>() {
            @Override
            public void onRpcSuccess(WithdrawEntity data, RiderRpcResponse<WithdrawEntity> response) {

                logger.debug("getAccountData onRpcSuccess data: " + data);

                // A null result is dropped because an RxJava 2 subject throws on a null item.
                if (data == null) {
                    return;
                }

                AccountRepo.this.accountSubject.onNext(data);
            }

            @Override
            public void onRpcFailure(SFRpcException ex) {
                // A failure is only logged, so subscribers get neither an item nor an error from
                // this fetch.
                logger.debug("getAccountData onRpcFailure: " + ex);
            }
        }));
    }

    @Override
    public void onCreate() {
        super.onCreate();

        accountService = RiderRpcManager.createService(UserRpc.class);

        accountSubject = PublishSubject.create();
        achievementSubject = PublishSubject.create();
        rewardSubject = PublishSubject.create();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Completing the subjects ends every subscriber's stream, and any callback that emits
        // afterwards has no effect.
        accountSubject.onComplete();
        achievementSubject.onComplete();
        rewardSubject.onComplete();
    }

    /**
     * This is a static nested class, so it reaches the repo only through the reference given to
     * its constructor.
     */
    static class AchievementCallback extends RiderRpcCallback<WalletEntity> {

        final AccountRepo repo;

        AchievementCallback(AccountRepo repo) {
            this.repo = repo;
        }

        @Override
        public void onRpcSuccess(WalletEntity data, RiderRpcResponse<WalletEntity> response) {
            this.repo.logger.debug("getAchievementData onRpcSuccess: " + data);
            // The result is wrapped in NullableData, so a null wallet is still emitted without
            // breaking the subject.
            this.repo.achievementSubject.onNext(new NullableData<>(data));
        }

        @Override
        public void onRpcFailure(SFRpcException ex) {
            this.repo.logger.debug("getAchievementData onRpcFailure: " + ex);
        }
    }

    static class RewardCallback extends RiderRpcCallback<RewardEntity> {

        final AccountRepo repo;

        RewardCallback(AccountRepo repo) {
            this.repo = repo;
        }

        @Override
        public void onRpcSuccess(RewardEntity data, RiderRpcResponse<RewardEntity> response) {
            this.repo.logger.debug("getRewardData onRpcSuccess: " + data);
            // Unlike achievements, a null reward is dropped rather than wrapped.
            if (data != null) {
                this.repo.rewardSubject.onNext(data);
            }
        }

        @Override
        public void onRpcFailure(SFRpcException ex) {
            this.repo.logger.debug("getRewardData onRpcFailure: " + ex);
        }
    }

    static class CardListCallback extends RiderRpcCallback<CardListEntity> {

        final AccountRepo repo;

        CardListCallback(AccountRepo repo) {
            this.repo = repo;
        }

        @Override
        public void onRpcSuccess(CardListEntity cardListEntity, RiderRpcResponse<CardListEntity> response) {
            // On failure setValue is never called, so the previous card list stays and only the stack
            // trace is printed.
            this.repo.setValue(cardListEntity);
        }

        @Override
        public void onRpcFailure(SFRpcException ex) {
            ex.printStackTrace();
        }
    }
}
