package com.didichuxing.saimageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.e;

import java.io.File;
import java.net.URL;

/**
 * Builds the request through the typed a(...) overloads of Glide.b(context). It accepts the same
 * kinds of source as DrawableRequestHelper.
 */
class GenericRequestHelper {

    private Context context = null;
    private ImageView imageView = null;

    private Object source = null;
    private Object placeholder = null;
    private Object error = null;

    private GenericRequestHelper(Context context) {
        this.context = context;
    }

    static GenericRequestHelper create(Context context) {
        return new GenericRequestHelper(context);
    }

    GenericRequestHelper setSource(Object source) {
        this.source = source;
        return this;
    }

    GenericRequestHelper setPlaceholder(Object placeholder) {
        this.placeholder = placeholder;
        return this;
    }

    GenericRequestHelper setError(Object error) {
        this.error = error;
        return this;
    }

    void into(ImageView imageView) {
        this.imageView = imageView;
        load();
    }

    private void load() {

        // 按请求源类型分别构建请求

        com.bumptech.glide.c genericRequestBuilder = null;

        if (source instanceof String) {
            genericRequestBuilder = Glide.b(context).a((String) source);
        } else if (source instanceof Integer) {
            genericRequestBuilder = Glide.b(context).a((Integer) source);
        } else if (source instanceof Drawable) {
            genericRequestBuilder = Glide.b(context).a((Drawable) source);
        } else if (source instanceof Bitmap) {
            genericRequestBuilder = Glide.b(context).a((Bitmap) source);
        } else if (source instanceof Uri) {
            genericRequestBuilder = Glide.b(context).a((Uri) source);
        } else if (source instanceof URL) {
            genericRequestBuilder = Glide.b(context).a((URL) source);
        } else if (source instanceof File) {
            genericRequestBuilder = Glide.b(context).a((File) source);
        } else if (source instanceof byte[]) {
            genericRequestBuilder = Glide.b(context).a((byte[]) source);
        } else {
            // Sources of any other type, null included, use the untyped overload.
            genericRequestBuilder = Glide.b(context).a(source);
        }

        if (genericRequestBuilder != null) {
            // Each chained call is cast back to com.bumptech.glide.c so the variable keeps its
            // declared type.
            genericRequestBuilder = (com.bumptech.glide.c) genericRequestBuilder.a(e.DATA);
        }

        if (genericRequestBuilder != null) {
            // Only Integer and Drawable values are applied. Other types, or null, are skipped. The
            // same applies to error below.
            if (placeholder instanceof Integer) {
                genericRequestBuilder = (com.bumptech.glide.c) genericRequestBuilder.a((int) placeholder);
            } else if (placeholder instanceof Drawable) {
                genericRequestBuilder = (com.bumptech.glide.c) genericRequestBuilder.b((Drawable) placeholder);
            }
        }

        if (genericRequestBuilder != null) {
            if (error instanceof Integer) {
                genericRequestBuilder = (com.bumptech.glide.c) genericRequestBuilder.b((int) error);
            } else if (error instanceof Drawable) {
                genericRequestBuilder = (com.bumptech.glide.c) genericRequestBuilder.c((Drawable) error);
            }
        }

        if (genericRequestBuilder != null) {
            genericRequestBuilder.a(imageView);
        }

    }

}
