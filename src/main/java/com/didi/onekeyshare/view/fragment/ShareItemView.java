/*
 * One icon-and-label cell of the share panel. It inflates its own layout and, for a known
 * platform, shows that platform's icon and product name. It also takes a view id that
 * ShareFragmentView uses to find the cell again on a tap.
 */
package com.didi.onekeyshare.view.fragment;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.sharesdk.onekeyshare.R;

import com.didi.onekeyshare.entity.OneKeyShareInfo;
import com.didi.onekeyshare.entity.SharePlatform;

public class ShareItemView extends RelativeLayout {
    protected OneKeyShareInfo shareInfo;
    private ImageView iconView;
    private TextView nameView;

    public ShareItemView(Context context) {
        super(context);
        init();
    }

    public ShareItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ShareItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.fragment_share_item, this);
        iconView = findViewById(R.id.share_item_icon);
        nameView = findViewById(R.id.share_item_name);
    }

    protected void setIconAndName(int imageId, String title) {
        iconView.setImageResource(imageId);
        nameView.setText(title);
    }

    /**
     * shareInfo must be non-null. For a null or UNKNOWN platform the info is still stored, but the
     * layout's default icon, text and id are kept.
     */
    public void setShareInfo(OneKeyShareInfo shareInfo) {
        this.shareInfo = shareInfo;
        if (shareInfo.platform == null || shareInfo.platform == SharePlatform.UNKNOWN) {
            return;
        }
        setIconAndName(shareInfo.platform.resId(), getContext().getString(shareInfo.platform.productName()));
        // customName must be non-null here; the id equals the itemViews key built in
        // populateItems.
        this.setId(shareInfo.platform.platformId() + shareInfo.customName.hashCode());
    }

    /**
     * Returns null when no info has been set.
     */
    public SharePlatform getPlatform() {
        if (shareInfo != null) {
            return shareInfo.platform;
        }
        return null;
    }

    public OneKeyShareInfo getShareInfo() {
        return shareInfo;
    }

}
