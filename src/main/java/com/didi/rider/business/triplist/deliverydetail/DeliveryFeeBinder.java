/*
 * Renders one fee row of a delivery detail, together with its nested sub-fee rows, as an
 * ItemBinder keyed on the Fee type. create inflates the row layout and remembers the inflater.
 * bind fills the title, the amount, the description and the text colors, then inflates one child
 * row per sub-fee into a container. The title is styled rich text: the fee title, an optional
 * question icon that opens the fee's aboutUrl through the router, and each tag as a bold boxed
 * label. Sub-fee rows reuse the same filling logic with grey colors.
 */
package com.didi.rider.business.triplist.deliverydetail;

import android.app.Application;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.didi.app.nova.support.view.recyclerview.binder.ItemBinder;
import com.didi.app.nova.support.view.recyclerview.binder.MovableViewHolder;
import com.didi.rfusion.widget.RFTextView;
import com.didi.rider.R;
import com.didi.rider.net.entity.tripoverview.DeliveryDetailEntity;
import com.didi.rider.util.DensityUtil;
import com.didi.rider.util.ui.BinderViewHolder;
import com.didi.rider.widget.common.RainbowText;
import com.didi.soda.andy.tools.AndyLog;
import com.didi.soda.router.Router;
import com.didichuxing.swarm.launcher.util.ServiceLocator;

import java.util.List;

public class DeliveryFeeBinder extends ItemBinder {

    /**
     * Set in createHolder and read by bindSubFees, so a holder must be created through this binder
     * before a fee with sub-fees is bound.
     */
    private LayoutInflater inflater;

    @Override
    public void bind(MovableViewHolder baseViewHolder, Object data) {
        // Casts without checks: data must be a Fee and the holder a BinderViewHolder, which
        // bindDataType and create arrange.
        bindFeeHolder((BinderViewHolder) baseViewHolder, (DeliveryDetailEntity.Fee) data);
    }

    @Override
    public MovableViewHolder create(LayoutInflater inflater, ViewGroup parent) {
        return createHolder(inflater, parent);
    }

    public BinderViewHolder<DeliveryDetailEntity.Fee> createHolder(LayoutInflater inflater, ViewGroup parent) {
        this.inflater = inflater;
        View view = inflater.inflate(R.layout.rider_page_order_feature_details_info, parent, false);
        return new BinderViewHolder<>(view);
    }

    public void bindFeeHolder(BinderViewHolder holder, DeliveryDetailEntity.Fee item) {
        bindFeeItem(holder, item, false);
        bindSubFees(holder, item);
    }

    @Override
    public Class<DeliveryDetailEntity.Fee> bindDataType() {
        return DeliveryDetailEntity.Fee.class;
    }

