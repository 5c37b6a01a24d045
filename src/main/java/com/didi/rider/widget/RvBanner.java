/*
 * Shows a horizontal strip of image cards that snap one at a time to the centre, optionally
 * advancing on a timer. Attributes read once in the constructor set the paddings and spacing that
 * both the item decoration and the adapter's card width use. The timer runnable runs on a
 * main-looper handler and scrolls to the page after currentPosition, and the snap helper updates
 * currentPosition on each snap. Touch, detach and a hidden window pause the timer; lifting the
 * finger or becoming visible resumes it.
 */
package com.didi.rider.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.didi.app.nova.skeleton.PageContext;
import com.didi.app.nova.skeleton.image.FitType;
import com.didi.app.nova.skeleton.image.ImageLoadListener;
import com.didi.app.nova.skeleton.image.ImageLoader;
import com.didi.app.nova.support.util.DisplayUtil;
import com.didi.nova.assembly.ui.banner.BannerListener;
import com.didi.rider.R;
import com.didi.sdk.util.SystemUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 自定义RV Banner.
 * 支持自动播放,支持snap helper和touch scroll
 *
 * item 的layoutparams.width设置为固定值，
 * 然后根据 height：width 的比例算出对应的height赋值layoutparams.height
 */
public class RvBanner extends RecyclerView {
    /**
     * Moves one page forward, then reposts itself while autoPlay is set, so the loop runs until
     * stopAutoPlay removes it; with currentPosition at -1 the first step targets position 0.
     */
    private final Runnable autoPlayRunnable = new Runnable() {
        @Override
        public void run() {
            // With one page or none, nothing scrolls but the loop keeps rescheduling; the modulo
            // wraps, e.g. currentPosition 2 of 3 gives (2+1)%3 = 0.
            if (itemCount > 1) {
                int out = (currentPosition + 1) % adapter.getItemCount();
                smoothScrollToPosition(out);
            }
            if (autoPlay) {
                handler.postDelayed(autoPlayRunnable, autoPlayDelay);
            }
        }
    };
    public int startPadding;
    public int itemSpacing;
    public int endPadding;
    public int contentInset;
    public int trailingPadding;
    public BannerListener bannerClickListener;
    /**
     * Adapter position of the last snapped card, written by CardSnapHelper and read by
     * autoPlayRunnable; -1 means none yet.
     */
    private int currentPosition = -1;
    private List<String> bannerUrls = new ArrayList<>();
    private boolean autoPlay = false;
    private long autoPlayDelay = 3100L;
    /**
     * Bound to the main looper, so every posted advance runs on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private CardSnapHelper snapHelper;
    private SpaceItemDecoration itemDecoration;
    private int itemCount;
    private RvBannerAdapter adapter;
    private int placeholderResId;
    private FitType fitType;

    public RvBanner(Context context) {
        this(context, null);
    }

    public RvBanner(Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public RvBanner(Context context, @Nullable AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        readAttributes(context, attributeSet);
        setupLayout(context);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // While auto play is on, a finger down removes the pending advance and the end of the
        // gesture restarts a full delay, so no timed scroll starts mid-gesture; the event is still
        // passed on unchanged.
        if (autoPlay) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    stopAutoPlay();
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_OUTSIDE:
                case MotionEvent.ACTION_UP:
                    startAutoPlay();
                    break;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 是否自动播放
     * @param isAuto 是否自动播放
     */
    public void setIsAutoPlay(boolean isAuto) {
        // Only sets the flag; the timer starts on the next startAutoPlay call, and the flag also
        // makes CardSnapHelper wrap positions by the banner count.
        this.autoPlay = isAuto;
    }

    public void setBannerClickListener(BannerListener bannerListener) {
        this.bannerClickListener = bannerListener;
    }

    public CardSnapHelper getSnapHelper() {
        return snapHelper;
    }

    public void startAutoPlay() {
        // Removing first keeps at most one pending advance, so repeated calls restart the delay
        // instead of stacking runnables.
        handler.removeCallbacks(autoPlayRunnable);
        if (autoPlay)
            handler.postDelayed(autoPlayRunnable, autoPlayDelay);
    }

    public void stopAutoPlay() {
        handler.removeCallbacks(autoPlayRunnable);
    }

    @Override
    protected void onDetachedFromWindow() {
        // The pending runnable refers to this view; removing it stops advances once the view
        // leaves the window.
        stopAutoPlay();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Any other value, i.e. VISIBLE, resumes; startAutoPlay posts nothing when autoPlay is
        // off.
        if (visibility == View.GONE || visibility == View.INVISIBLE) {
            stopAutoPlay();
        } else {
            startAutoPlay();
        }
    }

