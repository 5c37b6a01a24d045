/*
 * Loads a URL into an ImageView with Glide, with variants that bypass the memory cache, fix the
 * decoded size or round all corners. Each builds its request options, applies them and targets the
 * view, so Glide handles threading, caching and the request's lifecycle.
 */
package com.didi.payment.base.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

/**
 * @Description 图片加载
 */
public class ImageLoader {

    public static void load(Context context, String url, ImageView imageView) {
        // Uses Glide's default options, so both memory and disk caches apply.
        Glide.with(context).load(url).into(imageView);
    }

    /*
     * 非缓存
     * */
    public static void loadWithoutMemoryCache(Context context, String url, ImageView imageView) {
        // Only the memory cache is skipped; the disk cache still serves repeated loads.
        RequestOptions options = new RequestOptions().skipMemoryCache(true);
        (Glide.with(context)
                .load(url)
                .apply(options))
                .into(imageView);
    }

    /*
     * 指定 图片 尺寸
     * */
    public static void loadWithSize(Context context, String url, int width, int height, ImageView imageView) {
        // Decodes at exactly width x height, skips the memory cache, and keeps only the final
        // decoded resource on disk, not the original source data.
        RequestOptions options = new RequestOptions()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .priority(Priority.NORMAL)
                .override(width, height);

        (Glide.with(context)
                .load(url)
                .listener(new RequestListener<Drawable>(){

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false leaves Glide to show the error placeholder on the target
                        // as usual.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Returning false lets Glide set the loaded drawable on the view itself.
                        return false;
                    }
                })
                .apply(options)).into(imageView);
    }

    /*
     * 圆角
     * */
    public static void loadRounded(Context context, String url, int radius, ImageView imageView) {
        // radius is in dp; the transform scales it by screen density, so 8 becomes 16 px at
        // density 2.0.
        GlideRoundedCornersTransform transform = new GlideRoundedCornersTransform(radius, GlideRoundedCornersTransform.CornerType.ALL);
        RequestOptions options = new RequestOptions()
                .transform(transform);
        (Glide.with(context)
                .load(url)
                .apply(options))
                .into(imageView);
    }
}
