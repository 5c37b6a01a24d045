// Stand-in for the UI kit's dialog icon model (maker's code, not available): an image by URL or resource, with a placeholder.
package com.didi.global.globaluikit.model;

public class IconModel {
    private final String url;
    private final int imageResId;
    private final int placeholderResId;

    public IconModel(String url, int imageResId, int placeholderResId) {
        this.url = url;
        this.imageResId = imageResId;
        this.placeholderResId = placeholderResId;
    }

    public String getUrl() {
        return url;
    }

    public int getImageResId() {
        return imageResId;
    }

    public int getPlaceholderResId() {
        return placeholderResId;
    }
}
