// Stand-in for the IM SDK's image loader (maker's code, not available): images through Glide, round ones cropped to a circle.
package com.didi.beatles.im.utils.imageloader;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

public final class BtsImageLoader {
    private static final BtsImageLoader INSTANCE = new BtsImageLoader();

    public static BtsImageLoader getInstance() {
        return INSTANCE;
    }

    public void loadRoundInto(String url, ImageView view) {
        Glide.with(view.getContext()).load(url).circleCrop().into(view);
    }
}
