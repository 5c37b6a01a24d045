/*
 * A vertical card container laid over other content. Children are measured and stacked top to
 * bottom, and the whole stack moves through scrollY rather than by moving children. A negative
 * scrollY pushes the content down, leaving an empty strip at the top through which touches can
 * fall to views beneath. getMinMaxScrollY derives three stops from the children's heights:
 * minScrollY (first bottom), secondBottomY (shrunk state from MinBottomProvider) and maxScrollY
 * (content bottom on view bottom). Drags and flings come through two GestureDetectors and are
 * clamped by processScroll or clampScroll. onScrollChanged fades the background and mask and
 * notifies listeners.
 */
package com.didi.rider.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Scroller;

import androidx.annotation.Nullable;

import com.didi.foundation.sdk.log.LoggerFactory;
import com.didi.rider.R;
import com.didi.rider.business.statistics.MapCoreTraceUtil;
import com.didi.rider.util.DensityUtil;
import com.didi.sdk.logging.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * 可上下拖动的卡片布局，子View纵向依次排列。
 */
public class CardLayout extends ViewGroup {

    private Logger logger = LoggerFactory.getLogger("CardLayout");

    //第一级收起时的底部偏移
    private int firstBottomOffset = 100;
    //二级界面缩小时，底部偏移
    private int minBottomOffset = 0;
    /**
     * 内容高度是所有可见子View高度（含margin）的总和
     */
    private int contentHeight = 0;
    /**
     * Extra pixels added below the anchor child's bottom edge to form firstBottomOffset. It takes
     * effect on the next getMinMaxScrollY.
     */
    private int distance;
    /**
     * Scroll position of the first bottom. Drags stop here, and the global layout listener snaps
     * the card here.
     */
    private int minScrollY;
    /**
     * Scroll position of the shrunk state. It stays 0 until a MinBottomProvider is set, and
     * onFling treats 0 as having no shrunk stop.
     */
    private int secondBottomY;
    /**
     * Highest scroll position, where the content's bottom edge meets the view's bottom edge.
     */
    private int maxScrollY;
    private Scroller scroller;
    /**
     * Handles the card's own touch stream through onTouchEvent.
     */
    private GestureDetector gestureDetector;
    private GestureListener gestureListener;

    /**
     * Sees only the events passing through onInterceptTouchEvent, to decide when to take a
     * vertical drag away from a child.
     */
    private GestureDetector interceptDetector;
    private InterceptGestureListener interceptListener;

    private int backgroundColor;
    /**
     * Thresholds for the background fade. init replaces both values. Below the lower one the card
     * is transparent; above the higher one it is opaque.
     */
    private int scrollBellowStartY = -50;
    private int scrollAboveEndY = -40;

    /**
     * Each listener is told of every scroll change, then gets one band callback for the band
     * scrollY falls in.
     */
    private List<OnScrollListener> scrollListeners = new ArrayList<>();

    private CardLayoutStateListener stateListener;
    private MinBottomProvider minBottomProvider;

    /**
     * Child whose bottom edge defines firstBottomOffset. It is captured as the visible child at
     * index 1 the first time heights are summed, and kept afterwards.
     */
    private View anchorView;
    /**
     * Optional mask kept in step with the fade. Tapping its to-bottom view runs settle.
     */
    private CardMaskView topMaskView;
    /**
     * 是否处于缩小状态
     */
    private boolean isShrunk;

    /**
     * @see android.view.ViewTreeObserver#addOnGlobalLayoutListener(OnGlobalLayoutListener)
     */
    private ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {

        @Override
        public void onGlobalLayout() {
            // Runs after every layout pass until the first drag removes it. It pins the card to
            // the first bottom when the content is taller than firstBottomOffset. Otherwise it
            // scrolls to contentHeight minus height, so the whole content rests on the bottom
            // edge. isScrollable refreshes the limits first, so the values used here are current.
            if (isScrollable()) {
                if (getScrollY() != minScrollY) {
                    scrollTo(0, minScrollY);
                }
            } else {
                //内容高度不足以滚动时，滚动到内容底部
                scrollTo(0, contentHeight - getHeight());
            }
        }
    };

