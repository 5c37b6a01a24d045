/*
 * A card view with a title, major and minor info lines, and an operation area. On construction it
 * inflates a card layout, moves that layout's first child into itself, adopts its background,
 * keeps its margins, and binds the fields with ButterKnife. A job posted to the message queue then
 * moves the last child into the operation area when the card has more than one child, so a child
 * added after construction, for example from XML, becomes the operation view. Text setters hide
 * their view for empty text.
 */
package com.didi.rider.widget.common;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.didi.foundation.sdk.log.LoggerFactory;
import com.didi.rfusion.widget.RFTextView;
import com.didi.rider.R;
import com.didi.rider.widget.ClipboardTextView;
import com.didi.sdk.logging.Logger;

/**
 * 封装标准的卡片控件：
 * 包括标题、主要信息、次要信息等
 */
public final class RiderCardContainer extends FrameLayout {

    /**
     * Filled by ButterKnife.bind in init, so they are usable as soon as a constructor returns.
     */
    @BindView(R.id.rider_ll_card_container)
    protected LinearLayout mRootContainer;
    @BindView(R.id.rider_cl_card_title_container)
    protected ConstraintLayout mTitleContainerView;
    @BindView(R.id.rider_tv_card_title)
    protected RFTextView mTitleTextView;
    @BindView(R.id.rider_iv_card_title_img_icon_right)
    protected ImageView mTitleRightImgView;

    @BindView(R.id.rider_custom_tv_card_major_info)
    protected ClipboardTextView mMajorTextView;
    @BindView(R.id.rider_custom_tv_card_minor_info)
    protected ClipboardTextView mMinorTextView;
    @BindView(R.id.rider_fl_card_operation)
    protected ViewGroup mOperationContainer;

    protected Logger logger = LoggerFactory.getLogger("RiderCardContainer");

    /**
     * A copy of the inflated card layout's params, made in inflateContainer; setLayoutParams reads
     * its start and end margins.
     */
    private LayoutParams layoutParams;

    public RiderCardContainer(@NonNull Context context) {
        super(context);
        init();
    }

    public RiderCardContainer(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RiderCardContainer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void setTitle(final CharSequence title) {
        // In both branches the text is set, and toVisibility hides the title when the text is
        // empty.
        if (!TextUtils.isEmpty(title)) {
            mTitleTextView.setText(title);
            mTitleTextView.setVisibility(toVisibility(title));
        } else {
            mTitleTextView.setText(title);
            mTitleTextView.setVisibility(toVisibility(title));
        }
    }

    public void setMajorInfo(final CharSequence info) {
        mMajorTextView.setText(info);
        mMajorTextView.setVisibility(toVisibility(info));
    }

    public void setMinorInfo(final CharSequence info) {
        mMinorTextView.setText(info);
        mMinorTextView.setVisibility(toVisibility(info));
    }

    /**
     * 自定义功能操作区的view
     */
    public void setOperationView(@LayoutRes int layoutResId) {
        // Any existing operation view is replaced, and the inflated layout is attached directly to
        // the container.
        mOperationContainer.removeAllViews();
        LayoutInflater.from(getContext()).inflate(layoutResId, mOperationContainer);
        mOperationContainer.setVisibility(VISIBLE);
    }

    public RFTextView getTitleTextView() {
        return mTitleTextView;
    }

    public void setTitleClickListener(View.OnClickListener listener) {
        // The right icon shows only while a listener is set; null hides the icon and clears the
        // click listener.
        if (listener != null) {
            mTitleRightImgView.setVisibility(VISIBLE);
        } else  {
            mTitleRightImgView.setVisibility(GONE);
        }
        mTitleContainerView.setOnClickListener(listener);
    }

    public ClipboardTextView getMajorTextView() {
        return mMajorTextView;
    }

    public ClipboardTextView getMinorTextView() {
        return mMinorTextView;
    }

    /**
     * 所有操作区都用这里处理
     */
    public void setOperationView(@NonNull View view) {
        // A view that still has a parent would make addView throw IllegalStateException, so it is
        // detached first.
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        mOperationContainer.removeAllViews();
        mOperationContainer.addView(view);
        mOperationContainer.setVisibility(VISIBLE);
    }

    public ViewGroup getOperationView() {
        return mOperationContainer;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        logger.debug("onViewAdded getChildCount(): " + getChildCount() + " child: " + child);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // The card layout's start and end margins override the caller's only when they are
        // positive; the other params pass through unchanged, and non-margin params are not
        // touched.
        if (params instanceof ViewGroup.MarginLayoutParams) {
            // 重置左右边距
            if (layoutParams.getMarginStart() > 0) {
                ((MarginLayoutParams) params).setMarginStart(layoutParams.getMarginStart());
            }
            if (layoutParams.getMarginEnd() > 0) {
                ((MarginLayoutParams) params).setMarginEnd(layoutParams.getMarginEnd());
            }
        }
        super.setLayoutParams(params);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void init() {
        // inflateContainer returns this, so ButterKnife looks up the ids among the views just
        // moved into the card.
        ButterKnife.bind(this, inflateContainer());
        // Runs after binding, because adoptLastChild calls setOperationView, which needs
        // mOperationContainer.
        scheduleAdoption();
    }

    /**
     * Adopting the last child view as operation view is posted to the end of
     * the message queue, so child views added before that job runs are taken into account.
     */
    private void scheduleAdoption() {
        post(this::adoptLastChild);
    }

    private void adoptLastChild() {
        // Child 0 is the card content added in inflateContainer; only a later child can be
        // adopted.
        final View lastView = getChildCount() > 0? getChildAt(getChildCount() - 1): null;
        logger.debug("post getChildCount(): " + getChildCount() + " last child: " + lastView);
        // With the card content plus one added child the count is 2, and that child becomes the
        // operation view; with the card content alone nothing moves.
        if (getChildCount() > 1 && lastView != null) {
            setOperationView(lastView);
        }
    }

    /**
     * 内容部分的root 容器
     */
    private ViewGroup inflateContainer() {
        FrameLayout container = (FrameLayout) LayoutInflater.from(getContext()).
                inflate(R.layout.rider_layout_card_container, this, false);
        if (container.getLayoutParams() instanceof MarginLayoutParams) {
            // A MarginLayoutParams copy keeps the layout's margins for setLayoutParams; plain
            // params carry no margins.
            layoutParams = new LayoutParams((MarginLayoutParams) container.getLayoutParams());
        } else {
            layoutParams = new LayoutParams(container.getLayoutParams());
        }
        // 1、取出inflate出来的布局
        ViewGroup group = (ViewGroup) container.getChildAt(0);
        // It must leave the temporary container first, because a view that has a parent cannot be
        // added to another one.
        container.removeView(group);
        // 2、inflate出来的背景设置给控件当前容器
        setBackground(container.getBackground());
        // 3、将里面的子布局添加到控件里面
        addView(group);
        // Returning this makes the card itself the root that ButterKnife binds against.
        return this;
    }

    private int toVisibility(CharSequence text) {
        // Null or empty text gives GONE.
        return TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE;
    }
}
