/*
 * Builds a Glide request from a small fluent Request and starts it on an ImageView. Callers chain
 * load, placeholder, error, transform and listener in any order, then into() copies the collected
 * values onto a Glide RequestBuilder bound to the view. A Glide RequestListener wraps the optional
 * ImageLoadListener: failures go only to that listener, while every successful load is also timed
 * and reported through ImageManager.report as an ImagePerformance.
 */
package com.didi.app.nova.skeleton.image;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.didi.app.nova.skeleton.image.performance.ImagePerformance;

/**
 * Loads an image (URL or drawable resource) into an ImageView through Glide. The source passed
 * to with() only names the caller's scope; the request is bound to the target view.
 */
public final class ImageLoader {

    public static Request with(Object scope) {
        return new Request();
    }

    public static class Request {
        private Object model;
        /**
         * Zero, the default, means none: into() sets the placeholder and the error drawable only
         * when their ids are non-zero.
         */
        private int placeholder;
        private int error;
        private Transformation<Bitmap>[] transformations;
        private ImageLoadListener listener;

        public Request load(Object model) {
            this.model = model;
            return this;
        }

        public Request placeholder(int resId) {
            this.placeholder = resId;
            return this;
        }

        public Request error(int resId) {
            this.error = resId;
            return this;
        }

        @SafeVarargs
        public final Request transform(Transformation<Bitmap>... transformations) {
            this.transformations = transformations;
            return this;
        }

        public Request listener(ImageLoadListener listener) {
            this.listener = listener;
            return this;
        }

        public void into(ImageView view) {
            if (view == null) {
                return;
            }
            RequestBuilder<Drawable> builder = Glide.with(view).load(model);
            if (placeholder != 0) {
                builder = builder.placeholder(placeholder);
            }
            if (error != 0) {
                builder = builder.error(error);
            }
            if (transformations != null && transformations.length > 0) {
                builder = builder.transform(transformations);
            }
            // The listener is copied to a final local so the callbacks keep this call's listener
            // even if the Request is changed and reused; start marks when into() ran, so the
            // timing covers queueing as well as fetching.
            final ImageLoadListener l = listener;
            final long start = SystemClock.uptimeMillis();
            builder = builder.listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    // Returning true tells Glide the failure was handled, so it won't apply the
                    // error drawable; with no listener Glide handles it. Failures are never
                    // reported to ImageManager.
                    return l != null && l.onException(e, isFirstResource);
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    boolean fromMemory = dataSource == DataSource.MEMORY_CACHE;
                    // Reported before the listener runs, whatever it returns; fromMemory is true
                    // only for Glide's memory cache, so a disk-cache hit counts as false.
                    ImageManager.report(new ImagePerformance(String.valueOf(model), loadType(model), SystemClock.uptimeMillis() - start, fromMemory));
                    return l != null && l.onResourceReady(resource, fromMemory, isFirstResource);
                }
            });
            builder.into(view);
        }

        private static String loadType(Object model) {
            if (model instanceof Integer) {
                return "resource";
            }
            String text = String.valueOf(model);
            return text.startsWith("http://") || text.startsWith("https://") ? "network" : "local";
        }
    }
}
