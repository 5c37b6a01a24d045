/*
 * A ButterKnife Unbinder that fills the seven bound fields of RiderCardContainer by looking up
 * each id in the source view with a type check, then clears them on unbind. findRequiredViewAsType
 * throws when an id is absent or the view has a different type. unbind works once; a second call
 * throws.
 */
package com.didi.rider.widget.common;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.didi.rfusion.widget.RFTextView;
import com.didi.rider.R;
import com.didi.rider.widget.ClipboardTextView;

public final class RiderCardContainer_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, where null marks the bindings as cleared.
   */
  private RiderCardContainer target;

  @UiThread
  public RiderCardContainer_ViewBinding(RiderCardContainer target, View source) {
    this.target = target;

    // The quoted string names the field in the error raised when the view is missing.
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.rider_tv_card_title, "field 'mTitleTextView'", RFTextView.class);
    target.mTitleRightImgView = Utils.findRequiredViewAsType(source, R.id.rider_iv_card_title_img_icon_right, "field 'mTitleRightImgView'", ImageView.class);
    target.mTitleContainerView = Utils.findRequiredViewAsType(source, R.id.rider_cl_card_title_container, "field 'mTitleContainerView'", ConstraintLayout.class);
    target.mMajorTextView = Utils.findRequiredViewAsType(source, R.id.rider_custom_tv_card_major_info, "field 'mMajorTextView'", ClipboardTextView.class);
    target.mMinorTextView = Utils.findRequiredViewAsType(source, R.id.rider_custom_tv_card_minor_info, "field 'mMinorTextView'", ClipboardTextView.class);
    target.mRootContainer = Utils.findRequiredViewAsType(source, R.id.rider_ll_card_container, "field 'mRootContainer'", LinearLayout.class);
    target.mOperationContainer = Utils.findRequiredViewAsType(source, R.id.rider_fl_card_operation, "field 'mOperationContainer'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RiderCardContainer target = this.target;
    // A repeated unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the card's setters that use these fields would throw NullPointerException.
    target.mTitleTextView = null;
    target.mTitleRightImgView = null;
    target.mTitleContainerView = null;
    target.mMajorTextView = null;
    target.mMinorTextView = null;
    target.mRootContainer = null;
    target.mOperationContainer = null;
  }
}
