package com.didi.payment.creditcard.global.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.didi.payment.base.proxy.LoadingProxyHolder;
import com.didi.payment.creditcard.global.model.CancelCardParam;
import com.didi.payment.creditcard.global.model.SignCardParam;
import com.didi.payment.creditcard.global.model.BindCardRpc;
import com.didi.payment.creditcard.global.model.bean.BindCardInfo;
import com.didi.payment.creditcard.global.presenter.VerifyCardPresenter;
import com.didi.payment.creditcard.open.DidiGlobalVerifyCardData;
import com.didichuxing.foundation.rpc.RpcService;

import java.io.IOException;

/**
 * Entry points for the card add, detail and verify pages. The three add-card flows share one
 * static inProgress flag, so only one bind-info request can run at a time across all of them.
 */
public class GlobalCreditCardActivityRouter {

    /**
     * 防止重复跳转的标志位
     */
    private static boolean inProgress = false;

    /**
     * Package-visible so other classes in this package can dismiss the shared loading proxy.
     */
    static void hideLoading() {
        dismissLoading();
    }

    /**
     * Requests the bind card configuration, fills it into the SignCardParam and opens the add card page.
     * @param activity caller activity
     * @param requestCode specify the request request code to differentiate the results in the same component
     * @param signCardParam param passed to the activity
     * @param showLoading indicate whether to show loading when bindCard
     */
    public static void openAddCard(final Activity activity, final int requestCode, final SignCardParam signCardParam, boolean showLoading) {
        if (activity == null || signCardParam == null) {
            return;
        }

        // A second call while a request is pending is dropped silently, and the caller gets no
        // result or callback.
        if (inProgress) {
            return;
        }
        // Set before the request so that re-entry during the network call is blocked. Both
        // callbacks clear it.
        inProgress = true;

        if (showLoading) {
            showLoading();
        }

        // The page opens on failure too. The RPC outcome only decides whether server configuration
        // is applied, not whether the user proceeds.
        new BindCardRpc(activity).getBindCardInfo(new RpcService.Callback<BindCardInfo>() {
            @Override
            public void onSuccess(BindCardInfo bindCardInfo) {
                // Cleared first, so the flag is released even if a later step in this callback
                // throws.
                inProgress = false;

                hideLoading();
                // A null response is handled like a failure: signCardParam keeps the values the
                // caller set.
                if (bindCardInfo != null) {
                    applyBindInfo(bindCardInfo, signCardParam);
                }
                GlobalCreditCardAddActivity.launchForResult(activity, requestCode, signCardParam);
            }

            @Override
            public void onFailure(IOException e) {
                inProgress = false;

                hideLoading();

                // Go to the add card activity, using the default configuration
                GlobalCreditCardAddActivity.launchForResult(activity, requestCode, signCardParam);
            }
        });
    }

    /**
     * Requests the bind card configuration, fills it into the SignCardParam and opens the add card page.
     * @param fragment caller fragment
     * @param requestCode specify the request request code to differentiate the results in the same component
     * @param signCardParam param passed to the activity
     * @param showLoading indicate whether to show loading when bindCard
     */
    public static void openAddCard(final Fragment fragment, final int requestCode, final SignCardParam signCardParam, boolean showLoading) {
        if (fragment == null || signCardParam == null) {
            return;
        }

        if (inProgress) {
            return;
        }
        inProgress = true;

        // Resolved once before the request. This activity only backs the RPC; the page is launched
        // through the fragment.
        final FragmentActivity activity = fragment.getActivity();
        if (showLoading) {
            showLoading();
        }

        new BindCardRpc(activity).getBindCardInfo(new RpcService.Callback<BindCardInfo>() {
            @Override
            public void onSuccess(BindCardInfo bindCardInfo) {
                inProgress = false;

                hideLoading();
                if (bindCardInfo != null) {
                    applyBindInfo(bindCardInfo, signCardParam);
                }
                GlobalCreditCardAddActivity.launchForResult(fragment, requestCode, signCardParam);
            }

            @Override
            public void onFailure(IOException e) {
                inProgress = false;

                hideLoading();

                // Go to the add card activity, using the default configuration
                GlobalCreditCardAddActivity.launchForResult(fragment, requestCode, signCardParam);
            }
        });
    }