    private void bindFeeItem(final BinderViewHolder holder, final DeliveryDetailEntity.Fee item, boolean isSubFee) {
        // Built without a target view. The finished text is read out through getBuilder and set on
        // the title.
        RainbowText rainbowText = RainbowText.create((RFTextView) null);
        // The value returned for 1 is multiplied for the tag size and box values below. If it
        // returns 3, tags get size 36 and box values 6 and 6.
        int dp = DensityUtil.dp2px(ServiceLocator.getService(Application.class), 1);
        if (TextUtils.isEmpty(item.getAboutUrl())) {
            rainbowText = rainbowText.text(item.getTitle()).insert();
            // Clears any listener left from an earlier bind of a recycled holder whose fee had an
            // aboutUrl.
            holder.viewHelper.getView(R.id.rider_tv_page_order_feature_details_info_tv_title).setOnClickListener(null);
        } else {
            rainbowText = rainbowText.text(item.getTitle()).insert()
                    .text(" ").insert()
                    .image(R.drawable.rider_ic_question).insert();
            // A tap opens the fee's aboutUrl through the router.
            holder.viewHelper.setOnClickListener(R.id.rider_tv_page_order_feature_details_info_tv_title, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AndyLog.debug("DeliveryFeeItemBinder", "⚠️onClick() called with: item.aboutUrl = [" + item.aboutUrl + "]");
                    Router.getInstance().path(item.aboutUrl).open();
                }
            });
        }
        // Each tag adds a space and then the tag as bold boxed text. With an aboutUrl and tags [A,
        // B], the title reads "Title ? A B", where ? is the icon.
        if (item.tags != null && item.tags.size() > 0) {
            for (String tag : item.tags) {
                rainbowText = rainbowText
                        .text(" ").insert()
                        .text(tag).style(Typeface.BOLD).size(12 * dp)
                        .bg(0xff666666, 0xfff0f0f0, 2 * dp, 2 * dp).insert();
            }
        }
        holder.viewHelper.setText(R.id.rider_tv_page_order_feature_details_info_tv_title, rainbowText.getBuilder());

        holder.viewHelper.setText(R.id.rider_tv_page_order_feature_details_info_tv_money, item.getMoneyDisplay());
        final List<String> contentList = item.getContentList();
        // A null or empty list hides the description view. Otherwise the lines are shown joined by
        // newlines.
        if (contentList != null && contentList.size() != 0) {
            holder.viewHelper.setText(R.id.rider_tv_page_order_feature_details_info_tv_description, joinLines(contentList));
            holder.viewHelper.setVisible(R.id.rider_tv_page_order_feature_details_info_tv_description, true);
        } else {
            holder.viewHelper.setVisible(R.id.rider_tv_page_order_feature_details_info_tv_description, false);
        }
        // Red fees use the same red for the title and the money. Otherwise sub-fees get grey and
        // main fees the dark color.
        if (item.isRed()) {
            holder.viewHelper.setTextColor(R.id.rider_tv_page_order_feature_details_info_tv_title, R.color.rider_color_F93F3F);
            holder.viewHelper.setTextColor(R.id.rider_tv_page_order_feature_details_info_tv_money, R.color.rider_color_F93F3F);
        } else {
            holder.viewHelper.setTextColor(R.id.rider_tv_page_order_feature_details_info_tv_title, isSubFee ? R.color.rf_color_gery_2_40_666666 : R.color.rider_color_33);
            holder.viewHelper.setTextColor(R.id.rider_tv_page_order_feature_details_info_tv_money, !isSubFee ? R.color.rider_color_33 : R.color.rf_color_gery_2_40_666666);
        }
    }

    private void bindSubFees(BinderViewHolder holder, DeliveryDetailEntity.Fee item) {
        // With no sub-fees the container is hidden. When there are sub-fees it is emptied
        // before the rows are added, so a rebind does not duplicate rows.
        if (item.sub == null || item.sub.size() <= 0) {
            holder.viewHelper.getView(R.id.rider_ll_page_order_details_info_sub_container).setVisibility(View.GONE);
            return;
        }
        // Uses the inflater stored by createHolder.
        LayoutInflater inflater = this.inflater;
        LinearLayout subContainer = (LinearLayout) holder.viewHelper.getView(R.id.rider_ll_page_order_details_info_sub_container);
        subContainer.setVisibility(View.VISIBLE);
        subContainer.removeAllViews();
        for (DeliveryDetailEntity.Fee subItem : item.sub) {
            View childView = inflater.inflate(R.layout.rider_page_order_feature_details_info_sub, subContainer, false);
            // Only bindFeeItem runs for a sub-fee, so a sub-fee's own sub list is not shown. Its
            // holder wraps the child view just for this bind.
            bindFeeItem(new BinderViewHolder(childView), subItem, true);
            subContainer.addView(childView);
        }
    }

    /**
     * Appends "#" after each item, drops the last character, then turns each "#" into a newline:
     * [a, b] becomes "a#b#", then "a#b", then "a\nb". The list must be non-empty, which the caller
     * checks.
     */
    private String joinLines(List<String> items) {
        StringBuilder builder = new StringBuilder();
        for (String item : items) {
            builder.append(item);
            builder.append("#");
        }
        String result = builder.toString();
        result = result.substring(0, result.length() - 1);
        return result.replace("#", "\n");
    }
}
