/*
 * Shows the wallet balance block: title, currency symbol and amount, an optional description, an
 * optional banner, and a row of menu entries. inflateViews looks up the child views, and bindData
 * fills them and sets click handlers. Those handlers pass banner, help, amount and entry taps to
 * the inherited listener. Amount and entry taps act only when their status is 1. A top-up guide
 * bubble is placed over the entry whose id is "topup" until its close action stores a flag in
 * shared preferences.
 */
package com.didi.payment.wallet.global.wallet.view.view;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.didi.payment.base.utils.ImageLoader;
import com.didi.payment.base.utils.SpUtils;
import com.didi.payment.wallet.R;
import com.didi.payment.wallet.global.wallet.entity.WalletPageInfo;
import com.didi.sdk.view.tips.TipsView;
import com.didi.unifiedPay.util.UIUtils;

import java.util.List;

public class WalletBalanceSectionView extends SectionView<WalletPageInfo.BalanceSection, SectionEventListener> {
    /**
     * Set in inflateViews and used later for image loading and for inflating menu entries.
     */
    private Context context;
    private TextView titleView;
    private ImageView helpIcon;
    private TextView symbolView;
    private TextView valueView;
    private ImageView arrowView;
    private TextView tipsView;
    private ImageView bannerView;
    private TipsView topupTips;

    private LinearLayout valueContainer;
    private LinearLayout entryContainer;

    public WalletBalanceSectionView(Context context) {
        super(context);
    }