    /**
     * open cancel activity without calling bindCard
     * @param activity caller activity
     * @param requestCode specify the request request code to differentiate the results in the same component
     * @param cancelCardParam param passed to the activity
     */
    public static void openCancelCard(FragmentActivity activity, int requestCode, CancelCardParam cancelCardParam) {
        GlobalCreditCardDetailActivity.launchForResult(activity, requestCode, cancelCardParam);
    }

    public static void openVerifyCard(FragmentActivity activity, int requestCode, DidiGlobalVerifyCardData.VerifyCardParam verifyCardParam) {
        new VerifyCardPresenter().verifyCard(activity, requestCode, verifyCardParam);
    }

    /**
     * Does nothing when no loading proxy is registered.
     */
    private static void showLoading() {
        if (LoadingProxyHolder.getProxy() != null) {
            LoadingProxyHolder.getProxy().showLoading();
        }
    }

    private static void dismissLoading() {
        if (LoadingProxyHolder.getProxy() != null) {
            LoadingProxyHolder.getProxy().dismissLoading();
        }
    }

    /**
     * Receives the add-card Intent instead of having it started, so the caller decides how to
     * launch it.
     */
    public interface PrepareAddCardCallback {
        void onIntentPrepared(Intent intent);
    }

    /**
     * 准备好开卡意图。
     * @param activity 调用方 activity。
     * @param showLoading 在调用 addCard 的时候是否展示 loading
     * @param callback 意图给出的回调
     */
    public static void prepareAddCardIntent(final Activity activity, final SignCardParam signCardParam, boolean showLoading, final PrepareAddCardCallback callback) {
        // Returns without calling callback when an argument is null or a request is pending, so
        // callers must not wait on it unconditionally.
        if (activity == null || signCardParam == null || callback == null) {
            return;
        }

        if (inProgress) {
            return;
        }
        inProgress = true;

        if (showLoading) {
            showLoading();
        }

        new BindCardRpc(activity).getBindCardInfo(new RpcService.Callback<BindCardInfo>() {
            @Override
            public void onSuccess(BindCardInfo bindCardInfo) {
                inProgress = false;

                hideLoading();
                if (bindCardInfo != null) {
                    applyBindInfo(bindCardInfo, signCardParam);
                }
                final Intent intent = GlobalCreditCardAddActivity.createIntent(activity, signCardParam);
                callback.onIntentPrepared(intent);
            }

            @Override
            public void onFailure(IOException e) {
                inProgress = false;

                hideLoading();

                // Go to the add card activity, using the default configuration
                final Intent intent = GlobalCreditCardAddActivity.createIntent(activity, signCardParam);
                callback.onIntentPrepared(intent);
            }
        });
    }

    /**
     * Overwrites six fields of signCardParam in place, replacing caller-supplied values even with
     * null. Flags become true only when the server value is exactly 1; for example, ocr_flag 2
     * gives false.
     */
    private static void applyBindInfo(BindCardInfo bindCardInfo, SignCardParam signCardParam) {
        signCardParam.apolloName = bindCardInfo.validator_name;
        signCardParam.blackCardApolloName = bindCardInfo.black_card_name;
        signCardParam.noticeMsg = bindCardInfo.notice_msg;
        signCardParam.isSupportOcr = bindCardInfo.ocr_flag == 1;
        signCardParam.isSupportOcrVerify = bindCardInfo.ocr_verify_flag == 1;
        signCardParam.vendorType = bindCardInfo.vendor_type;
    }

}