    /**
     * Children inflated from XML get CardLayout.LayoutParams, which onMeasure and onLayout cast to
     * when they read margins and cardGravity.
     */
    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return createLayoutParams(attrs);
    }

    /**
     * Children stay attached even when a caller asks to remove them all.
     */
    @Override
    public void removeAllViews() {
        // 有意不做任何处理
    }

    public CardLayout(Context context) {
        super(context);
        init(context);
    }

    public CardLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public void setCardLayoutStateListener(CardLayoutStateListener cardLayoutListener) {
        this.stateListener = cardLayoutListener;
    }

    public void addOnScrollListener(OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    public void removeOnScrollListener(OnScrollListener listener) {
        scrollListeners.remove(listener);
    }

    public void setMinBottomProvider(MinBottomProvider provider) {
        this.minBottomProvider = provider;
    }

    public void setTopMaskView(final CardMaskView maskView) {
        topMaskView = maskView;
        if (topMaskView != null) {
            // This goes through settle, so the tap has no effect while the card is shrunk.
            topMaskView.getToBottomView().setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    //点击topMaskView的小横杆滚动到最底部
                    settle();
                }
            });
        }
    }

    public LayoutParams createLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    public void computeScroll() {
        // Advances the Scroller one frame. The gap between the Scroller's Y and the real scrollY
        // goes through clampScroll when the card is shrunk and the provider is enabled, and
        // through processScroll otherwise. Animations therefore obey the same limits as drags.
        // invalidate keeps frames coming until the Scroller finishes.
        if (scroller.computeScrollOffset()) {
            float distance = scroller.getCurrY() - getScrollY();
            if (isMinBottomEnabled() && isShrunk) {
                clampScroll(distance);
            } else {
                processScroll(distance);
            }
            invalidate();
        }
        super.computeScroll();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // GestureListener.onDown returns true, so the card claims ACTION_DOWN here and the rest of
        // that gesture keeps arriving.
        return gestureDetector.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returns true once InterceptGestureListener sees a move that is more vertical than
        // horizontal, which takes the gesture away from the child.
        return interceptDetector.onTouchEvent(ev);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A negative scrollY means the content starts at y = -scrollY inside the view. With
        // scrollY -700, a DOWN at y 300 lies in the empty strip and returns false, so the rest of
        // the gesture goes to views beneath. A DOWN at y 800 is dispatched only if it lands inside
        // some child's screen bounds.
        int scrollRangeY = getScrollY();
        //拦截地图触摸操作
        if (scrollRangeY < 0) {
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                //点击在top区域，不拦截，否则拦截事件
                if (-scrollRangeY <= ev.getY()) {
                    if (isPointInChildren(ev.getRawX(), ev.getRawY())) {
                        return super.dispatchTouchEvent(ev);
                    }
                    return false;
                } else {
                    return false;
                }
            } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
                return super.dispatchTouchEvent(ev);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 给scrollView的child预留的上下空间（可以响应触摸事件用来拖动scrollview,display一些items)
     *
     * @param distance
     */
    public void setDistance(int distance) {
        // Takes effect on the next getMinMaxScrollY, not immediately.
        this.distance = distance;
    }

    /**
     * Reports how much of the card stays visible. It is firstBottomOffset at the first bottom or
     * whenever the card is not shrunk, and minBottomOffset only when shrunk away from the first
     * bottom.
     */
    public int getBottomOffset() {
        if (getScrollY() == minScrollY) {
            return firstBottomOffset;
        } else {
            if (isShrunk) {
                return minBottomOffset;
            } else {
                return firstBottomOffset;
            }
        }
    }

    /**
     * 滚动到底
     */
    public void settle() {
        // Refreshes the limits so minScrollY reflects the current children and height. While the
        // card is shrunk, the method then returns without moving.
        getMinMaxScrollY();

        if (isShrunk) {
            return;
        }
        isShrunk = false;
        // Already at the first bottom: with a state listener, it only reports onFirstBottom and
        // skips the animation.
        if (getScrollY() == minScrollY) {
            if (stateListener != null) {
                stateListener.onFirstBottom();
                return;
            }
        }
        // Animates to minScrollY over 1000 ms, and computeScroll then moves the card frame by
        // frame.
        scroller.startScroll(getScrollX(), getScrollY(), getScrollX(), minScrollY - getScrollY(), 1000);
        invalidate();
    }

    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Paired with the removal in onDetachedFromWindow, so the listener lives only while the
        // card is attached.
        this.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
    }

    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        final int count = getChildCount();

        int childTotalHeight = 0;
        int childTotalWidth = 0;
        //先测量子View
        for (int i = 0; i < count; i++) {
            final View child = getChildAt(i);
            if (child.getVisibility() != View.GONE) {
                LayoutParams params = (LayoutParams) child.getLayoutParams();
                // heightUsed is 0, so each child receives the parent's full height spec. Only the
                // horizontal padding is taken off the width.
                measureChildWithMargins(child, widthMeasureSpec, getPaddingLeft() + getPaddingRight(),
                        heightMeasureSpec, 0);
                int childWidth = child.getMeasuredWidth();
                if (childWidth > childTotalWidth) {
                    childTotalWidth = childWidth;
                }
                int childTopMargin = params.topMargin;
                int childBottomMargin = params.bottomMargin;
                int childHeight = child.getMeasuredHeight();
                childTotalHeight += childTopMargin + childHeight + childBottomMargin;
            }
        }
        // Example: two visible children of 80 and 120 px, each with a 10 px top margin, give 220.
        // getMinMaxScrollY later recomputes this from the measured heights.
        contentHeight = childTotalHeight;
        // Without an exact spec, width is the widest child and height is the margin-inclusive sum.
        // Padding is not added to either.
        setMeasuredDimension(widthMode == MeasureSpec.EXACTLY ? widthSize : childTotalWidth,
                heightMode == MeasureSpec.EXACTLY ? heightSize : childTotalHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        int curTop = getPaddingTop();
        int curLeft;
        for (int i = 0; i < count; i++) {
            curLeft = getPaddingLeft();
            View child = getChildAt(i);
            if (child.getVisibility() != View.GONE) {
                LayoutParams params = (LayoutParams) child.getLayoutParams();
                int childGravity = params.mGravity;
                int childTopMargin = params.topMargin;
                int childLeftMargin = params.leftMargin;
                int childBottomMargin = params.bottomMargin;
                int childWidth = child.getMeasuredWidth();
                int childHeight = child.getMeasuredHeight();
                int childLeft;
                // Children are stacked from paddingTop. Each occupies its top margin, height and
                // bottom margin, so a child's top is the running total after its own top margin.
                curTop += childTopMargin;
                int childTop = curTop;
                curTop += childHeight + childBottomMargin;
                int childBottom = curTop;
                // Horizontal placement follows cardGravity. LEFT uses left padding plus left
                // margin, and CENTER uses (r - width) / 2, e.g. r 1080 and width 200 give 440.
                // RIGHT puts the child's right edge at r. Any other value leaves the child without
                // a layout call.
                switch (childGravity) {
                    case LayoutParams.LEFT_GRAVITY:
                        childLeft = curLeft + childLeftMargin;
                        child.layout(childLeft, childTop, childLeft + childWidth, childBottom);
                        break;
                    case LayoutParams.CENTER_GRAVITY:
                        childLeft = (r - childWidth) / 2;
                        child.layout(childLeft, childTop, childLeft + childWidth, childBottom);
                        break;
                    case LayoutParams.RIGHT_GRAVITY:
                        childLeft = r - childWidth;
                        child.layout(childLeft, childTop, childLeft + childWidth, childBottom);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        //mScrollListeners不需要做判断(null,size,focus)
        for (OnScrollListener listener : scrollListeners) {
            if (listener != null) {
                listener.onScrollChanged(l, t, oldl, oldt);
            }
        }
        int scrollY = getScrollY();
        // Three bands by scrollY: above scrollAboveEndY the mask shows and the background is
        // opaque, below scrollBellowStartY the mask is gone and the background is transparent, and
        // in between the alpha is interpolated.
        if (scrollY > scrollAboveEndY) {
            //超过上限时显示TopMaskView，背景不透明
            if (topMaskView != null && topMaskView.getVisibility() != VISIBLE) {
                topMaskView.setVisibility(VISIBLE);
            }
            if (getBackground() != null && getBackground().getAlpha() != 255) {
                getBackground().setAlpha(255);
            }
            for (OnScrollListener listener : scrollListeners) {
                if (listener != null) {
                    listener.onScrollAboveEnd();
                }
            }
        } else if (scrollY < scrollBellowStartY) {
            if (topMaskView != null && topMaskView.getVisibility() != GONE) {
                topMaskView.setVisibility(GONE);
            }
            if (getBackground() != null && getBackground().getAlpha() != 0) {
                getBackground().setAlpha(0);
            }
            for (OnScrollListener listener : scrollListeners) {
                if (listener != null) {
                    listener.onScrollBellowStart();
                }
            }
        } else {
            if (topMaskView != null && topMaskView.getVisibility() != VISIBLE) {
                topMaskView.setVisibility(VISIBLE);
            }
            //下滑到中间状态（对背景进行动态的颜色处理）
            float trans = ((float) Math.abs(Math.abs(scrollY) - Math.abs(scrollBellowStartY)) * 1) / Math.abs(scrollAboveEndY - scrollBellowStartY);
            logger.debug("onScrollChanged between percent： " + trans);
            if (trans < 0.1f) {
                //背景alpha的下限
                trans = 0.1f;
            }
            int alpha = (int) (255 * trans);
            //中间阶段
            if (getBackground() != null) {
                getBackground().setAlpha(alpha);
            }

            if (topMaskView != null) {
                topMaskView.setAlpha(alpha);
            }

            for (OnScrollListener listener : scrollListeners) {
                if (listener != null) {
                    listener.onScrollBetween();
                }
            }
        }
        logger.debug("onScrollChanged t:" + t + " oldt:" + oldt + " mBottom:" + secondBottomY + " mMinScrollY:" + minScrollY);
        // The new offset t is compared with the limits from the last getMinMaxScrollY, so these
        // callbacks fire only on an exact arrival.
        if (t == minScrollY) {
            if (stateListener != null) {
                stateListener.onFirstBottom();
            }
        }
        if (t == secondBottomY) {
            if (stateListener != null) {
                stateListener.onSecondBottom();
            }
        }
    }

    /**
     * 根据内容高度判断是否会发生滚动
     *
     * @return
     */
    private boolean isScrollable() {
        // Refreshes contentHeight and firstBottomOffset before comparing them.
        getMinMaxScrollY();
        //只有当内容高度大于底部预留高度时，才会让布局跟随手势滚动
        return firstBottomOffset < contentHeight;
    }


    private void init(Context context) {
        scroller = new Scroller(context);
        gestureListener = new GestureListener();
        gestureDetector = new GestureDetector(context, gestureListener);

        interceptListener = new InterceptGestureListener();
        interceptDetector = new GestureDetector(context, interceptListener);
        //初始化背景颜色
        backgroundColor = Color.parseColor("#B13C3D47");
        // Both thresholds are replaced by DensityUtil.dpToPx results for -50 and -40.
        scrollBellowStartY = DensityUtil.dpToPx(context, -50);
        scrollAboveEndY = DensityUtil.dpToPx(context, -40);
        setBackgroundColor(Color.parseColor("#B13C3D47"));
        // The background starts at alpha 0, so the card is fully transparent until a scroll enters
        // the fade bands.
        getBackground().setAlpha(0);
    }

    /**
     * Example with height 1000, contentHeight 1200, firstBottomOffset 240 and minBottomOffset 150:
     * minScrollY is -760, secondBottomY -850 and maxScrollY 200. When the content is shorter than
     * an offset, that stop falls back to contentHeight minus height, the same value as maxScrollY.
     */
    private void getMinMaxScrollY() {
        int totalHeight = getHeight();
        // getChildTotalHeight also refreshes firstBottomOffset and minBottomOffset, so it must run
        // before either is read below.
        contentHeight = getChildTotalHeight();
        if (contentHeight < firstBottomOffset) {
            //内容高度不足以滚动到指定位置
            minScrollY = contentHeight - totalHeight;
        } else {
            //滚动到指定位置
            minScrollY = firstBottomOffset - totalHeight;
        }

        // Without a provider, secondBottomY keeps its previous value, which starts at 0.
        if (minBottomProvider != null) {
            if (contentHeight < minBottomOffset) {
                //内容高度不足以滚动到指定位置
                secondBottomY = contentHeight - totalHeight;
            } else {
                //滚动到指定位置
                secondBottomY = minBottomOffset - totalHeight;
            }
        }

        maxScrollY = contentHeight - totalHeight;
    }

    private int getChildTotalHeight() {
        // 因为子控件会动态创建和删减，所以高度需要根据条件来动态设置
        int totalHeight = 0;
        // Local sum that shadows the field of the same name. getMinMaxScrollY sets the field from
        // the return value.
        int contentHeight = 0;
        for (int i = 0, size = getChildCount(); i < size; i++) {
            View childView = getChildAt(i);
            if (childView.getVisibility() != GONE) {
                ViewGroup.MarginLayoutParams mlp = (MarginLayoutParams) childView.getLayoutParams();
                int childTopMargin = mlp.topMargin;
                int childBottomMargin = mlp.bottomMargin;
                contentHeight += childTopMargin + childView.getMeasuredHeight() + childBottomMargin;
                totalHeight = contentHeight;
                // Example: visible children of 80 and 120 px without margins, and distance 40. The
                // running total is 200 after the second child, so firstBottomOffset becomes 240
                // and minBottomOffset becomes 200 plus the provider's offset. If the child at
                // index 1 is GONE, no anchor is captured on that pass and both offsets keep their
                // old values.
                if (anchorView == null && i == 1) {
                    anchorView = childView;
                    firstBottomOffset = totalHeight + distance;
                    if (minBottomProvider != null) {
                        minBottomOffset = totalHeight + minBottomProvider.getMinBottomOffset();

                    }
                } else if (anchorView == childView) {
                    firstBottomOffset = totalHeight + distance;
                    if (minBottomProvider != null) {
                        minBottomOffset = totalHeight + minBottomProvider.getMinBottomOffset();
                    }
                }
            }
        }
        return totalHeight;
    }

    /**
     * 手动处理滚动事件（根据滚动距离）
     *
     * @param distanceY
     */
    private void processScroll(float distanceY) {
        logger.debug("processScroll distanceY:" + distanceY);
        getMinMaxScrollY();
        int scrollY = getScrollY();
        // Predicts the new position and trims the step so the result stays between minScrollY and
        // maxScrollY. With scrollY -760 and minScrollY -760, distanceY -30 predicts -790, so the
        // step becomes 0. distanceY 50 passes unchanged and reaches -710.
        float prediction = scrollY + distanceY;
        if (prediction <= minScrollY) {
            distanceY = minScrollY - scrollY;
        } else if (prediction >= maxScrollY) {
            //当滚动到底部时
            distanceY = maxScrollY - scrollY;

        }
        // The int cast truncates fractional steps toward zero.
        scrollBy(0, (int) distanceY);
    }

    /**
     * 缩小状态下的滚动，限制在secondBottomY与minScrollY之间
     *
     * @param distanceY
     */
    private void clampScroll(float distanceY) {
        getMinMaxScrollY();
        int scrollY = getScrollY();
        // The same trimming as processScroll, but between secondBottomY below and minScrollY
        // above, so a shrunk card moves only between its two bottoms.
        int minScroll = secondBottomY;
        int maxScroll = minScrollY;

        float prediction = scrollY + distanceY;
        if (prediction <= minScroll) {
            distanceY = minScroll - scrollY;
        } else if (prediction >= maxScroll) {
            //当滚动到底部时
            distanceY = maxScroll - scrollY;

        }
        scrollBy(0, (int) distanceY);
    }

    private boolean isPointInChildren(float x, float y) {
        int count = getChildCount();
        boolean isContain = false;
        // Every child is tested, GONE ones included, against raw screen coordinates, and one hit
        // is enough.
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            isContain = isPointInView(child, x, y);
            if (isContain) {
                //任意一个View可触摸区域有包含Y点，则这个触摸点需要被消费
                return true;
            }
        }
        return false;
    }

    private boolean isPointInView(View view, float x, float y) {
        if (view == null) {
            return false;
        }
        // Views implementing HitTester decide containment themselves.
        if (view instanceof HitTester) {
            return ((HitTester) view).contains(x, y);
        }
        // Uses screen position and measured size, matching the raw coordinates passed from
        // dispatchTouchEvent. Edges count as inside.
        int[] position = new int[2];
        view.getLocationOnScreen(position);
        int w = position[0];
        int n = position[1];
        int s = w + view.getMeasuredWidth();
        int e = n + view.getMeasuredHeight();
        return (y >= n && y <= e && x >= w && x <= s);
    }

    /**
     * False without a provider, so the shrink transitions and the clampScroll path stay off.
     */
    private boolean isMinBottomEnabled() {
        if (minBottomProvider != null) {
            return minBottomProvider.enable();
        }
        return false;
    }

    /**
     * Margin params plus a horizontal gravity, read from the cardGravity attribute and defaulting
     * to LEFT_GRAVITY.
     */
    public static class LayoutParams extends ViewGroup.MarginLayoutParams {

        public static final int LEFT_GRAVITY = 0x01;

        public static final int CENTER_GRAVITY = 0x02;

        public static final int RIGHT_GRAVITY = 0x03;


        /**
         * El gravedad de el elemento
         */
        private int mGravity = LEFT_GRAVITY;


        /**
         * Gravity stays LEFT_GRAVITY unless setGravity is called.
         */
        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            TypedArray typedArray = c.obtainStyledAttributes(attrs, R.styleable.CardLayout);
            mGravity = typedArray.getInt(R.styleable.CardLayout_cardGravity, LEFT_GRAVITY);
            typedArray.recycle();
        }

        public void setGravity(int gravity) {
            mGravity = gravity;
        }
    }

    /**
     * Called by ScrollCompleteRunnable when it runs.
     */
    public interface ScrollCompleteListener {
        void onComplete();
    }

    /**
     * onFirstBottom fires from settle and when a scroll lands exactly on minScrollY.
     * onSecondBottom fires when a scroll lands exactly on secondBottomY.
     */
    public interface CardLayoutStateListener {
        void onFirstBottom();

        void onSecondBottom();
    }

    /**
     * 卡片的拖动与快速滑动手势处理
     */
    public class GestureListener extends GestureDetector.SimpleOnGestureListener {

        /**
         * Returning true makes the detector report DOWN as handled, so onTouchEvent claims the
         * gesture.
         */
        @Override
        public boolean onDown(MotionEvent e) {
            /**
             * 必须处理掉该回调
             */
            return true;
        }


        /**
         * 手指在触摸屏上滑动时被触发
         *
         * @param e1        P：触发该事件的第一个按下动作
         * @param e2        P：触发该事件的最近的一个动作
         * @param distanceX 手指滑动过程中X轴方向上的像素移动的近似距离（相对于上一次事件X轴的像素移动距离）
         * @param distanceY 手指滑动过程中Y轴方向上的像素移动的近似距离（相对于上一次事件Y轴的像素移动距离）
         * @return
         */
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            logger.debug("onScroll e1: " + e1 + "\n\te2: " + e2 + "\n\tdistanceX: " + distanceX + "\n\tdistanceY: " + distanceY);
            // After the intercept path flags a vertical drag, this consumes one scroll step
            // without moving and clears the flag.
            if (interceptListener.mIsScroll) {
                interceptListener.mIsScroll = false;
                return true;
            }
            // Below the first bottom, which is the shrunk range, drags are ignored, and only
            // flings move between the two bottoms.
            if (getScrollY() < minScrollY) {
                return true;
            }
            // A drag leaves the shrunk state, so computeScroll uses the full range again. Removing
            // the layout listener below stops later layout passes from snapping the card back to
            // minScrollY.
            isShrunk = false;
            //根据滚动距离 手动滚动
            processScroll(distanceY);
            //初次滚动后 取消OnGlobalLayout回调
            CardLayout.this.getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
            return true;
        }

        /**
         * 快速滑动回调（松开手指时的X、Y方向上的速度；每个1000像素/秒）
         *
         * @param e1
         * @param e2
         * @param velocityX
         * @param velocityY
         * @return
         */
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // A positive velocityY means the finger moved down.
            if (velocityY > 0) {
                MapCoreTraceUtil.traceMapSlideCardDown(-1);
            }
            // Downward fling at the first bottom, with a non-zero shrunk stop and an enabled
            // provider. The card animates to secondBottomY over 500 ms and is marked shrunk, so
            // computeScroll clamps the animation.
            if (velocityY > 0 && getScrollY() == minScrollY && secondBottomY != 0 && isMinBottomEnabled()) {
                //底部界面缩小状态
                logger.debug("缩小状态向下");
                isShrunk = true;
                scroller.startScroll(getScrollX(), getScrollY(), 0, secondBottomY - minScrollY, 500);
            } else if (velocityY < 0 && getScrollY() == secondBottomY && secondBottomY != 0 && isMinBottomEnabled()) {
                logger.debug("缩小状态向上");
                //底部界面从缩小状态向上滑
                isShrunk = true;
                // An upward fling from the shrunk stop animates back to minScrollY. isShrunk stays
                // true during the animation, so clampScroll keeps it between the two bottoms.
                scroller.startScroll(getScrollX(), getScrollY(), 0, minScrollY - secondBottomY, 500);
            } else if (velocityY > 0 && getScrollY() == secondBottomY) {
                logger.debug("velocityY > 0 && getScrollY() == mBottom");
                // A further downward fling from the shrunk stop is consumed without moving.
                return true;
            } else {
                logger.debug("mScroller fling");
                isShrunk = false;
                // Free fling at half the finger speed, with the sign flipped because scrollY grows
                // as content moves up: velocityY -2000 gives +1000. The bounds are unlimited
                // because processScroll clamps every frame.
                scroller.fling(getScrollX(), getScrollY(), 0, (int) (-0.5 * velocityY), 0, 0, Integer.MIN_VALUE, Integer.MAX_VALUE);
            }
            invalidate();
            return true;
        }
    }

    /**
     * 判断是否拦截纵向滑动的手势
     */
    public class InterceptGestureListener extends GestureDetector.SimpleOnGestureListener {

        /**
         * Set when the last move seen during interception was mainly vertical.
         * GestureListener.onScroll reads it and clears it.
         */
        private boolean mIsScroll = false;

        @Override
        public boolean onDown(MotionEvent e) {
            // The default false keeps onInterceptTouchEvent from claiming DOWN, so children still
            // receive it.
            return super.onDown(e);
        }

        /**
         * 手指在触摸屏上滑动时被触发
         *
         * @param e1        P：触发该事件的第一个按下动作
         * @param e2        P：触发该事件的最近的一个动作
         * @param distanceX 手指滑动过程中X轴方向上的像素移动的近似距离（相对于上一次事件X轴的像素移动距离）
         * @param distanceY 手指滑动过程中Y轴方向上的像素移动的近似距离（相对于上一次事件Y轴的像素移动距离）
         * @return
         */
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {

            // A mostly vertical move is intercepted and the card takes over the drag. An equal or
            // mostly horizontal move stays with the child.
            if (Math.abs(distanceX) < Math.abs(distanceY)) {
                mIsScroll = true;
                return true;
            }

            mIsScroll = false;
            return super.onScroll(e1, e2, distanceX, distanceY);

        }
    }

    /**
     * Every callback is a no-op by default, so subclasses override only the ones they need.
     */
    public static abstract class OnScrollListener {
        /**
         * 对应{@link CardLayout#onScrollChanged(int, int, int, int)}
         *
         * @param l
         * @param t
         * @param oldl
         * @param oldt
         */
        public void onScrollChanged(int l, int t, int oldl, int oldt) {
        }

        /**
         * 对应{@link CardLayout#onScrollChanged(int, int, int, int)}中的scrollY < scrollBellowStartY
         */
        public void onScrollBellowStart() {
        }

        /**
         * 对应{@link CardLayout#onScrollChanged(int, int, int, int)}中的scrollY > scrollAboveEndY
         */
        public void onScrollAboveEnd() {
        }

        /**
         * 对应{@link CardLayout#onScrollChanged(int, int, int, int)}中的scrollBellowStartY <= scrollY <= scrollAboveEndY
         */
        public void onScrollBetween() {
        }
    }

    /**
     * 底部界面缩减到最小高度时的回调
     */
    public interface MinBottomProvider {
        /**
         * 底部界面缩小时的高度
         *
         * @return
         */
        int getMinBottomOffset();


        /**
         * Checked before each shrink transition in onFling and by computeScroll to choose
         * clampScroll. Returning false keeps the card in its normal range.
         */
        boolean enable();
    }
}
