/*
 * Shows the wallet top-up channel page. On creation it binds a loading proxy, builds a presenter
 * and asks it for data. The view callbacks refreshUI and onNetworkError then switch between the
 * content layout and the empty layout. refreshUI fills the header texts and inflates one row per
 * channel, sending row and condition taps back to the presenter. The empty view works as a retry
 * button. A returned result carrying code 1 closes the page.
 */
package com.didi.payment.wallet.global.wallet.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.didi.payment.base.proxy.LoadingProxyHolder;
import com.didi.payment.base.utils.ImageLoader;
import com.didi.payment.base.view.LoadingDialogHelper;
import com.didi.payment.creditcard.base.util.CardBinParser;
import com.didi.payment.wallet.R;
import com.didi.payment.wallet.global.model.resp.WalletTopUpChannelRespOldServer;
import com.didi.payment.wallet.global.wallet.contract.WalletTopUpChannelContractOldServer;
import com.didi.payment.wallet.global.wallet.presenter.TopUpChannelPresenterOldServer;

import java.util.List;

public class WalletTopUpChannelActivityOldServer extends WalletBaseActivity implements WalletTopUpChannelContractOldServer.View {

    /**
     * Assigned in onCreate after initViews; the listeners set there read it only when clicked, so
     * by then it is set.
     */
    private WalletTopUpChannelContractOldServer.Presenter presenter;

    //views
    private View contentLayout;
    private View emptyView;

    private LinearLayout channelsLayout;
    private TextView titleText;
    private TextView descText;
    private TextView ruleText;
    private TextView conditionText;

    /**
     * 起进方法
     *
     * @param fromWallet 是否从钱包页面点击进入
     */
    public static void launch(Context context, boolean fromWallet) {
        Intent intent = new Intent(context, WalletTopUpChannelActivityOldServer.class);
        intent.putExtra("key_from_wallet", fromWallet);
        // Android requires FLAG_ACTIVITY_NEW_TASK when starting an activity from a non-Activity
        // context such as the application context; without it startActivity fails.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wallet_global_activity_topup_channel_old_server);
        initViews();
        // Bound before requestData so the holder already has a proxy when the presenter asks for
        // the loading dialog.
        bindLoadingProxy(this);

        presenter = new TopUpChannelPresenterOldServer(this, this);
        presenter.requestData();
    }

    private void bindLoadingProxy(final Activity activity) {
        // Replaces whatever proxy the holder held with one that captures this activity and passes
        // the title-bar id to the dialog helper.
        LoadingProxyHolder.setProxy(new LoadingProxyHolder.ILoadingProxy() {
            @Override
            public void showLoading() {
                LoadingDialogHelper.showLoading(activity, R.id.layout_title_bar);
            }
            @Override
            public void dismissLoading() {
                LoadingDialogHelper.dismissLoading();
            }
        });
    }

    private void initViews() {
        contentLayout = findViewById(R.id.ll_content);
        emptyView = findViewById(R.id.ll_empty);
        channelsLayout = (LinearLayout) findViewById(R.id.ll_channels);

        titleText = (TextView) findViewById(R.id.tv_title);
        descText = (TextView) findViewById(R.id.tv_desc);
        ruleText = (TextView) findViewById(R.id.tv_rule);
        conditionText = (TextView) findViewById(R.id.tv_condition);

        // Tapping the empty view repeats the request, so it acts as the retry control after
        // onNetworkError.
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.requestData();
            }
        });

        findViewById(R.id.iv_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


    }

    @Override
    public void showLoadingDialog() {
        // With no proxy set, showing and dismissing do nothing.
        if (LoadingProxyHolder.getProxy() != null) {
            LoadingProxyHolder.getProxy().showLoading();
        }
    }

    @Override
    public void dismissLoadingDialog() {
        if (LoadingProxyHolder.getProxy() != null) {
            LoadingProxyHolder.getProxy().dismissLoading();
        }
    }

    @Override
    public void refreshUI(final WalletTopUpChannelRespOldServer.DataBean bean) {
        contentLayout.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);

        titleText.setText(bean.channelPageTitle);
        descText.setText(bean.channelDesc);
        ruleText.setText(bean.channelRuleText);
        conditionText.setText(bean.conditionText);
        // The listener captures this bean, so a later refresh swaps in a listener with the new
        // conditionUrl.
        conditionText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.handleConditionClick(bean.conditionUrl);
            }
        });
        showChannels(bean.channels);
    }

    private void showChannels(List<WalletTopUpChannelRespOldServer.ChannelBean> channels) {
        // Clearing first keeps a second refresh, for example after a retry, from stacking
        // duplicate rows; a null or empty list leaves the list blank.
        channelsLayout.removeAllViews();
        if (channels != null && channels.size() > 0) {
            int size = channels.size();
            for (int i = 0; i < size; i++) {
                // Final so each row's click listener keeps its own channel rather than the loop's
                // last one.
                final WalletTopUpChannelRespOldServer.ChannelBean item = channels.get(i);
                // Inflated without a parent; the row's size comes from the params given to addView
                // instead.
                View itemView = LayoutInflater.from(this).inflate(R.layout.wallet_global_v_topup_channel_item, null, false);
                // Every row is full width and a fixed 60 dp high, converted to pixels for this
                // screen.
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, CardBinParser.dpToPx(this, 60.0F));
                ImageView icon = (ImageView) itemView.findViewById(R.id.iv_channel_icon);
                TextView name = (TextView) itemView.findViewById(R.id.tv_channel_name);
                TextView extraInfo = (TextView) itemView.findViewById(R.id.tv_channel_extra);

                ImageLoader.load(getContext(), item.icon, icon);
                name.setText(item.name);
                // The extra line is hidden when the text is null or empty and shown otherwise, so
                // rows without it don't keep a blank gap.
                if (TextUtils.isEmpty(item.extraInfo)) {
                    extraInfo.setVisibility(View.GONE);
                } else {
                    extraInfo.setVisibility(View.VISIBLE);
                    extraInfo.setText(item.extraInfo);
                }
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.handleChannelClick(item);
                    }
                });

                channelsLayout.addView(itemView, lp);
            }
        }
    }

    @Override
    public void onNetworkError() {
        contentLayout.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The request code is not checked, so every result is handled this way. A missing code
        // extra defaults to 3, which leaves the page open; only code 1 closes it.
        if (Activity.RESULT_OK == resultCode) {
            int code = data.getIntExtra("code", 3);
            if (code == 1) {
                finish();//返回了这里，直接关闭自己
            }
        }
    }

    @Override
    public Context getContext() {
        // Returns the activity itself, which ImageLoader uses when loading channel icons.
        return this;
    }
}
