/*
 * Binds views from a DeliveryDetailView layout into the target's fields and wires its two phone
 * buttons, in the form ButterKnife's Unbinder expects. The constructor looks up each id under
 * source. Required lookups throw if the view is missing or has the wrong type, optional lookups
 * leave the field null, and the plain findViewById calls also give null when the view is absent.
 * Both phone views route clicks through a DebouncingOnClickListener to target.onViewClicked. The
 * binding keeps references to those two views so unbind can detach the listeners, and unbind may
 * run only once.
 */
package com.didi.rider.business.triplist.deliverydetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.didi.rfusion.widget.RFTextView;
import com.didi.rider.R;
import com.didi.rider.widget.ClipboardTextView;
import com.didi.rider.widget.IconTextView;
import com.didi.rider.widget.common.EmptyLayout;
import com.didi.rider.widget.common.LoadingLayout;

public class DeliveryDetailView_ViewBinding implements Unbinder {
  /**
   * The target whose fields are set. unbind nulls it, which is how a second unbind is detected.
   */
  private DeliveryDetailView deliveryDetailView;
  /**
   * Kept only so unbind can remove the click listener. The same holds for customerPhoneView.
   */
  private View shopPhoneView;
  private View customerPhoneView;

  @UiThread
  public DeliveryDetailView_ViewBinding(final DeliveryDetailView target, View source) {
    this.deliveryDetailView = target;

    // ButterKnife's required lookup throws IllegalStateException when the id is missing or the
    // view has the wrong type, and the quoted text names the field in that message.
    target.mTvNumberTitle =
        Utils.findRequiredViewAsType(source, R.id.rider_tv_number_title, "field 'mTvNumberTitle'", RFTextView.class);
    // This is an optional lookup, so the field is null when the layout has no such id, and code in
    // the view must check it before use.
    target.mIvShopName =
        Utils.findOptionalViewAsType(source, R.id.rider_iv_page_order_station_iv_start, "field 'mIvShopName'",
            ImageView.class);
    target.mTvShopName =
        Utils.findRequiredViewAsType(source, R.id.rider_custom_tv_shop_name, "field 'mTvShopName'",
            ClipboardTextView.class);
    target.mTvShopAddress =
        Utils.findRequiredViewAsType(source, R.id.rider_custom_tv_shop_address, "field 'mTvShopAddress'",
            ClipboardTextView.class);
    target.mIvCustomerName =
        Utils.findOptionalViewAsType(source, R.id.rider_iv_page_order_station_iv_end, "field 'mIvCustomerName'",
            ImageView.class);
    target.mTvCustomerName =
        Utils.findRequiredViewAsType(source, R.id.rider_tv_customer_name, "field 'mTvCustomerName'", RFTextView.class);
    // This id and the next one differ only in letter case (addressdes and addressDes), and they
    // are separate resources.
    target.mTvCustomerPoiName = Utils.findOptionalViewAsType(source, R.id
        .rider_custom_tv_customer_addressdes, "field 'mTvCustomerPoiName'",
        ClipboardTextView.class);
    target.mTvCustomerAddressDes = Utils.findOptionalViewAsType(source, R.id
        .rider_custom_tv_customer_addressDes, "field 'mTvCustomerAddressDes'",
        ClipboardTextView.class);
    target.mTvCustomerPoiAddress = Utils.findOptionalViewAsType(source, R.id
            .rider_custom_tv_customer_poi_address, "field 'mTvCustomerPoiAddress'",
        ClipboardTextView.class);
    target.mTvDishListTitle =
        Utils.findRequiredViewAsType(source, R.id.rider_tv_dish_list_title, "field 'mTvDishListTitle'", RFTextView.class);
    target.mDishContainer =
        Utils.findRequiredViewAsType(source, R.id.rider_ll_dish_container, "field 'mDishContainer'", LinearLayout.class);
    target.mTvRemark =
        Utils.findRequiredViewAsType(source, R.id.rider_tv_remark, "field 'mTvRemark'", RFTextView.class);
    target.mEmptyLayout =
        Utils.findRequiredViewAsType(source, R.id.rider_custom_empty_layout, "field 'mEmptyLayout'", EmptyLayout.class);
    target.mLoadView =
        Utils.findRequiredViewAsType(source, R.id.rider_custom_loading_layout, "field 'mLoadView'", LoadingLayout.class);
    target.mIncomeItemContainer =
        Utils.findRequiredViewAsType(source, R.id.rider_ll_income_item_container, "field 'mIncomeItemContainer'",
            LinearLayout.class);
    target.mIncomeTitle =
        Utils.findRequiredViewAsType(source, R.id.rider_tv_income_title, "field 'mIncomeTitle'", RFTextView.class);
    target.mCustomerRemarkTitle =
        Utils.findRequiredViewAsType(source, R.id.rider_tv_page_delivery_detail_customer_remark_title,
            "field 'mCustomerRemarkTitle'", RFTextView.class);
    target.mIncomeTotalValue =
        Utils.findRequiredViewAsType(source, R.id.rider_tv_income_total_value, "field 'mIncomeTotalValue'",
            RFTextView.class);
    // A plain findViewById does no type check and throws nothing, so this divider field is null if
    // the id is absent. The same applies to the other dividers.
    target.mIncomeDivider = source.findViewById(R.id.rider_view_income_divider);
    target.mCashIncomeTitle =
        Utils.findRequiredViewAsType(source, R.id.rider_tv_cash_income_title, "field 'mCashIncomeTitle'", RFTextView.class);
    target.mCashIncomeItemContainer =
        Utils.findRequiredViewAsType(source, R.id.rider_ll_cash_income_item_container, "field 'mCashIncomeItemContainer'",
            LinearLayout.class);
    target.mCashIncomeDivider = source.findViewById(R.id.rider_view_cash_income_divider);
    target.mOrderTitle =
        Utils.findOptionalViewAsType(source, R.id.rider_tv_delivery_detail_order_title, "field 'mOrderTitle'",
            RFTextView.class);
    target.mOrderContainer =
        Utils.findOptionalViewAsType(source, R.id.rider_rl_delivery_detail_order_container, "field 'mOrderContainer'",
            RelativeLayout.class);
    target.mTakeTitle =
        Utils.findOptionalViewAsType(source, R.id.rider_tv_delivery_detail_take_title, "field 'mTakeTitle'",
            RFTextView.class);
    target.mTakeContainer =
        Utils.findOptionalViewAsType(source, R.id.rider_rl_delivery_detail_take_container, "field 'mTakeContainer'",
            RelativeLayout.class);
    target.mTakeDivider = source.findViewById(R.id.rider_view_delivery_detail_take_divider);
    target.mDeliveryTitle =
        Utils.findOptionalViewAsType(source, R.id.rider_tv_delivery_detail_delivery_title, "field 'mDeliveryTitle'",
            RFTextView.class);
    target.mDeliveryContainer =
        Utils.findOptionalViewAsType(source, R.id.rider_rl_delivery_detail_delivery_container, "field 'mDeliveryContainer'",
            RelativeLayout.class);
    target.mDeliveryDivider = source.findViewById(R.id.rider_view_delivery_detail_delivery_divider);
    // One local View is reused for both phone buttons. Each is looked up untyped, cast into its
    // field and then given a listener.
    View view;
    // The description names both the field and the click method, so a missing view is reported
    // against both.
    view = Utils.findRequiredView(source, R.id.rider_custom_shop_phone, "field 'mShopPhone' and method 'onViewClicked'");
    target.mShopPhone =
        Utils.castView(view, R.id.rider_custom_shop_phone, "field 'mShopPhone'", IconTextView.class);
    shopPhoneView = view;
    // Both buttons call the same onViewClicked, so the target must tell them apart by the view it
    // is passed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rider_custom_customer_phone, "field 'mCustomerPhone' and method 'onViewClicked'");
    target.mCustomerPhone =
        Utils.castView(view, R.id.rider_custom_customer_phone, "field 'mCustomerPhone'", IconTextView.class);
    customerPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The time range is a required lookup, bound after the click wiring.
    target.mTimeRange =
        Utils.findRequiredViewAsType(source, R.id.rider_tv_delivery_info_time_range, "field 'mTimeRange'",
            RFTextView.class);
  }

