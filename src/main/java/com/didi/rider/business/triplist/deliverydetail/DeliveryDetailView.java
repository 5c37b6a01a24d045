/*
 * Renders one delivery's details: time range, shop and customer blocks, meal list, remark and
 * income fees. inflateView reads two route flags and picks one of two layouts. onCreate then uses
 * the second flag to make address texts copyable. showDetail fills the screen from a
 * DeliveryDetailEntity, and the fee lists are bound separately. Many view fields are @Nullable,
 * and the visibility helpers skip null views, so the same bind code works with either layout.
 */
package com.didi.rider.business.triplist.deliverydetail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.didi.rfusion.widget.RFTextView;
import com.didi.rider.R;
import com.didi.rider.base.mvp.MvpBaseView;
import com.didi.rider.business.triplist.TripTimeFormatter;
import com.didi.rider.net.entity.tripoverview.DeliveryDetailEntity;
import com.didi.rider.util.PluralUtils;
import com.didi.rider.util.ui.BinderViewHolder;
import com.didi.rider.widget.ClipboardTextView;
import com.didi.rider.widget.IconTextView;
import com.didi.rider.widget.common.EmptyLayout;
import com.didi.rider.widget.common.LoadingLayout;
import com.didi.rider.widget.common.RainbowText;
import com.didi.soda.andy.tools.AndyLog;

import java.util.List;

public class DeliveryDetailView extends MvpBaseView<DeliveryDetailPresenter> {


    public EmptyLayout mEmptyLayout;

    public LoadingLayout mLoadView;
    RFTextView mTimeRange;
    @Nullable
    RFTextView mOrderTitle;
    @Nullable RelativeLayout mOrderContainer;

    @Nullable RFTextView mTakeTitle;
    @Nullable View mTakeDivider;
    @Nullable RelativeLayout mTakeContainer;
    @Nullable public ImageView mIvShopName;
    public ClipboardTextView mTvShopName;
    public RFTextView mTvNumberTitle;
    public ClipboardTextView mTvShopAddress;
    IconTextView mShopPhone;

    RFTextView mIncomeTotalValue;
    public RFTextView mIncomeTitle;
    public LinearLayout mIncomeItemContainer;
    @Nullable View mIncomeDivider;

    RFTextView mCashIncomeTitle;
    LinearLayout mCashIncomeItemContainer;
    @Nullable View mCashIncomeDivider;

    public RFTextView mTvRemark;
    public RFTextView mTvDishListTitle;
    public LinearLayout mDishContainer;

    @Nullable RFTextView mDeliveryTitle;
    @Nullable RelativeLayout mDeliveryContainer;
    @Nullable View mDeliveryDivider;
    @Nullable public ImageView mIvCustomerName;
    public RFTextView mTvCustomerName;
    @Nullable public ClipboardTextView mTvCustomerPoiName;
    @Nullable public ClipboardTextView mTvCustomerPoiAddress;
    @Nullable public ClipboardTextView mTvCustomerAddressDes;
    IconTextView mCustomerPhone;

    RFTextView mCustomerRemarkTitle;

    /**
     * Set from the route arguments in inflateView; it chooses between the full layout and the one
     * without the user address.
     */
    private boolean showAllUserInfo;
    /**
     * Also set in inflateView and read by onCreate, so inflateView must run first.
     */
    private boolean showCallPhone;

    public void showEmptyView(String message) {
        if (mEmptyLayout == null) {
            return;
        }
        mEmptyLayout.show();
        mEmptyLayout.setRetryViewVisible(View.GONE);
        mEmptyLayout.setEmptyText(message);
        mEmptyLayout.setEmptyTextViewVisible(View.VISIBLE);
        // Shows a plain message; clearing the listener stops an earlier retry handler from firing.
        mEmptyLayout.setOnClickListener(null);
    }

    public void showRetryView(View.OnClickListener onClickListener) {
        if (mEmptyLayout == null) {
            return;
        }
        mEmptyLayout.show();
        mEmptyLayout.setEmptyTextViewVisible(View.GONE);
        mEmptyLayout.setRetryViewVisible(View.VISIBLE);
        // The listener is set on the whole empty layout, so a tap anywhere on it retries.
        mEmptyLayout.setOnClickListener(onClickListener);
    }

