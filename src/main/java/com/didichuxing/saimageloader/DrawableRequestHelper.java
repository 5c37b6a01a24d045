/*
 * Shows an image source in an ImageView through Glide, with an optional placeholder and error
 * image. Callers set values through chained setters and then call into, which stores the view and
 * builds the request at once; each instance serves one request. A Drawable source skips Glide and
 * goes straight onto the view. Any other source is matched by its runtime type to a Glide load
 * overload, then gets source-data disk caching, the placeholder and error images, and is submitted
 * into the view.
 */
package com.didichuxing.saimageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.URL;

class DrawableRequestHelper {

    private Context context = null;
    private ImageView imageView = null;

    private Object source = null;
    private Object placeholder = null;
    private Object error = null;

    /**
     * The context is used for every Glide.with call in load, so it must still be valid when into
     * runs.
     */
    DrawableRequestHelper(Context context) {
        this.context = context;
    }

    static DrawableRequestHelper create(Context context) {
        return new DrawableRequestHelper(context);
    }

    DrawableRequestHelper setSource(Object source) {
        this.source = source;
        return this;
    }

    DrawableRequestHelper setPlaceholder(Object placeholder) {
        this.placeholder = placeholder;
        return this;
    }

    DrawableRequestHelper setError(Object error) {
        this.error = error;
        return this;
    }

    /**
     * into must be the last call, because load reads the source, placeholder and error already
     * set, and the view stored here.
     */
    void into(ImageView imageView) {
        this.imageView = imageView;
        load();
    }

    private void load() {

        // 按请求源类型分别构建请求

        if (source instanceof Drawable) {
            // Set directly, so the placeholder and error set on this helper have no effect for a
            // Drawable source.
            imageView.setImageDrawable((Drawable) source);
        } else {

            RequestBuilder<Drawable> drawableRequestBuilder = null;

            if (source instanceof String) {
                drawableRequestBuilder = Glide.with(context).load((String) source);
            } else if (source instanceof Integer) {
                drawableRequestBuilder = Glide.with(context).load((Integer) source);
            } else if (source instanceof Uri) {
                drawableRequestBuilder = Glide.with(context).load((Uri) source);
            } else if (source instanceof URL) {
                drawableRequestBuilder = Glide.with(context).load((URL) source);
            } else if (source instanceof Bitmap) {
                // A Bitmap is re-encoded as PNG bytes and loaded through the byte[] overload; PNG
                // is lossless, so the quality value of 100 is ignored.
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                ((Bitmap) source).compress(Bitmap.CompressFormat.PNG, 100, baos);
                byte[] imageByte = baos.toByteArray();
                drawableRequestBuilder = Glide.with(context).load(imageByte);
            } else if (source instanceof File) {
                drawableRequestBuilder = Glide.with(context).load((File) source);
            } else if (source instanceof byte[]) {
                drawableRequestBuilder = Glide.with(context).load((byte[]) source);
            } else {
                // Any other type, including a null source, falls through to Glide's untyped
                // load(Object).
                drawableRequestBuilder = Glide.with(context).load(source);
            }

            if (drawableRequestBuilder != null) {
                // Caches the source data through diskCacheStrategy, as GenericRequestHelper does.
                drawableRequestBuilder = drawableRequestBuilder.diskCacheStrategy(DiskCacheStrategy.DATA);
            }

            if (drawableRequestBuilder != null) {
                // An Integer is unboxed and used as a resource id; a value of any other type, or
                // null, leaves the request without a placeholder.
                if (placeholder instanceof Integer) {
                    drawableRequestBuilder = drawableRequestBuilder.placeholder((int) placeholder);
                } else if (placeholder instanceof Drawable) {
                    drawableRequestBuilder = drawableRequestBuilder.placeholder((Drawable) placeholder);
                }
            }

            if (drawableRequestBuilder != null) {
                // Same rule as the placeholder: an Integer is a resource id, a Drawable is used as
                // is, and anything else is ignored.
                if (error instanceof Integer) {
                    drawableRequestBuilder = drawableRequestBuilder.error((int) error);
                } else if (error instanceof Drawable) {
                    drawableRequestBuilder = drawableRequestBuilder.error((Drawable) error);
                }
            }

            if (drawableRequestBuilder != null) {
                drawableRequestBuilder.into(imageView);
            }

        }

    }

}
