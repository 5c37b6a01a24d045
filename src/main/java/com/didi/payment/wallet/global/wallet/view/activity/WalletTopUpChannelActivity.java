/*
 * Shows the wallet's list of top-up channels and passes a tapped channel to the presenter.
 * onCreate builds the views and the presenter. onResume asks the presenter for data when a refresh
 * is pending or the held data is missing or invalid. Results come back through the contract's View
 * methods: refreshUI fills the header texts, rebuilds the channel rows and may show a freeze
 * dialog, while the error callbacks swap in a retry or homeland-city view. A child page that
 * returns RESULT_OK with code 1 closes this page with RESULT_OK.
 */
package com.didi.payment.wallet.global.wallet.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.didi.drouter.annotation.Router;
import com.didi.payment.base.tracker.PayTracker;
import com.didi.payment.base.utils.ImageLoader;
import com.didi.payment.base.view.PayHomelandCityErrorView;
import com.didi.payment.base.webpage.WebPageLauncher;
import com.didi.payment.commonsdk.basemodel.account.AccountFreezeData;
import com.didi.payment.commonsdk.basemodel.helper.FreezeDialogHelper;
import com.didi.payment.creditcard.base.util.CardBinParser;
import com.didi.payment.wallet.R;
import com.didi.payment.wallet.global.model.resp.WalletTopUpChannelResp;
import com.didi.payment.wallet.global.wallet.contract.WalletTopUpChannelContract;
import com.didi.payment.wallet.global.wallet.presenter.WalletTopUpChannelPresenter;
import com.didi.sdk.util.ResourceUtils;
import com.didi.sdk.util.StringUtils;
import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 充值方式列表页
 */
@Router(scheme = ".*", host = "one", path = "/payment_topup_channel")
public class WalletTopUpChannelActivity extends WalletBaseActivity implements WalletTopUpChannelContract.View {
    /**
     * Made visible on every refreshUI call, including when the data is null.
     */
    protected View topIconView;
    private TextView rightTextView;
    /**
     * Last non-null data given to refreshUI; onResume reloads when it is null or invalid, and row
     * taps read its freeze status.
     */
    private WalletTopUpChannelResp.DataBean currentData;
    /**
     * Starts true so the first onResume loads data; onNewIntent sets it again, and onResume clears
     * it when it requests.
     */
    private boolean needsRefresh = true;
    /**
     * @param context context used to start the page
     * @param from    source page id, passed as "key_from"
     */
    public static void launch(Context context, int from) {
        Intent intent = new Intent(context, WalletTopUpChannelActivity.class);
        intent.putExtra("key_from", from);
        // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is not an
        // Activity, such as an application or service context.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Only an Activity can receive a result, so for any other context the page is started normally
     * and requestCode is ignored.
     */
    public static void launchForResult(Context context, int requestCode, int from) {
        Intent intent = new Intent(context, WalletTopUpChannelActivity.class);
        intent.putExtra("key_from", from);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            context.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wallet_global_activity_topup_channel);

        initViews();

        // The presenter is assigned here, after initViews; the click listeners set up there only
        // read it when tapped.
        presenter = createPresenter();
        OmegaSDK.trackEvent("gp_99pay_charge_view_sw");

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Forces the next onResume to reload even when the held data is still valid.
        needsRefresh = true;
    }

