/*
 * The binding for DishView: the constructor fills the two text fields by id and fails if either is
 * missing or has the wrong type, and unbind nulls them.
 */
package com.didi.rider.business.triplist.deliverydetail;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.didi.rfusion.widget.RFTextView;
import com.didi.rider.R;

public class DishView_ViewBinding implements Unbinder {
  private DishView target;

  @UiThread
  public DishView_ViewBinding(DishView target, View source) {
    this.target = target;

    target.mTvDishTitle =
        Utils.findRequiredViewAsType(source, R.id.rider_tv_dish_title, "field 'mTvDishTitle'", RFTextView.class);
    target.mTvDishCount =
        Utils.findRequiredViewAsType(source, R.id.rider_tv_dish_count, "field 'mTvDishCount'", RFTextView.class);
  }

  /**
   * Subclasses that override unbind must call it. A second call throws because target is nulled
   * first.
   */
  @Override
  @CallSuper
  public void unbind() {
    DishView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDishTitle = null;
    target.mTvDishCount = null;
  }
}
