/*
 * Share panel variant that spreads items over up to three rows. It reuses the base constructors
 * and item creation and adds thirdRow through initExtraViews. Its addItemView picks a row by
 * comparing the item count to one, two and three times firstRowCapacity. Its fillEmptyItems pads
 * layoutType 0 only to the end of the current row, and pads other layouts up to maxShareCount.
 */
package com.didi.onekeyshare.view.fragment;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import cn.sharesdk.onekeyshare.R;

import com.didi.onekeyshare.entity.OneKeyShareInfo;
import com.didi.onekeyshare.entity.SharePlatform;

/**
 * 三行分享面板
 */

public class ThreeRowShareFragmentView extends ShareFragmentView implements View.OnClickListener {
    /**
     * Assigned from initExtraViews during the superclass constructor; since it has no initializer,
     * it keeps that value afterwards.
     */
    protected LinearLayout thirdRow;

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public ThreeRowShareFragmentView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    public ThreeRowShareFragmentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public ThreeRowShareFragmentView(Context context) {
        super(context);
        this.context = context;
    }

    public ThreeRowShareFragmentView(Context context, boolean overseas, int layoutType) {
        // The protected superclass constructor sets the capacities from the overseas flag and the
        // nation.
        super(context, overseas, layoutType, 9, 3);
    }

    @Override
    protected void initExtraViews(View root) {
        this.thirdRow = root.findViewById(R.id.share_ll_row_third);
    }

    /**
     * 按每行容量依次添加到三行中
     */
    @Override
    protected void addItemView(ShareItemView itemView) {
        if (itemView == null) {
            return;
        }

        if (itemViews.size() >= maxShareCount) {
            return;
        }

        // Example with capacity 4 and max 12: counts 0 to 3 go to firstRow, 4 to 7 go to
        // secondRow, and 8 to 11 go to thirdRow.
        if (itemViews.size() < firstRowCapacity) {
            firstRow.setVisibility(View.VISIBLE);
            firstRow.addView(itemView);

        }
        //第二行需要添加位置占位
        else if (itemViews.size() < firstRowCapacity * 2) {
            secondRow.setVisibility(View.VISIBLE);
            secondRow.addView(itemView);
            findViewById(R.id.empty_view2).setVisibility(View.VISIBLE);

        }
        //第三行需要添加位置占位
        else if (itemViews.size() < firstRowCapacity * 3) {
            thirdRow.setVisibility(View.VISIBLE);
            thirdRow.addView(itemView);
            // empty_view3 is shown with the third row, as empty_view2 is with the second.
            findViewById(R.id.empty_view3).setVisibility(View.VISIBLE);
        }

        //平台为空或未知时，隐藏掉
        SharePlatform platform = itemView.getPlatform();
        if (platform != null && platform != SharePlatform.UNKNOWN) {
            itemView.setVisibility(View.VISIBLE);
        } else {
            itemView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 填充空的ItemViews
     */
    @Override
    protected void fillEmptyItems() {

        //不超过一行且布局类型为0时,不需要填充空的itemView
        if (itemViews.size() <= firstRowCapacity && layoutType == 0) {
            return;
        }
        //布局类型为0时,填充满最后一行
        if (layoutType == 0) {
            int index = itemViews.size();
            // Pads until the count is a multiple of the row capacity; for example, capacity 4 and
            // six items give two placeholders. The loop ends only because each placeholder is put
            // into itemViews.
            while (itemViews.size() % firstRowCapacity != 0) {
                ShareItemView itemView = createItemView(new OneKeyShareInfo());
                itemView.setOnClickListener(this);
                addItemView(itemView);
                // index starts at the current count, so each placeholder key includes its
                // position.
                itemViews.put(itemView.hashCode() + index, itemView);
                index++;
            }
        } else {
            //其他布局填充到最大数量
            for (int i = itemViews.size(); i < maxShareCount; i++) {
                ShareItemView itemView = createItemView(new OneKeyShareInfo());
                itemView.setOnClickListener(this);
                addItemView(itemView);
                itemViews.put(itemView.hashCode() + i, itemView);
            }
        }

    }
}