  @Override
  public void unbind() {
    DeliveryDetailView target = this.deliveryDetailView;
    // deliveryDetailView is nulled right after this check, so a second call always throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.deliveryDetailView = null;

    // Clearing every field drops the target's references to views of the layout.
    target.mTvNumberTitle = null;
    target.mIvShopName = null;
    target.mTvShopName = null;
    target.mTvShopAddress = null;
    target.mIvCustomerName = null;
    target.mTvCustomerName = null;
    target.mTvCustomerPoiName = null;
    target.mTvCustomerAddressDes = null;
    target.mTvCustomerPoiAddress = null;
    target.mTvDishListTitle = null;
    target.mDishContainer = null;
    target.mTvRemark = null;
    target.mEmptyLayout = null;
    target.mLoadView = null;
    target.mIncomeItemContainer = null;
    target.mIncomeTitle = null;
    target.mCustomerRemarkTitle = null;
    target.mIncomeTotalValue = null;
    target.mIncomeDivider = null;
    target.mCashIncomeTitle = null;
    target.mCashIncomeItemContainer = null;
    target.mCashIncomeDivider = null;
    target.mOrderTitle = null;
    target.mOrderContainer = null;
    target.mTakeTitle = null;
    target.mTakeContainer = null;
    target.mTakeDivider = null;
    target.mDeliveryTitle = null;
    target.mDeliveryContainer = null;
    target.mDeliveryDivider = null;
    target.mShopPhone = null;
    target.mCustomerPhone = null;
    target.mTimeRange = null;

    // Removing the listeners breaks the link from the views back to target through the anonymous
    // listeners that capture it.
    shopPhoneView.setOnClickListener(null);
    shopPhoneView = null;
    customerPhoneView.setOnClickListener(null);
    customerPhoneView = null;
  }
}
