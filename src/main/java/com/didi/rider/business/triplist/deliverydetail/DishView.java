/*
 * A compound row view that shows one dish's title and count. Every constructor inflates its layout
 * into itself and binds the two text fields with ButterKnife.
 */
package com.didi.rider.business.triplist.deliverydetail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.didi.rfusion.widget.RFTextView;
import com.didi.rider.R;

/**
 * Description:餐品条目
 */

public class DishView extends RelativeLayout {

    @BindView(R.id.rider_tv_dish_title)
    RFTextView mTvDishTitle;

    @BindView(R.id.rider_tv_dish_count)
    RFTextView mTvDishCount;

    public DishView(Context context) {
        super(context);
        init(null, 0);
    }

    public DishView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public DishView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        // Inflating with this as the root makes the layout's views children of this view, which
        // ButterKnife.bind then finds.
        LayoutInflater.from(getContext()).inflate(R.layout.rider_page_delivery_detail_dish, this);
        ButterKnife.bind(this);
    }

    /**
     * The setters return this so calls can chain, as in setTitle(name).setCount(2).
     */
    public DishView setTitle(String title) {
        mTvDishTitle.setText(title);
        return this;
    }


    public DishView setCount(int count) {
        // The count is formatted through the rider_x string resource, with count as its argument.
        mTvDishCount.setText(getContext().getString(R.string.rider_x, count));
        return this;
    }


}