    private void readAttributes(Context context, AttributeSet attributeSet) {
        // Attributes are read by raw index into R.styleable.RvBanner; each missing dimension falls
        // back to 0 px and auto play to off.
        final TypedArray array = context.obtainStyledAttributes(attributeSet, R.styleable.RvBanner);
        int defaultDimension = 0;
        startPadding = array.getDimensionPixelSize(5, defaultDimension);
        itemSpacing = array.getDimensionPixelSize(8, defaultDimension);
        endPadding = array.getDimensionPixelSize(4, defaultDimension);
        contentInset = array.getDimensionPixelSize(1, defaultDimension);
        trailingPadding = array.getDimensionPixelSize(2, defaultDimension);
        autoPlay = array.getBoolean(0, false);
        int mFitTypeValue = array.getInt(6, 0);
        // The integer attribute indexes the FitType enum directly, so a value outside its range
        // throws ArrayIndexOutOfBoundsException while the view is built.
        fitType = FitType.values()[mFitTypeValue];
        placeholderResId = array.getResourceId(3, 0);
        array.recycle();
    }

    private void setupLayout(Context context) {
        SlowLinearLayoutManager layoutManager = new SlowLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        setLayoutManager(layoutManager);

        // The null checks keep a repeated call from adding a second decoration or snap helper.
        if (itemDecoration == null) {
            itemDecoration = new SpaceItemDecoration();
            addItemDecoration(itemDecoration);
        }

        if (snapHelper == null) {
            snapHelper = new CardSnapHelper();
            snapHelper.attachToRecyclerView(this);
        }
    }

    private class SlowLinearLayoutManager extends LinearLayoutManager {
        public SlowLinearLayoutManager(Context context) {
            super(context);
        }

        public SlowLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
            super(context, orientation, reverseLayout);
        }

