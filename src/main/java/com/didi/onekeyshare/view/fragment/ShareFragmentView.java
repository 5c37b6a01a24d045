/*
 * Builds the share panel: it inflates the panel layout, turns a list of OneKeyShareInfo into
 * ShareItemView icons laid out in two rows, and reports taps back through IShareListener.
 * setShareInfo drives populateItems, which filters and styles each item and hands it to
 * addItemView. addItemView picks the row from how many entries itemViews already holds, so each
 * view is put into the map only after it is added. fillEmptyItems then pads the rows with hidden
 * placeholder items. Subclasses change row placement and padding by overriding initExtraViews,
 * addItemView and fillEmptyItems.
 */
package com.didi.onekeyshare.view.fragment;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import cn.sharesdk.onekeyshare.R;

import com.didi.onekeyshare.ShareConfig;
import com.didi.onekeyshare.entity.OneKeyShareInfo;
import com.didi.onekeyshare.entity.SharePlatform;
import com.didi.onekeyshare.util.DensityUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 分享面板View
 */

public class ShareFragmentView extends LinearLayout implements View.OnClickListener {
    protected View rootView;
    protected View bottomContainer;
    protected View animBgView;
    protected LinearLayout firstRow;
    protected LinearLayout secondRow;
    private IShareListener shareListener;

    private List<OneKeyShareInfo> shareInfos;
    /**
     * 显示的分享icon最大数量
     */
    protected int maxShareCount = 8;
    /**
     * Number of items placed in firstRow before later items go to secondRow.
     */
    protected int firstRowCapacity = 4;
    /**
     * Items shown so far, keyed by platformId plus customName hash, or by view hash plus index for
     * placeholders; its size is the running count that addItemView uses to choose a row.
     */
    protected Map<Integer, ShareItemView> itemViews = new HashMap<>();

    private boolean overseas;

    protected Context context;

    /**
     * Chooses the spacing rules in populateItems and the padding in fillEmptyItems; values 0 and 1
     * get special handling when there are two or three items.
     */
    protected int layoutType;

    public interface IShareListener {
        /**
         * 点击了某个分享面板
         */
        void onClickPlatform(OneKeyShareInfo info);

        /**
         * 点击区域取消分享
         */
        void onCancel();
    }

    public ShareFragmentView(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    public ShareFragmentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public ShareFragmentView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initViews();
    }

    /**
     * Capacities are set from the overseas flag and the nation. Overseas gives 12 items with 6 in
     * the first row. Otherwise the first row holds 4, with 8 items in total for China and 12
     * elsewhere.
     */
    protected ShareFragmentView(Context context, boolean overseas, int layoutType, int maxShareCount, int firstRowCapacity) {
        super(context);
        this.context = context;
        this.overseas = overseas;
        this.layoutType = layoutType;

        if (overseas) {
            this.maxShareCount = 12;
            this.firstRowCapacity = 6;
        } else {
            this.firstRowCapacity = 4;
            if (ShareConfig.Nation.CHINA.equals(ShareConfig.getInstance().getNation())) {
                this.maxShareCount = 8;
            } else {
                this.maxShareCount = 12;
            }
        }
        // Inflation runs after the capacities are set; the public constructors above inflate with
        // the defaults 8 and 4.
        initViews();
    }

    public ShareFragmentView(Context context, boolean overseas, int layoutType) {
        this(context, overseas, layoutType, 8, 4);
    }

    protected void initViews() {
        View root = LayoutInflater.from(getContext()).inflate(R.layout.fragment_share, this);
        this.rootView = root.findViewById(R.id.tone_share_root);
        // A tap on the root, outside the panel, cancels through onClick.
        this.rootView.setOnClickListener(this);
        this.bottomContainer = root.findViewById(R.id.tone_share_bottom_container);
        // bottomContainer also takes this listener, so taps inside the panel are consumed there
        // instead of reaching rootView and cancelling.
        this.bottomContainer.setOnClickListener(this);
        this.animBgView = root.findViewById(R.id.tone_share_anim_bg);
        this.firstRow = root.findViewById(R.id.share_ll_row_first);
        this.secondRow = root.findViewById(R.id.share_ll_row_second);
        // Hook for subclasses to look up extra views; it runs inside the superclass constructor,
        // before subclass field initializers.
        initExtraViews(root);
    }

    protected void initExtraViews(View root) {

    }

    /**
     * Stores the list and rebuilds the items; a null list is stored but leaves the current items
     * as they are.
     */
    public void setShareInfo(List<OneKeyShareInfo> infos) {
        this.shareInfos = infos;
        populateItems(shareInfos);
    }

    public List<OneKeyShareInfo> getShareInfo() {
        return shareInfos;
    }

    public void setShareListener(IShareListener listener) {
        this.shareListener = listener;
    }