    /**
     * Protected so a subclass can supply its own presenter; this activity is passed as each of the
     * three constructor arguments.
     */
    protected WalletTopUpChannelContract.Presenter createPresenter() {
        return new WalletTopUpChannelPresenter(this, this, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Example: on the first resume needsRefresh is true, so data is requested. On returning
        // from a child page with valid data and no new intent, nothing is requested and the rows
        // stay as they are.
        if (needsRefresh || currentData == null || !currentData.isValid()) {
            if (needsRefresh) {
                needsRefresh = false;
            }
            // The title bar is set up only on this reload path, just before the request.
            setupTitleBar(this, R.id.layout_title_bar);
            presenter.requestData();
        }
    }

    /**
     * Protected so subclasses can change the history entry. The product line sent is the one from
     * the last data, or -1 if no data has arrived yet.
     */
    protected void bindHistoryEntry(TextView rightTextView) {
        // bind to right view
        rightTextView.setVisibility(View.VISIBLE);
        rightTextView.setText(R.string.cs_history_list_page_title);
        rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
        rightTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("product_line", productLine);
                bundle.putInt("params_topup_confirm_flag", 0);
                bundle.putInt("intent_extra_from_page", 259);

                WalletTopupHistoryActivity.launch(WalletTopUpChannelActivity.this, bundle);
            }
        });
    }

    private LinearLayout channelListLayout;
    private TextView descTextView;
    private ViewGroup channelContentLayout;
    private TextView conditionTextView;
    private View emptyView;
    private LinearLayout conditionLayout;
    private TextView promotionTextView;
    private TextView ruleTextView;
    /**
     * Stays -1 until refreshUI receives non-null data.
     */
    private int productLine = -1;

    protected void initViews() {
        findViewById(R.id.iv_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        rightTextView = (TextView) findViewById(R.id.tv_right);
        bindHistoryEntry(rightTextView);
        topIconView = findViewById(R.id.iv_topup_top_icon);


        channelContentLayout = (ViewGroup) findViewById(R.id.ll_top_up_channel_content);
        promotionTextView = (TextView) findViewById(R.id.tv_top_up_channel_promotion_text);
        descTextView = (TextView) findViewById(R.id.tv_top_up_channel_desc);
        ruleTextView = (TextView) findViewById(R.id.tv_top_up_rule);
        conditionLayout = (LinearLayout) findViewById(R.id.ll_top_up_condition);
        conditionTextView = (TextView) findViewById(R.id.tv_top_up_condition);
        channelListLayout = (LinearLayout) findViewById(R.id.ll_top_up_channel_channels);

        // The empty view also works as a retry button: a tap hides it and requests the data again.
        emptyView = findViewById(R.id.ll_top_up_channel_empty);
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                emptyView.setVisibility(View.GONE);
                presenter.requestData();
            }
        });
    }

    private WalletTopUpChannelContract.Presenter presenter;

    @Override
    public void refreshUI(final WalletTopUpChannelResp.DataBean data) {
        topIconView.setVisibility(View.VISIBLE);
        // Content is shown first and hidden again below if data is null.
        channelContentLayout.setVisibility(View.VISIBLE); // 只在成功时显示

        // A null response is handled like a network error: the content is hidden and the retry
        // view is shown.
        if (data == null) {
            channelContentLayout.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            return;
        }
        emptyView.setVisibility(View.GONE);
        descTextView.setText(data.channelsTitle);
        // Only non-null data replaces currentData, so a null response keeps the previous data and
        // its freeze status.
        currentData = data;
        productLine = data.productLine;
        // The promotion becomes a link only when the rule, its text and its url are all non-empty.
        // Otherwise plain promotionText is shown and the arrow drawable is cleared.
        if (data.promotionRule != null && !TextUtils.isEmpty(data.promotionRule.text) && !TextUtils.isEmpty(data.promotionRule.url)) {
            promotionTextView.setText(data.promotionRule.text);
            promotionTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.wallet_top_up_channel_promotion_icon, 0);
            promotionTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WebPageLauncher.openWebPage(WalletTopUpChannelActivity.this, data.promotionRule.text, data.promotionRule.url);
                }
            });
        } else {
            promotionTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            promotionTextView.setText(data.promotionText);
        }

        // The rule text is shown only when ruleText is non-empty.
        if (!TextUtils.isEmpty(data.ruleText)) {
            ruleTextView.setVisibility(View.VISIBLE);
            ruleTextView.setText(data.ruleText);
        }

        // condition text
        if (!TextUtils.isEmpty(data.conditionText)) {
            // A tap on the condition text sends the terms URL to the presenter.
            conditionLayout.setVisibility(View.VISIBLE);
            conditionTextView.setText(data.conditionText);
            conditionTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.handleConditionClick(data.termsAndConditionUrl);
                }
            });
        }

        // Rows are rebuilt before the freeze check, so the list stays visible behind the dialog.
        renderChannels(data.channelList);

        showFreezeDialogIfFrozen(data.accountFreezeStatus);
    }


    /**
     * Returns true only when the account is frozen and FreezeDialogHelper reports that it showed
     * the dialog. Callers use the result to stop the tapped action. The dialog buttons get the
     * unfreeze-details and confirmation strings, and the extra "entrance" is set to -1.
     */
    private boolean showFreezeDialogIfFrozen(AccountFreezeData data) {
        if (data != null && data.isFrozen()) {
            AccountFreezeData model = (AccountFreezeData) AccountFreezeData.Builder.from(data)
                    .btnPos(ResourceUtils.getString(this, R.string.GRider_Unfreeze_Details_cscc))
                    .btnNeg(ResourceUtils.getString(this, R.string.GRider_Unfreeze_Confirmation_bqam))
                    .putExtra("entrance", -1)
                    .build();
            return FreezeDialogHelper.showDialog(this, model);
        }
        return false;
    }

    /**
     * Old rows are removed first so repeated refreshUI calls don't add duplicates. A null or empty
     * list leaves the list with no rows.
     */
    private void renderChannels(List<WalletTopUpChannelResp.ChannelBean> channelList) {
        // clear childs
        channelListLayout.removeAllViews();

        // handle channel list
        if (channelList != null && channelList.size() > 0) {
            for (int i = 0, channelCount = channelList.size(); i < channelCount; i++) {
                final WalletTopUpChannelResp.ChannelBean item = channelList.get(i);

                // A channel with id "1004" sends a trip-status event each time the list is
                // rendered.
                if (null != item && TextUtils.equals(item.channelId, "1004")) {
                    reportTripStatus(item);
                }

                View channelView = LayoutInflater.from(WalletTopUpChannelActivity.this).inflate(R.layout.wallet_global_v_topup_channel_item, null, false);
                // Each row is full width and 60dp tall; the dp value is converted to pixels for
                // this screen.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, CardBinParser.dpToPx(this, 60.0f));
                ImageView iconImageView = (ImageView) channelView.findViewById(R.id.iv_channel_icon);
                TextView nameTextView = (TextView) channelView.findViewById(R.id.tv_channel_name);
                TextView descTextView = (TextView) channelView.findViewById(R.id.tv_channel_desc);
                TextView promotionTextView = (TextView) channelView.findViewById(R.id.tv_channel_extra);
                // Status 1 dims the icon and texts to half opacity; the row is still clickable.
                if (item.statusInfo != null && item.statusInfo.status == 1) {
                    iconImageView.setAlpha(0.5f);
                    nameTextView.setAlpha(0.5f);
                    descTextView.setAlpha(0.5f);
                    promotionTextView.setAlpha(0.5f);
                }
                ImageLoader.load(getContext(), item.iconUrl, iconImageView);
                nameTextView.setText(item.name);

                // The description and promotion views collapse with GONE when empty, so the row
                // has no blank lines.
                if (!StringUtils.isEmpty(item.desc)) {
                    descTextView.setText(item.desc);
                    descTextView.setVisibility(View.VISIBLE);
                } else {
                    descTextView.setVisibility(View.GONE);
                }

                if (TextUtils.isEmpty(item.promotion)) {
                    promotionTextView.setVisibility(View.GONE);
                } else {
                    promotionTextView.setVisibility(View.VISIBLE);
                    promotionTextView.setText(item.promotion);
                }

                // Each tap checks the freeze status again from currentData, so a frozen account
                // sees the dialog instead of reaching the presenter.
                channelView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // freeze dialog first
                        if (currentData != null && showFreezeDialogIfFrozen(currentData.accountFreezeStatus)) {
                            return;
                        }
                        presenter.handleChannelClick(item);
                    }
                });

                channelListLayout.addView(channelView, layoutParams);
            }
        }
    }

    /**
     * trip_status is 1 only when statusInfo exists and isOrderInTrip returns true for its
     * extMetaData. A null item, a missing statusInfo or a false result all send 0.
     */
    private void reportTripStatus(WalletTopUpChannelResp.ChannelBean item) {
        Map<String, Object> paramsMap = new HashMap<>();

        if (item == null || item.statusInfo == null || !WalletTopUpChannelResp.ChannelStatusInfo.isOrderInTrip(item.statusInfo.extMetaData)) {
            paramsMap.put("trip_status", 0);
        } else {
            paramsMap.put("trip_status", 1);
        }

        PayTracker.track("ibt_mouton_pax_balance_topup_homepage_sw", paramsMap);
    }

    /**
     * Hides the content and shows the retry view; currentData is kept, so the next onResume does
     * not reload if that data is still valid.
     */
    @Override
    public void onNetworkError() {
        channelContentLayout.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
    }

    /**
     * The content container is shown so the homeland-city error view placed in it can be seen.
     */
    @Override
    public void showHomelandCityErrorPage() {
        channelContentLayout.setVisibility(View.VISIBLE);
        PayHomelandCityErrorView.show(channelContentLayout);
    }

    /**
     * Only RESULT_OK with an int extra "code" equal to 1 closes this page with RESULT_OK. When the
     * extra is missing it reads as 3, so the page stays open, as it does for every other result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            if (data.getIntExtra("code", 3) == 1) {
                setResult(RESULT_OK);
                finish();
            }
        }
    }
}