        public SlowLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
            super(context, attrs, defStyleAttr, defStyleRes);
        }

        @Override
        public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state,
                                           int position) {
            // RecyclerView.smoothScrollToPosition, as used by autoPlayRunnable, ends up here, so
            // every programmatic smooth scroll uses the slower centring scroller.
            RecyclerView.SmoothScroller smoothScroller = new SlowSnappedSmoothScroller(recyclerView.getContext());
            smoothScroller.setTargetPosition(position);
            startSmoothScroll(smoothScroller);
        }

        /*
         *速度控制
         */
        class SlowSnappedSmoothScroller extends LinearSmoothScroller {

            public SlowSnappedSmoothScroller(Context context) {
                super(context);
            }

            @Nullable
            @Override
            public PointF computeScrollVectorForPosition(int targetPosition) {
                // Delegates to the outer manager so the scroller knows which direction to move
                // while the target view isn't laid out yet.
                return SlowLinearLayoutManager.this.computeScrollVectorForPosition(targetPosition);
            }

            //计算位置，指定中点点对点
            @Override
            public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                // Aligns centres instead of edges and ignores snapPreference: box 0..1000 and view
                // 100..500 give 500 - 300 = 200, moving the view 200 px forward.
                final int boxCenter = boxStart + (boxEnd - boxStart) / 2;
                final int viewCenter = viewStart + (viewEnd - viewStart) / 2;
                return boxCenter - viewCenter;
            }

            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Milliseconds per pixel, three times LinearSmoothScroller's default of
                // 25f/densityDpi; at 480 dpi that is about 0.156 ms per pixel, roughly 156 ms per
                // 1000 px.
                return 75f / displayMetrics.densityDpi;
            }
        }
    }

    /**
     * Binds URLs to image cards sized from the owning banner's paddings; the banner is held weakly
     * and read when views are created and clicked.
     */
    public class RvBannerAdapter extends RecyclerView.Adapter<RvBannerAdapter.ItemViewHolder> {
        public FitType mFitType = FitType.FIT_None;
        public int mDefaultDrawableId;
        public boolean mIsAutoPlay = false;
        List<String> mBannerRvModelList = new ArrayList<>();
        private static final float RV_BANNER_SIZE_RATIO = 160.f / 360.f;
        private final WeakReference<RvBanner> mBanner;
        private PageContext mScopeContext;

        RvBannerAdapter(RvBanner rvBanner, PageContext context, List<String> list) {
            mScopeContext = context;

            this.mBannerRvModelList.clear();
            // The caller's list is copied, so later changes to it don't reach the adapter.
            this.mBannerRvModelList.addAll(list);
            mBanner = new WeakReference<>(rvBanner);
        }

        @Override
        public int getItemCount() {
            // In endless mode the reported count is Integer.MAX_VALUE so scrolling can go on;
            // onBindViewHolder folds each position back into the list.
            return mIsAutoPlay ? Integer.MAX_VALUE : mBannerRvModelList.size();
        }

        public int getRealItemCount() {
            return mBannerRvModelList.size();
        }

        @Override
        public void onBindViewHolder(ItemViewHolder vh, int position) {
            if (mIsAutoPlay) {
                // E.g. position 7 with 3 URLs becomes 7 % 3 = 1.
                position %= mBannerRvModelList.size();
            }
            final String url = mBannerRvModelList.get(position);
            // Captured after wrapping, so clicks report the real banner index rather than the
            // large adapter position.
            final int real = position;

                ImageLoader.with(mScopeContext)
                        .load(url)
                        .placeholder(R.drawable.rider_bg_banner_place_holder)
                        .transform(new BitmapTransformation[]{
                                new RoundedCorners(DisplayUtil.dp2px(getContext(), 4f))})
                        .listener(new ImageLoadListener() {
                            @Override
                            public boolean onException(Exception e, boolean b) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Object o, boolean b, boolean b1) {
                                return false;
                            }
                        })
                        .into(vh.mBannerImage);

            vh.mBannerImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mBanner.get().bannerClickListener != null) {
                        mBanner.get().bannerClickListener.onItemClick(real);
                    }
                }
            });

            // itemCount is the enclosing banner's field; exactly one card hides the mask view, any
            // other count shows it.
            if (itemCount == 1) {
                vh.setMaskImageVisibility(false);
            } else {
                vh.setMaskImageVisibility(true);
            }
        }

        @Override
        public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rider_layout_banner_item, viewGroup, false);
            ViewGroup.LayoutParams params = v.getLayoutParams();
            // A lone card spans the screen minus both end paddings; with more cards the width also
            // leaves room for itemSpacing and trailingPadding.
            if (mBannerRvModelList.size() == 1) {
                params.width = SystemUtil.getScreenWidth() - mBanner.get().startPadding - mBanner.get().endPadding;
            } else {
                params.width = SystemUtil.getScreenWidth() - mBanner.get().startPadding
                        - mBanner.get().itemSpacing - mBanner.get().trailingPadding;
            }

            int margin = (int) viewGroup.getContext().getResources().getDimension(R.dimen.rider_8dp);
            // Both sides lose the rider_8dp dimension. Example: screen 1080, startPadding 48,
            // itemSpacing 24, trailingPadding 96 give 912; a 24 px margin leaves 864, and the
            // height is 864 × 160/360 = 384.
            params.width = params.width - 2 * margin;
            // 设置item高度
            params.height = (int) (params.width * RV_BANNER_SIZE_RATIO);
            v.setLayoutParams(params);
            return new ItemViewHolder(v);
        }

        private boolean isGifUrl(String url) {
            if (TextUtils.isEmpty(url)) {
                return false;
            }
            return url.toLowerCase().endsWith(".gif");
        }

        class ItemViewHolder extends RecyclerView.ViewHolder {
            ImageView mBannerImage;
            View mBannerImageMark;

            ItemViewHolder(View view) {
                super(view);
                mBannerImage = view.findViewById(R.id.rider_iv_banner_icon);
                mBannerImageMark = view.findViewById(R.id.rider_view_banner_icon_mark);
            }

            public void setMaskImageVisibility(boolean show) {
                if (show) {
                    mBannerImageMark.setVisibility(VISIBLE);
                } else {
                    // GONE rather than INVISIBLE, so the hidden overlay takes no layout space.
                    mBannerImageMark.setVisibility(GONE);
                }
            }
        }
    }

    /**
     * Puts half of itemSpacing on each inner side, so neighbours end up itemSpacing apart, and
     * startPadding or endPadding on the outer edges.
     */
    private class SpaceItemDecoration extends ItemDecoration {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int viewPosition = ((LayoutParams) view.getLayoutParams()).getViewAdapterPosition();
            if (viewPosition == 0) {
                // The first card also takes endPadding on its right when it is the only card or no
                // URLs are set.
                if (bannerUrls.isEmpty() || adapter.getItemCount() <= 1) {
                    outRect.set(startPadding, 0, endPadding, 0);
                } else {
                    outRect.set(startPadding, 0, itemSpacing / 2, 0);
                }
            } else if (bannerUrls.isEmpty() || viewPosition != adapter.getItemCount() - 1) {
                // Every card but the last, and every card when bannerUrls is empty, gets half
                // spacing on both sides; e.g. itemSpacing 24 gives 12 + 12 between neighbours.
                outRect.set(itemSpacing / 2, 0, itemSpacing / 2, 0);
            } else {
                outRect.set(itemSpacing / 2, 0, endPadding, 0);
            }
        }
    }

    /**
     * Keeps PagerSnapHelper's snap distance but uses each computation to track the current page.
     */
    private class CardSnapHelper extends PagerSnapHelper {
        @Override
        public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
            //adapter position, wrapped to the real banner index while auto playing
            int adapterPos = ((RecyclerView.LayoutParams) targetView.getLayoutParams()).getViewAdapterPosition();
            int pos = adapterPos;
            if (autoPlay) {
                pos = adapterPos % bannerUrls.size();
            }
            // pos >= 0 rejects views without an adapter position (-1 % n stays -1 in Java);
            // comparing adapterPos fires onPageSelected once per new page. currentPosition keeps
            // the unwrapped position because autoPlayRunnable adds one to it.
            if (pos >= 0 && adapterPos != currentPosition && pos < bannerUrls.size() && bannerUrls.get(pos) != null) {
                currentPosition = adapterPos;
                if (bannerClickListener != null) {
                    bannerClickListener.onPageSelected(pos);
                }
            }
            return super.calculateDistanceToFinalSnap(layoutManager, targetView);
        }
    }
}