    public void setPhoneVisible(boolean clickble) {
        // One setting drives both the customer and the shop phone icons.
        mCustomerPhone.setVisibility(clickble? View.VISIBLE : View.GONE);
        mShopPhone.setVisibility(clickble? View.VISIBLE : View.GONE);
    }

    @Override
    protected View inflateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        Bundle args = getScopeContext().getArguments();
        // Bundle.getBoolean returns false for a missing key, so a route without these extras gets
        // the hidden-address layout.
        showAllUserInfo = args.getBoolean("showAllUserInfo");
        showCallPhone = args.getBoolean("showCallPhone");

        AndyLog.debug("DeliveryDetailView", "⚠️inflateView() called with: mShowAllUserInfo = [" + showAllUserInfo + "]");


        // For example, onTrip true in openDeliveryDetail sets this flag and selects
        // rider_page_delivery_detail.
        if (showAllUserInfo)
            return inflater.inflate(R.layout.rider_page_delivery_detail, container, false);

        return inflater.inflate(R.layout.rider_page_delivery_detail_hide_user_address, container, false);
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        // Each copyable field is null-checked because it may be absent from the inflated layout.
        if (showCallPhone) {
            if (mTvShopName != null)
                mTvShopName.setClipAble(true);

            if (mTvShopAddress != null)
                mTvShopAddress.setClipAble(true);

            if (mTvCustomerPoiName != null)
                mTvCustomerPoiName.setClipAble(true);

            if (mTvCustomerAddressDes != null)
                mTvCustomerAddressDes.setClipAble(true);

            if (mTvCustomerPoiAddress != null)
                mTvCustomerPoiAddress.setClipAble(true);
        }
    }

    @OnClick({R.id.rider_custom_customer_phone, R.id.rider_custom_shop_phone})
    void onViewClicked(View view) {
        // Both phone icons share this handler, which routes the tap to the matching presenter call
        // by view id.
        switch (view.getId()) {
            case R.id.rider_custom_customer_phone:
                getPresenter().callCustomerPhone();
                break;

            case R.id.rider_custom_shop_phone:
                getPresenter().callShopPhone();
                break;
        }
    }

    /**
     * Used when the detail has neither take nor send info. Both sub-sections are hidden along with
     * the order title and container.
     */
    void hideOrderSection() {
        setViewsVisibility(View.GONE, mOrderTitle);
        setViewsVisibility(View.GONE, mOrderContainer);

        setTakeInfoVisible(false);
        setDeliveryInfoVisible(false);
    }

    void setTakeInfoVisible(boolean visible) {
        setViewsVisibility(visible ? View.VISIBLE : View.GONE, mTakeTitle);
        setViewsVisibility(visible ? View.VISIBLE : View.GONE, mTakeDivider);
        setViewsVisibility(visible ? View.VISIBLE : View.GONE, mTakeContainer);
        // One flag switches the title, the divider, the container and the shop icon, name and
        // address together.
        setViewsVisibility(visible ? View.VISIBLE : View.GONE, mIvShopName, mTvShopName, mTvShopAddress);
    }

    void setDeliveryInfoVisible(boolean visible) {
        setViewsVisibility(visible ? View.VISIBLE : View.GONE, mDeliveryTitle);
        setViewsVisibility(visible ? View.VISIBLE : View.GONE, mDeliveryContainer);
        setViewsVisibility(visible ? View.VISIBLE : View.GONE, mDeliveryDivider);
        // Same pattern as the take section, here for the customer name and the three address
        // lines.
        setViewsVisibility(visible ? View.VISIBLE : View.GONE, mIvCustomerName, mTvCustomerName, mTvCustomerAddressDes, mTvCustomerPoiName, mTvCustomerPoiAddress);
    }

    void hideLoading() {
        if (mLoadView != null) {
            mLoadView.hideLoading();
        }
    }

    public void showLoading() {
        if (mLoadView != null) {
            mLoadView.showLoading();
        }
    }

    void hideEmptyView() {
        if (mEmptyLayout == null) {
            return;
        }
        // Calls hide only when the layout is not already GONE.
        if (mEmptyLayout.getVisibility() != View.GONE) {
            mEmptyLayout.hide();
        }
    }

    void showDetail(@Nullable DeliveryDetailEntity detail) {
        // A null detail shows the no-data message and returns before hideLoading runs.
        if (detail == null) {
            showEmptyView(getContext().getString(R.string.rider_bill_detail_no_data));
            return;
        }
        // A range is shown only for a positive end time; zero or a negative end time hides the
        // row.
        if (detail.getEndTime() > 0) {
            StringBuilder builder = new StringBuilder();
            TripTimeFormatter.formatTimeRange(builder, detail.getStartTimeDisplay(), detail.getEndTimeDisplay());
            mTimeRange.setText(builder.toString());
        } else {
            mTimeRange.setVisibility(View.GONE);
        }

        bindPartyInfo(detail);

        if (detail.getOrderItems()==null || detail.getOrderItems().size()==0) {
            mTvDishListTitle.setVisibility(View.GONE);
            mDishContainer.setVisibility(View.GONE);
        } else {
            // Old rows are cleared first so that binding a second time does not stack duplicate
            // meals.
            mDishContainer.removeAllViews();
            int totalCount = 0;
            for (DeliveryDetailEntity.Meal meal : detail.getOrderItems()) {
                mDishContainer.addView(new DishView(getContext()).setTitle(meal.getName()).setCount(meal.getCount()));
                // Counts are summed across meals; meals with counts 2 and 3 give the plural title
                // for 5.
                totalCount += meal.getCount();
            }
            mTvDishListTitle.setText(PluralUtils.getPluralString(getContext(), R.plurals.rider_bill_detail_meal_count, totalCount, totalCount));

        }
        // An empty or null remark shows a placeholder text instead of hiding the row.
        if (TextUtils.isEmpty(detail.getCustomerRemark())) {
            mTvRemark.setText(R.string.rider_bill_detail_remark_empty);
        } else {
            mTvRemark.setText(getContext().getString(R.string.rider_bill_detail_remark, detail.getCustomerRemark()));
        }
        // Loading is hidden only after every section is bound.
        hideLoading();
    }

    private void bindPartyInfo(DeliveryDetailEntity detail) {
        boolean hasSendInfo = detail.hasSendInfo();
        boolean hasTakeInfo = detail.hasTakeInfo();
        // When both are missing, the whole order section is hidden and nothing else is bound.
        if (!hasSendInfo && !hasTakeInfo) {
            hideOrderSection();
            return;
        }

        if (hasTakeInfo) {
            setTakeInfoVisible(true);

            // The take info's order index is formatted into the rider_trip_delivery_unit text.
            String orderAmount = getString(R.string.rider_trip_delivery_unit, detail.getTakeInfo().getOrderIndex());
            setTextAndVisibility(mTvNumberTitle, orderAmount);

            // An empty shop name hides its icon too, because the icon is passed as a companion
            // view.
            setTextAndVisibility(mTvShopName, detail.getTakeInfo().getShopName(), mIvShopName);
            if (!TextUtils.isEmpty(detail.getTakeInfo().getShopAddress())) {
                // A non-empty address is set through RainbowText; otherwise only the address line
                // is hidden.
                RainbowText.create(mTvShopAddress).text(detail.getTakeInfo().getShopAddress()).insert().apply();
            } else {
                setViewsVisibility(View.GONE, mTvShopAddress);

            }
        } else {
            setTakeInfoVisible(false);
        }

        if (hasSendInfo) {
            setDeliveryInfoVisible(true);
            setTextAndVisibility(mTvCustomerName, detail.getSendInfo().getCustomerName(), mIvCustomerName);

            setTextAndVisibility(mTvCustomerPoiName, detail.getSendInfo().getCustomerPoiName());


            // The address line appears only when hideCustomerAddress is exactly 0 and an address
            // exists; any other value hides it.
            if (detail.getSendInfo().hideCustomerAddress == 0 && !TextUtils.isEmpty(detail.getSendInfo().getCustomerAddress())) {
                setTextAndVisibility(mTvCustomerAddressDes, getContext().getString(R.string.rider_trip_customer_address_prefix,detail.getSendInfo()
                        .getCustomerAddress()));
            } else {
                setViewsVisibility(View.GONE, mTvCustomerAddressDes);

            }

            // This view can be null depending on the layout, so it is checked before
            // RainbowText.create gets it.
            if (mTvCustomerPoiAddress != null) {
                if (!TextUtils.isEmpty(detail.getSendInfo().getCustomerPoiAddress())) {
                    RainbowText.create(mTvCustomerPoiAddress).text(detail.getSendInfo().getCustomerPoiAddress()).insert().apply();
                } else {
                    setViewsVisibility(View.GONE, mTvCustomerPoiAddress);
                }
            }

        } else {
            setDeliveryInfoVisible(false);
        }
    }

    void setIncomeTotal(String total) {
        mIncomeTotalValue.setText(total);
    }

    void bindIncomeFees(List<DeliveryDetailEntity.Fee> list) {
        RFTextView titleView = mIncomeTitle;
        LinearLayout containerView = mIncomeItemContainer;
        // Old rows are removed before the empty check, so an empty list also clears rows left from
        // an earlier bind.
        containerView.removeAllViews();

        DeliveryFeeBinder binder;

        if (list == null || list.isEmpty()) {
            setViewsVisibility(View.GONE, titleView);
            setViewsVisibility(View.GONE, containerView);
            setViewsVisibility(View.GONE, mIncomeDivider);
            // Unlike the cash section, an empty list here also hides the total value.
            setViewsVisibility(View.GONE, mIncomeTotalValue);
            return;
        }

        binder = new DeliveryFeeBinder();
        for (DeliveryDetailEntity.Fee fee : list) {
            // Each fee gets a freshly inflated row, which is added to the container before it is
            // bound.
            BinderViewHolder holder = binder.createHolder(LayoutInflater.from(getContext()), containerView);
            containerView.addView(holder.itemView);
            binder.bindFeeHolder(holder, fee);
        }
    }

    void bindCashIncomeFees(List<DeliveryDetailEntity.Fee> list) {
        RFTextView titleView = mCashIncomeTitle;
        LinearLayout containerView = mCashIncomeItemContainer;
        // Same flow as bindIncomeFees, but for cash fees; an empty list leaves the income total
        // untouched.
        containerView.removeAllViews();

        DeliveryFeeBinder binder;

        if (list == null || list.isEmpty()) {
            setViewsVisibility(View.GONE, titleView);
            setViewsVisibility(View.GONE, containerView);
            setViewsVisibility(View.GONE, mCashIncomeDivider);
            return;
        }

        binder = new DeliveryFeeBinder();
        for (DeliveryDetailEntity.Fee fee : list) {
            BinderViewHolder holder = binder.createHolder(LayoutInflater.from(getContext()), containerView);
            containerView.addView(holder.itemView);
            binder.bindFeeHolder(holder, fee);
        }
    }

    private void setViewsVisibility(int visibility, View... views) {
        // Both a null array and null entries are skipped, so callers can pass fields a layout may
        // lack.
        if (views == null) {
            return;
        }
        for (View view : views) {
            if (view == null) {
                continue;
            }
            view.setVisibility(visibility);
        }
    }

    private void setTextAndVisibility(RFTextView textView, CharSequence text, View... views) {
        // A null text view returns at once, leaving the companion views as they were.
        if (textView == null) {
            return;
        }
        // Companion views, such as the name icons, follow the text: hidden when it is empty and
        // shown when it has content.
        if (TextUtils.isEmpty(text)) {
            setViewsVisibility(View.GONE, textView);
            setViewsVisibility(View.GONE, views);
        } else {
            setViewsVisibility(View.VISIBLE, textView);
            textView.setText(text);
            setViewsVisibility(View.VISIBLE, views);
        }
    }

}