    public WalletBalanceSectionView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public WalletBalanceSectionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void inflateViews(Context context) {
        this.context = context;
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.wallet_global_v_balance_section, this, true);
        titleView = (TextView) view.findViewById(R.id.tv_balance_title);
        helpIcon = (ImageView) view.findViewById(R.id.iv_balance_help);
        symbolView = (TextView) view.findViewById(R.id.tv_balance_symbol);
        valueView = (TextView) view.findViewById(R.id.tv_balance_value);
        valueView = (TextView) view.findViewById(R.id.tv_balance_value);
        arrowView = (ImageView) view.findViewById(R.id.tv_balance_value_arrow);
        tipsView = (TextView) view.findViewById(R.id.tv_tips);
        bannerView = (ImageView) view.findViewById(R.id.iv_banner);
        valueContainer = (LinearLayout) view.findViewById(R.id.ll_balance_value);
        topupTips = findViewById(R.id.v_tips);
        entryContainer = (LinearLayout) view.findViewById(R.id.ll_balance_entry_container);
    }

    public void bindData(final WalletPageInfo.BalanceSection data) {
        // A null section hides the whole block and returns early, so no views or click handlers
        // from the last bind change.
        if (data == null) {
            setVisibility(View.GONE);
            return;
        }
        setVisibility(View.VISIBLE);
        // Hidden on every bind; bindMenuItems may show it again when a "topup" entry is present.
        topupTips.setVisibility(View.GONE);
        // Each handler captures this call's data, so a rebind replaces them and clicks always use
        // the latest section.
        bannerView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null && !TextUtils.isEmpty(data.bannerLinkUrl)) {
                    listener.onBalanceBannerClickEvent(data.bannerLinkUrl);
                }
            }
        });
        helpIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null && !TextUtils.isEmpty(data.helpUrl)) {
                    listener.onBalanceHelpEvent(data.helpUrl);
                }
            }
        });
        valueContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap also needs status 1, which matches the disabled look set just below.
                if (listener != null && !TextUtils.isEmpty(data.linkUrl) && data.status == 1) {
                    listener.onBalanceDetailClickEvent(data.linkUrl);
                }
            }
        });
        // Status 1 enables the symbol, amount and arrow; any other value disables all three.
        if (data.status == 1) {
            symbolView.setEnabled(true);
            valueView.setEnabled(true);
            arrowView.setEnabled(true);
        } else {
            valueView.setEnabled(false);
            symbolView.setEnabled(false);
            arrowView.setEnabled(false);
        }

        if (TextUtils.isEmpty(data.desc)) {
            tipsView.setVisibility(View.GONE);
        } else {
            tipsView.setVisibility(View.VISIBLE);
            tipsView.setText(data.desc);
        }

        if (!TextUtils.isEmpty(data.bannerUrl)) {
            bannerView.setVisibility(VISIBLE);
            // Loads the banner with a corner radius argument of 2 into bannerView.
            ImageLoader.loadRounded(context, data.bannerUrl, 2, bannerView);
        } else {
            bannerView.setVisibility(GONE);
        }
        titleView.setText(data.title);
        symbolView.setText(data.symbol);
        valueView.setText(data.value);
        setTextFontStyle(symbolView);
        setTextFontStyle(valueView);
        bindMenuItems(data.menuItems);
    }


    private void bindMenuItems(List<WalletPageInfo.BalanceItem> items) {
        // Cleared first so repeated binds do not stack entries; a null or empty list leaves the
        // row empty.
        entryContainer.removeAllViews();
        if (items == null || items.size() == 0) {
            return;
        }

        for (int i = 0; i < items.size(); i++) {
            final WalletPageInfo.BalanceItem item = items.get(i);
            LayoutInflater layoutInflater = LayoutInflater.from(context);
            // Inflated without a parent, then given weight 1 so every entry takes an equal share
            // of the container's space.
            final View view = layoutInflater.inflate(R.layout.wallet_global_v_balance_section_item, null, false);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.weight = 1;
            view.setLayoutParams(layoutParams);
            ImageView icon = (ImageView) view.findViewById(R.id.ll_balance_entry_image);
            TextView text = (TextView) view.findViewById(R.id.ll_balance_entry_text);
            TextView saleTip = (TextView) view.findViewById(R.id.tv_sale_tip);
            if (!TextUtils.isEmpty(item.iconUrl)) {
                ImageLoader.load(getContext(), item.iconUrl, icon);
            }
            if (item.status == 1) {
                text.setEnabled(true);
            } else {
                text.setEnabled(false);
            }
            text.setText(item.title);
            if (!TextUtils.isEmpty(item.promotionText)) {
                saleTip.setVisibility(VISIBLE);
                saleTip.setText(item.promotionText);
            } else {
                saleTip.setVisibility(GONE);
            }
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Entries whose status is not 1 ignore taps.
                    if (listener != null && item.status == 1) {
                        listener.onBalanceItemClickEvent(item);
                    }
                }
            });
            entryContainer.addView(view);
            // Runs after the entry is added, with the entry's icon as anchor plus its index and
            // the total count, which place the bubble.
            maybeShowTopupTips(item, icon, i, items.size());
        }

    }

    private void maybeShowTopupTips(WalletPageInfo.BalanceItem item, View view, int index, int totalCount) {
        // Once the close flag is stored, the bubble is never shown again while that preference
        // stays set.
        boolean hasClosed = SpUtils.getBoolean(getContext(), "KEY_TOPUP_GUIDE_CLOSED", false);
        if (hasClosed) {
            return;
        }
        // Only an entry with id "topup" shows the bubble; if several match, each call overwrites
        // the last one's position.
        if (TextUtils.equals(item.id, "topup")) {
            showTopupTips(getContext(), view, index, totalCount);
        }
    }

    private void showTopupTips(final Context context, View anchor, int index, int totalCount) {
        this.topupTips.setVisibility(View.VISIBLE);
        String tip = context.getString(R.string.wallet_global_topup_tips);
        topupTips.setMoreLineTips(tip);
        topupTips.setId(anchor.hashCode());
        topupTips.setCloseListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                SpUtils.putBoolean(context, "KEY_TOPUP_GUIDE_CLOSED", true);
            }
        });
        topupTips.setTipsStyle(1, 2);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) topupTips.getLayoutParams();
        // Centers the bubble over the entry's slot, with the screen width split into equal slots,
        // then shifts it left by 25dp. Example: width 1080, 4 entries, index 1 gives 3*1080/8 =
        // 405 pixels minus 25dp. Multiplying before dividing keeps the integer truncation to the
        // final step.
        int margin = (2 * index + 1) * UIUtils.getScreenWidth(getContext()) / (2 * totalCount) - UIUtils.dip2px(getContext(), 25);
        params.leftMargin = margin;
        topupTips.setLayoutParams(params);
    }


    private void setTextFontStyle(TextView textView) {
        // The font is read from assets on every call; the file must be present in assets for
        // createFromAsset to succeed.
        Typeface typeFace = Typeface.createFromAsset(getContext().getAssets(), "fonts/DINAlternateBold.ttf");
        textView.setTypeface(typeFace);
    }
}