    private void populateItems(List<OneKeyShareInfo> infos) {
        if (infos == null) {
            return;
        }

        // Resets the count so row placement starts again from the first row.
        itemViews.clear();
        int index = 0;
        for (OneKeyShareInfo info : infos) {
            // Entries missing a platform or customName are skipped, because both are needed for
            // the map key and the view id.
            if (info == null || info.platform == null || info.customName == null) {
                continue;
            }

            //过滤重复的
            if (itemViews.get(info.platform.platformId() + info.customName.hashCode()) != null) {
                // The first entry with a given key wins; later entries with the same key are
                // dropped.
                continue;
            }

            ShareItemView itemView = createItemView(info);
            itemView.setOnClickListener(this);
            // 特殊处理只有两个icon的情况
            if (infos.size() == 2 && index == 1 && layoutType == 0) {
                // infos.size() counts the list as passed, so skipped entries still count; with
                // layoutType 0 and two entries, the second item gets a 55dp left margin.
                LinearLayout.LayoutParams itemViewLayoutParams = (LinearLayout.LayoutParams) itemView.getLayoutParams();
                itemViewLayoutParams.leftMargin = DensityUtils.dip2px(getContext(), 55);
                itemView.setLayoutParams(itemViewLayoutParams);
            }
            // 特殊处理只有三个icon的情况
            else if (infos.size() == 3 && index > 0 && layoutType == 0) {
                // With three entries in layoutType 0, the second and third items each get 75dp on
                // the left.
                LinearLayout.LayoutParams itemViewLayoutParams = (LinearLayout.LayoutParams) itemView.getLayoutParams();
                itemViewLayoutParams.leftMargin = DensityUtils.dip2px(getContext(), 75);
                itemView.setLayoutParams(itemViewLayoutParams);
            }

            // 当只有两个item/三个item,不充满空间
            if (infos.size() == 2
                    || (infos.size() == 3 && layoutType == 0)) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) itemView.getLayoutParams();
                // Weight 0 keeps each item at its fixed 60dp width instead of stretching, so the
                // margins set above decide the spacing.
                layoutParams.weight = 0;
                itemView.setLayoutParams(layoutParams);
            }

            // 布局类型为1且只有两个/三个item时,不充满空间并设置首个item的边距
            if ((layoutType == 1 && (infos.size() == 2 || infos.size() == 3))) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) itemView.getLayoutParams();
                layoutParams.weight = 0;
                if (index == 0) {
                    // setMargins replaces all four margins of the first item: 16dp on the left,
                    // 24dp on the right, and zero at top and bottom.
                    layoutParams.setMargins(
                            DensityUtils.dip2px(getContext(), 16)
                            , 0
                            , DensityUtils.dip2px(getContext(), 24)
                            , 0
                    );
                }
                itemView.setLayoutParams(layoutParams);
            }

            // addItemView reads itemViews.size() before this item is put, so the put must stay
            // after this call.
            addItemView(itemView);
            itemViews.put(info.platform.platformId() + info.customName.hashCode(), itemView);
            index++;
        }

        fillEmptyItems();
    }

    /**
     * Places one item. With capacity 4 and max 8, counts 0 to 3 go to firstRow and 4 to 7 go to
     * secondRow; at 8 or more the item is not attached.
     */
    protected void addItemView(ShareItemView itemView) {
        if (itemView == null) {
            return;
        }

        if (itemViews.size() >= maxShareCount) {
            return;
        }
        if (itemViews.size() < firstRowCapacity) {
            firstRow.setVisibility(View.VISIBLE);
            firstRow.addView(itemView);
        } else {
            secondRow.setVisibility(View.VISIBLE);
            secondRow.addView(itemView);
            // empty_view2 is shown together with the second row.
            findViewById(R.id.empty_view2).setVisibility(View.VISIBLE);
        }

        //平台为空或未知时，隐藏掉
        SharePlatform platform = itemView.getPlatform();
        // Items are hidden as INVISIBLE rather than GONE, so placeholders keep their slot in the
        // row.
        if (platform != null && platform != SharePlatform.UNKNOWN) {
            itemView.setVisibility(View.VISIBLE);
        } else {
            itemView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Pads with placeholders up to maxShareCount, except that layoutType 0 with at most one row of
     * items is left unpadded. Example: capacity 4, max 8 and five items give three placeholders,
     * which fill the second row.
     */
    protected void fillEmptyItems() {
        if (itemViews.size() <= firstRowCapacity && layoutType == 0) {
            return;
        }
        for (int i = itemViews.size(); i < maxShareCount; i++) {
            // A default OneKeyShareInfo makes the placeholder; if its platform is null or UNKNOWN,
            // setShareInfo sets no icon or id and addItemView hides it.
            ShareItemView itemView = createItemView(new OneKeyShareInfo());
            itemView.setOnClickListener(this);
            addItemView(itemView);
            // Keyed by view hash plus loop index so each placeholder adds an entry; the growing
            // size moves later placeholders along the rows.
            itemViews.put(itemView.hashCode() + i, itemView);
        }
    }

    protected ShareItemView createItemView(OneKeyShareInfo info) {
        ShareItemView itemView = new ShareItemView(getContext());
        itemView.setShareInfo(info);
        itemView.setLayoutParams(getDefaultShareItemParams());
        return itemView;
    }

    /**
     * Default item size is 60 by 76 dp, vertically centred, with weight 1 so the items share spare
     * row space evenly.
     */
    private LinearLayout.LayoutParams getDefaultShareItemParams() {
        LinearLayout.LayoutParams params = new LayoutParams(
                DensityUtils.dip2px(getContext(), 60), DensityUtils.dip2px(getContext(), 76));
        params.gravity = Gravity.CENTER_VERTICAL;
        params.weight = 1;
        return params;
    }

    @Override
    public void onClick(View v) {
        // Item views carry platformId plus customName hash as their id, which is the same key used
        // in itemViews, so the id maps a tap back to its share info.
        final int viewId = v.getId();
        if (viewId == R.id.share_cancel
                || viewId == R.id.tone_share_root) {
            notifyCancel();
        } else {
            ShareItemView itemView = itemViews.get(viewId);
            // Nothing is reported when the id matches no item or when no listener is set.
            if (itemView != null && shareListener != null) {
                notifyPlatformClick(itemView.getShareInfo());
            }
        }
    }

    private void notifyCancel() {
        if (shareListener != null) {
            shareListener.onCancel();
        }
    }

    private void notifyPlatformClick(OneKeyShareInfo info) {
        if (shareListener != null) {
            shareListener.onClickPlatform(info);
        }
    }
}
