/*
 * Default banner view. A Data holder carries the content text, an icon drawable id and optional
 * text and background color ids, and bindNotification copies them into the layout's icon, text and
 * root views. Color ids of 0 leave the layout's own colors in place, while the icon is always
 * passed to the image loader. The root layout is the one view id reported as clickable.
 */
package com.didi.rider.widget.notification;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.didi.app.nova.skeleton.image.ImageLoader;
import com.didi.rfusion.widget.RFTextView;
import com.didi.rider.R;

public class RiderNotificationView extends BaseNotificationView<RiderNotificationView.Data> {

    /**
     * Can only be created through build() and filled with the chained setters; the view reads the
     * fields directly.
     */
    public final static class Data {
        private CharSequence mContent;
        @DrawableRes
        private int mIconRes;
        @ColorRes
        private int mContentTextColor;
        @ColorRes
        private int mBgColor;

        public static Data build() {
            return new Data();
        }

        public Data setContent(CharSequence content) {
            mContent = content;
            return this;
        }

        public Data setIconRes(@DrawableRes int iconRes) {
            mIconRes = iconRes;
            return this;
        }

        public Data setContentTextColor(@ColorRes int color) {
            mContentTextColor = color;
            return this;
        }

        public Data setBgColor(@ColorRes int color) {
            mBgColor = color;
            return this;
        }

        public CharSequence getContent() {
            return mContent;
        }

        public int getIconRes() {
            return mIconRes;
        }

        public int getContentTextColor() {
            return mContentTextColor;
        }

        public int getBgColor() {
            return mBgColor;
        }

        private Data() {
        }
    }

    public RiderNotificationView(@NonNull Activity activity) {
        super(activity);
    }

    @Override
    public int[] provideClickableViewArray() {
        return new int[]{
                R.id.rider_cl_layout_root,
        };
    }

    @Override
    public int provideLayoutResourceId() {
        return R.layout.rider_layout_notification_default;
    }

    @Override
    public void bindNotification(Notification<Data> notification) {
        // The base binding runs first. A null notification or null data leaves the views as they
        // are.
        super.bindNotification(notification);
        if (notification != null && notification.getData() != null) {
            Data data = notification.getData();

            // Bubble Icon
            ImageView bubbleImg = (ImageView) findViewById(R.id.rider_iv_icon);
            try {
                // The drawable id is passed as an Integer to the image loader. An
                // IllegalArgumentException from it is printed, and the rest of the binding still
                // runs.
                ImageLoader.with(getActivity())
                        .load(Integer.valueOf(data.mIconRes))
                        .into(bubbleImg);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }

            // TextView
            RFTextView itemTV = (RFTextView) findViewById(R.id.rider_tv_content);
            // The content is set even when it is null.
            itemTV.setText(data.mContent);
            // 0 is the unset value for both color fields, and a 0 is skipped here and for the
            // background.
            if (data.mContentTextColor != 0) {
                itemTV.setTextColor(ContextCompat.getColor(getActivity(), data.mContentTextColor));
            }


            if (data.mBgColor != 0) {
                findViewById(R.id.rider_cl_layout_root)
                        .setBackgroundColor(ContextCompat.getColor(getActivity(), data.mBgColor));
            }
        }
    }


    @Override
    protected boolean onClick(View view, int requestId) {
        // Returns true for every click, whatever the view or request id.
        return true;
    }

}
