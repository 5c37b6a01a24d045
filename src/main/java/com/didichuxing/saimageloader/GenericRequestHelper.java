/*
 * Builds one Glide request for an ImageView from a source of any type, plus an optional
 * placeholder and error image. The setters store values on the instance, and into stores the view
 * and runs load, so into must be the last call. load picks the Glide load overload that matches
 * the source's runtime type, enables source-data disk caching, applies the placeholder and error
 * when each is an Integer resource id or a Drawable, and submits the request into the view.
 */
package com.didichuxing.saimageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.File;
import java.net.URL;

/**
 * Builds the request through the typed load(...) overloads of Glide.with(context). It accepts the same
 * kinds of source as DrawableRequestHelper.
 */
class GenericRequestHelper {

    private Context context = null;
    private ImageView imageView = null;

    private Object source = null;
    private Object placeholder = null;
    private Object error = null;

    /**
     * Private, so instances come only from create.
     */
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

        RequestBuilder<Drawable> genericRequestBuilder = null;

        if (source instanceof String) {
            genericRequestBuilder = Glide.with(context).load((String) source);
        } else if (source instanceof Integer) {
            genericRequestBuilder = Glide.with(context).load((Integer) source);
        } else if (source instanceof Drawable) {
            // Drawable and Bitmap sources go to Glide's own overloads, so unlike in
            // DrawableRequestHelper they get the placeholder and error settings like any other
            // source.
            genericRequestBuilder = Glide.with(context).load((Drawable) source);
        } else if (source instanceof Bitmap) {
            genericRequestBuilder = Glide.with(context).load((Bitmap) source);
        } else if (source instanceof Uri) {
            genericRequestBuilder = Glide.with(context).load((Uri) source);
        } else if (source instanceof URL) {
            genericRequestBuilder = Glide.with(context).load((URL) source);
        } else if (source instanceof File) {
            genericRequestBuilder = Glide.with(context).load((File) source);
        } else if (source instanceof byte[]) {
            genericRequestBuilder = Glide.with(context).load((byte[]) source);
        } else {
            // Unmatched types, including a null source, use the load(Object) overload.
            genericRequestBuilder = Glide.with(context).load(source);
        }

        if (genericRequestBuilder != null) {
            // DATA caches the fetched source data on disk, not the decoded or transformed result.
            genericRequestBuilder = genericRequestBuilder.diskCacheStrategy(DiskCacheStrategy.DATA);
        }

        if (genericRequestBuilder != null) {
            // A placeholder that is neither an Integer nor a Drawable, or null, leaves the request
            // without one; the error image below follows the same rule.
            if (placeholder instanceof Integer) {
                genericRequestBuilder = genericRequestBuilder.placeholder((int) placeholder);
            } else if (placeholder instanceof Drawable) {
                genericRequestBuilder = genericRequestBuilder.placeholder((Drawable) placeholder);
            }
        }

        if (genericRequestBuilder != null) {
            if (error instanceof Integer) {
                genericRequestBuilder = genericRequestBuilder.error((int) error);
            } else if (error instanceof Drawable) {
                genericRequestBuilder = genericRequestBuilder.error((Drawable) error);
            }
        }

        if (genericRequestBuilder != null) {
            genericRequestBuilder.into(imageView);
        }

    }

}
