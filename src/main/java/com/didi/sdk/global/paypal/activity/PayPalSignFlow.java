/*
 * Starts PayPal signing from either an Activity or a Fragment. It asks the server for sign URLs
 * through PayPalSignRepository, then hands them to the registered BusinessAgent, which opens the
 * sign page for the given request code. A static requesting flag lets only one sign request run at
 * a time across both entry points, and both callbacks clear it. On failure, or when the server
 * omits a URL, the page still opens, using about:blank and empty back and cancel URLs. openDetail
 * leads to the removal screen instead.
 */
package com.didi.sdk.global.paypal.activity;

import android.app.Activity;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.didi.payment.base.proxy.LoadingProxyHolder;
import com.didi.sdk.global.paypal.model.PayPalSignRepository;
import com.didi.sdk.global.paypal.model.bean.PayPalSignResult;
import com.didi.sdk.payment.biz.agent.BusinessAgent;
import com.didi.sdk.payment.biz.agent.BusinessAgentHolder;
import com.didi.sdk.payment.biz.agent.EmptyMessage;
import com.didichuxing.foundation.rpc.RpcService;

import java.io.IOException;

/**
 * PayPal签约的入口
 * 这是个静态类，对外暴露startSign接口
 */
public class PayPalSignFlow {

    /**
     * Set when a request starts and cleared in both onSuccess and onFailure; while it is true, any
     * further startSign call from either overload returns without doing anything.
     */
    private static boolean requesting;

    public static void startSign(Activity activity, int requestCode, boolean showLoading) {
        // A null activity returns before the flag is set, so it cannot block later calls.
        if (activity == null) {
            return;
        }
        if (requesting) {
            return;
        }
        requesting = true;

        // The loading indicator is shown only for a FragmentActivity with showLoading true; a
        // plain Activity gets none.
        if (activity instanceof FragmentActivity && showLoading) {
            showLoading(activity);
        }

        PayPalSignRepository signRepository = new PayPalSignRepository(activity);

        signRepository.requestSign(new RpcService.Callback<PayPalSignResult>() {
            @Override
            public void onSuccess(PayPalSignResult signResult) {
                // Callbacks arrive on the main thread, as the service declares, so the flag and
                // the loading UI are changed there.
                requesting = false;
                PayPalSignFlow.dismissLoading(activity);

                String singUrl = "about:blank";
                String backUrl = "";
                String cancelUrl = "";
                if (signResult != null) {
                    // Each URL is taken from the result only if it is non-empty. For example, a
                    // result with a sign URL but an empty cancelUrl opens that URL with cancelUrl
                    // "".
                    singUrl = TextUtils.isEmpty(signResult.newSginUrl) ? singUrl : signResult.newSginUrl;
                    backUrl = TextUtils.isEmpty(signResult.backUrl) ? backUrl : signResult.backUrl;
                    cancelUrl = TextUtils.isEmpty(signResult.cancelUrl) ? cancelUrl : signResult.cancelUrl;
                }
                PayPalSignFlow.sendToAgent(activity, "", singUrl, backUrl, cancelUrl, requestCode);
            }

            @Override
            public void onFailure(IOException e) {
                requesting = false;
                PayPalSignFlow.dismissLoading(activity);

                PayPalSignFlow.sendToAgent(activity, "", "about:blank", "", "", requestCode);
            }
        });

    }

    public static void startSign(Fragment fragment, int requestCode, boolean showLoading) {
        if (fragment == null) {
            return;
        }

        if (requesting) {
            return;
        }
        requesting = true;

        // getActivity() is null for a fragment that is not attached. Unlike the Activity overload,
        // loading is shown here whenever showLoading is true.
        final Activity activity = fragment.getActivity();
        if (showLoading) {
            PayPalSignFlow.showLoading(activity);
        }

        PayPalSignRepository signRepository = new PayPalSignRepository(activity);
        signRepository.requestSign(new RpcService.Callback<PayPalSignResult>() {
            @Override
            public void onSuccess(PayPalSignResult signResult) {
                requesting = false;
                PayPalSignFlow.dismissLoading(activity);

                String singUrl = "about:blank";
                String backUrl = "";
                String cancelUrl = "";
                if (signResult != null) {
                    singUrl = TextUtils.isEmpty(signResult.newSginUrl) ? singUrl : signResult.newSginUrl;
                    backUrl = TextUtils.isEmpty(signResult.backUrl) ? backUrl : signResult.backUrl;
                    cancelUrl = TextUtils.isEmpty(signResult.cancelUrl) ? cancelUrl : signResult.cancelUrl;
                }
                PayPalSignFlow.sendToAgent(fragment, "", singUrl, backUrl, cancelUrl, requestCode);

            }

            @Override
            public void onFailure(IOException e) {
                requesting = false;
                PayPalSignFlow.dismissLoading(activity);

                PayPalSignFlow.sendToAgent(fragment, "", "about:blank", "", "", requestCode);

            }
        });
    }

    /**
     * 打开解约Activity
     */
    public static void openDetail(Activity activity, int requestCode){
        GlobalPayPalDetailActivity.start(activity, requestCode);
    }

    private static void sendToAgent(Activity activity, String biz_params, String url, String backUrl, String cancelUrl, int requestCode) {
        BusinessAgent businessAgent = BusinessAgentHolder.getAgent();
        // With no agent registered, nothing opens and no error is raised.
        if (businessAgent != null) {
            EmptyMessage message = new EmptyMessage();
            message.setActivity(activity);
            message.setBizParams(biz_params);
            message.setUrl(url);
            // Start type 2 is sent for an Activity caller; the Fragment overload sends 3 and also
            // passes the fragment itself.
            message.setStartType(2);
            message.setBackUrl(backUrl);
            message.setCancelUrl(cancelUrl);
            message.setRequestCode(requestCode);
            businessAgent.openSignPage(message);
        }
    }

    private static void sendToAgent(Fragment fragment, String biz_params, String url, String backUrl, String cancelUrl, int requestCode) {
        BusinessAgent businessAgent = BusinessAgentHolder.getAgent();
        if (businessAgent != null) {
            EmptyMessage message = new EmptyMessage();
            message.setFragment(fragment);
            message.setActivity(fragment.getActivity());
            message.setBizParams(biz_params);
            message.setUrl(url);
            message.setStartType(3);
            message.setBackUrl(backUrl);
            message.setCancelUrl(cancelUrl);
            message.setRequestCode(requestCode);
            businessAgent.openSignPage(message);
        }
    }

    private static void showLoading(Activity activity) {
        // Both loading helpers act only through the global loading proxy and do nothing if no
        // proxy is set.
        if (LoadingProxyHolder.getProxy() != null) {
            LoadingProxyHolder.getProxy().showLoading();
        }
    }

    private static void dismissLoading(Activity activity) {
        if (LoadingProxyHolder.getProxy() != null) {
            LoadingProxyHolder.getProxy().dismissLoading();
        }
    }
}
