/*
 * Loads a paged list of balance statements for one channel and hands each page to the view. init
 * reads channelId from the launching intent and requests page 0; each successful response stores
 * its nextIndex as the next page to request, until the server returns -1. Only the first page
 * shows and dismisses a loading dialog and goes to onBalanceDataSuccessful; later pages go to
 * onBalanceMoreDataSuccessful. Errors toast the server message or a generic busy text, then call
 * onNetworkError.
 */
package com.didi.payment.wallet.global.wallet.presenter;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.didi.payment.base.utils.ToastUtils;
import com.didi.payment.wallet.R;
import com.didi.payment.wallet.global.model.WalletBalanceModel;
import com.didi.payment.wallet.global.model.resp.WalletBalanceHistoryResp;
import com.didi.payment.wallet.global.wallet.contract.WalletNewBalanceHistoryContract;
import com.didichuxing.foundation.rpc.RpcService;

import java.io.IOException;
import java.util.List;

public class BalanceHistoryPresenter implements WalletNewBalanceHistoryContract.Presenter {
    private WalletNewBalanceHistoryContract.View view;
    private FragmentActivity activity;
    private WalletBalanceModel model;

    private int channelId;
    /**
     * Serves both as the request cursor and as the first-page flag; handleBalanceData overwrites
     * it with the server's nextIndex.
     */
    private int pageIndex; // 0: 初始值， -1: 请求结束

    public BalanceHistoryPresenter(FragmentActivity activity, WalletNewBalanceHistoryContract.View view) {
        this.activity = activity;
        this.view = view;
        model = new WalletBalanceModel(this.activity);
    }

    @Override
    public void init() {
        // Read once here and sent unchanged with every page request.
        channelId = activity.getIntent().getExtras().getInt("channelId");
        requestData();

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void retryRequestData() {
        // Resetting to 0 restarts from the first page, so the loading dialog shows again and the
        // result replaces the list.
        pageIndex = 0;
        requestData();
    }

    @Override
    public void requestData() {
        if (pageIndex == 0) {
            view.showLoadingDialog();
        }

        RpcService.Callback<WalletBalanceHistoryResp> callback = new RpcService.Callback<WalletBalanceHistoryResp>() {
            @Override
            public void onSuccess(WalletBalanceHistoryResp walletBalanceHistoryResp) {
                handleResponse(walletBalanceHistoryResp);

            }

            @Override
            public void onFailure(IOException e) {
                // A transport failure is passed as null so it takes the same error path as a
                // nonzero errno.
                handleResponse(null);
            }
        };
        model.requestBalanceHistory(pageIndex, channelId, callback);
    }

    private void handleResponse(WalletBalanceHistoryResp walletBalanceHistoryResp) {
        // Checked before pageIndex changes, so it matches the request that showed the dialog.
        if (pageIndex == 0) {
            view.dismissLoadingDialog();
        }
        if (walletBalanceHistoryResp != null && walletBalanceHistoryResp.errno == 0) {
            handleBalanceData(walletBalanceHistoryResp);
        } else {
            if (walletBalanceHistoryResp != null && !TextUtils.isEmpty(walletBalanceHistoryResp.errmsg)) {
                ToastUtils.show(activity, walletBalanceHistoryResp.errmsg);
            } else {
                ToastUtils.show(activity, activity.getResources().getString(R.string.one_payment_global_net_toast_serverbusy));
            }
            view.onNetworkError();
        }

    }


    private void handleBalanceData(WalletBalanceHistoryResp walletBalanceHistoryResp) {
        if (walletBalanceHistoryResp == null || walletBalanceHistoryResp.data == null) {
            return;
        }
        WalletBalanceHistoryResp.DataBean dataBean = walletBalanceHistoryResp.data;
        // For example, nextIndex 2 gives hasMore true; -1 gives false.
        boolean hasMore = (dataBean.nextIndex != -1) ? true : false;
        List<WalletBalanceHistoryResp.StatementBean> statementBeans = dataBean.statement;
        if (pageIndex == 0) {
            view.onBalanceDataSuccessful(statementBeans, hasMore);
        } else {
            view.onBalanceMoreDataSuccessful(statementBeans, hasMore);
        }
        // Set after the view call, so the branch above still used the index of the page just
        // received.
        pageIndex = dataBean.nextIndex;
    }

}
