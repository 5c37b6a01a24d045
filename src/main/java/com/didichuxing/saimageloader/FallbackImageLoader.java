/*
 * Loads a string source into an ImageView through one of two request helpers, switching to the
 * other helper when the first one throws. A class-wide flag decides which helper runs first, and
 * every instance shares it. The flag flips only when the first helper threw and the second one
 * then returned without throwing, so later loads start with the helper that last worked. When both
 * helpers throw, nothing propagates and the flag stays as it was.
 */
package com.didichuxing.saimageloader;

import android.content.Context;
import android.widget.ImageView;

/**
 * 演示一种兼容策略：优先用通用加载器，失败之后切换定制专用加载器
 */
public final class FallbackImageLoader {

    /**
     * Static, so one failure changes the order for all later loads in the process.
     */
    private static boolean useGenericFirst = true;

    private Context context = null;
    private ImageView imageView = null;

    private Object source = null;
    private Object placeholder = null;
    private Object error = null;

    private FallbackImageLoader(Context context) {
        this.context = context;
    }

    public static FallbackImageLoader create(Context context) {
        return new FallbackImageLoader(context);
    }

    public FallbackImageLoader setSource(String source) {
        this.source = source;
        return this;
    }

    /**
     * The int is boxed to an Integer, which both helpers read as a resource id.
     */
    public FallbackImageLoader setPlaceholder(int placeholder) {
        this.placeholder = placeholder;
        return this;
    }

    public FallbackImageLoader setError(int error) {
        this.error = error;
        return this;
    }

    public void load(ImageView imageView) {
        this.imageView = imageView;

        boolean hadException = false;
        if (useGenericFirst) {
            // Any Throwable thrown during this call counts as a failure, including an Error.
            try {
                loadGeneric();
            } catch (Throwable throwable) {
                hadException = true;
            }
            if (hadException) {
                try {
                    loadDrawable();
                    useGenericFirst = false;
                } catch (Throwable throwable) {
                }
            }
        } else {
            try {
                loadDrawable();
            } catch (Throwable throwable) {
                hadException = true;
            }
            if (hadException) {
                try {
                    loadGeneric();
                    useGenericFirst = true;
                } catch (Throwable throwable) {
                }
            }
        }

    }

    private void loadGeneric() {
        GenericRequestHelper.create(context)
                .setSource(source)
                .setPlaceholder(placeholder)
                .setError(error)
                .into(imageView);
    }

    private void loadDrawable() {
        DrawableRequestHelper.create(context)
                .setSource(source)
                .setPlaceholder(placeholder)
                .setError(error)
                .into(imageView);
    }

}
