/*
 * Renders a hot-area map marker from a fixed layout as a view snapshot, showing a text label and
 * an optional icon loaded from app assets. The inflation callback caches the child views, and the
 * bind and icon calls then write into those cached views, so inflation must happen first.
 */
package com.didi.rider.flutter.view;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.didi.rfusion.widget.RFTextView;
import com.didi.rider.R;
import com.didi.rider.util.MapToolUtils;
import com.didi.rider.util.snapshot.ViewSnapshot;

public class HotAreaMarker extends ViewSnapshot {

    private RFTextView textView;
    private LinearLayout backgroundLayout;
    private ImageView iconView;

    @Override
    public int getLayoutId() {
        return R.layout.rider_layout_map_hot_area_marker;
    }

    @Override
    public void onViewInflated(View view) {
        // All three views are cached here; bindText uses textView without a null check, so it
        // throws if called before this callback.
        this.textView = view.findViewById(R.id.rider_tv_amu_text);
        this.backgroundLayout = view.findViewById(R.id.ll_hot_marker_bg);
        iconView = view.findViewById(R.id.iv_marker_icon);
    }

    @Override
    public void bindText(String text) {
        textView.setText(text);
    }

    /**
     * Does nothing if the views are not yet inflated or the asset bitmap fails to load; the text
     * view's context is used to read the asset.
     */
    public void showIcon(String label, String iconPath) {
        if (textView != null) {
            Bitmap iconD = MapToolUtils.loadAssetBitmap(textView.getContext(), iconPath);
            if (iconD != null) {
                BitmapDrawable drawable = new BitmapDrawable(iconD);
                iconView.setBackground(drawable);
            }
        }
    }
}
