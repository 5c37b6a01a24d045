/*
 * A Glide transformation that center-crops an image, then redraws it onto a same-size ARGB_8888
 * bitmap clipped to a rounded rectangle, so only the chosen corners are curved and the cut-off
 * areas stay transparent. The radius is given in dp and scaled to pixels once, when the transform
 * is built. equals, hashCode and updateDiskCacheKey all derive from the scaled radius and the
 * corner type, so Glide treats two instances with the same values as the same transformation in
 * its memory and disk caches, and any change to one of those three must be matched in the others.
 */
package com.didi.payment.base.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.security.MessageDigest;

/**
 * @Description 自定义图片处理类
 * glide 的 transform() 方法会 回调 到本类
 * 按圆角类型对图片进行圆角处理
 */
public class GlideRoundedCornersTransform extends CenterCrop {

    /**
     * Each constant selects which of the four corners get the radius; the rest stay square.
     */
    public enum CornerType {
        ALL,
        TOP_LEFT,
        TOP_RIGHT,
        BOTTOM_LEFT,
        BOTTOM_RIGHT,
        TOP,
        BOTTOM,
        LEFT,
        RIGHT,
        TOP_LEFT_BOTTOM_RIGHT,
        TOP_RIGHT_BOTTOM_LEFT,
        TOP_LEFT_TOP_RIGHT_BOTTOM_RIGHT,
        TOP_RIGHT_BOTTOM_RIGHT_BOTTOM_LEFT,
    }

    /**
     * Holds pixels, not dp, after the constructor scales it.
     */
    private float radius;   // 圆角半径
    private CornerType cornerType;  // 圆角类型

    public GlideRoundedCornersTransform(float radius, CornerType cornerType) {
        // Uses the system display density, so radius 8 on a density of 2.0 gives 16 px.
        this.radius = radius * Resources.getSystem().getDisplayMetrics().density;
        this.cornerType = cornerType;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // CenterCrop first scales and crops to outWidth x outHeight, so the corners are cut on the
        // final-size image.
        Bitmap rsBitmap = super.transform(pool, toTransform, outWidth, outHeight);
        return transformBitmap(pool, rsBitmap);
    }

    private Bitmap transformBitmap(BitmapPool pool, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        // Reuses a pooled bitmap of the cropped size when one is available and otherwise allocates
        // one; ARGB_8888 keeps an alpha channel so pixels outside the path stay transparent.
        Bitmap result = pool.get(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // The shader paints the source bitmap's own pixels wherever the path is filled; CLAMP
        // repeats edge pixels outside the bitmap, but the path never leaves its bounds.
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // Anti-aliasing smooths the curved edges instead of leaving jagged steps.
        paint.setAntiAlias(true);

        Path path = new Path();
        drawRoundedCorners(canvas, paint, path, width, height);

        return result;
    }

    private void drawRoundedCorners(Canvas canvas, Paint paint, Path path, int width, int height) {
        // Path.addRoundRect reads eight values as x and y radius pairs, clockwise from top-left:
        // 0-1 top-left, 2-3 top-right, 4-5 bottom-right, 6-7 bottom-left.
        float[] rids = new float[8];

        switch (cornerType) {
            // Every constant has its own case, so default only runs for a constant added without
            // one; a null cornerType throws NullPointerException at the switch instead.
            default:
                throw new RuntimeException("RoundedCorners type not belong to CornerType");
            case ALL:
                rids[0] = radius;
                rids[1] = radius;
                rids[2] = radius;
                rids[3] = radius;
                rids[4] = radius;
                rids[5] = radius;
                rids[6] = radius;
                rids[7] = radius;
                drawRoundRect(rids, canvas, paint, path, width, height);
                break;
            // Only pair 0-1 is set, so a 16 px radius curves the top-left corner and the other
            // three stay square.
            case TOP_LEFT:
                rids[0] = radius;
                rids[1] = radius;
                rids[2] = 0;
                rids[3] = 0;
                rids[4] = 0;
                rids[5] = 0;
                rids[6] = 0;
                rids[7] = 0;
                drawRoundRect(rids, canvas, paint, path, width, height);
                break;
            case TOP_RIGHT:
                rids[0] = 0;
                rids[1] = 0;
                rids[2] = radius;
                rids[3] = radius;
                rids[4] = 0;
                rids[5] = 0;
                rids[6] = 0;
                rids[7] = 0;
                drawRoundRect(rids, canvas, paint, path, width, height);
                break;
            case BOTTOM_RIGHT:
                rids[0] = 0;
                rids[1] = 0;
                rids[2] = 0;
                rids[3] = 0;
                rids[4] = radius;
                rids[5] = radius;
                rids[6] = 0;
                rids[7] = 0;
                drawRoundRect(rids, canvas, paint, path, width, height);
                break;
            case BOTTOM_LEFT:
                rids[0] = 0;
                rids[1] = 0;
                rids[2] = 0;
                rids[3] = 0;
                rids[4] = 0;
                rids[5] = 0;
                rids[6] = radius;
                rids[7] = radius;
                drawRoundRect(rids, canvas, paint, path, width, height);
                break;
            case TOP:
                rids[0] = radius;
                rids[1] = radius;
                rids[2] = radius;
                rids[3] = radius;
                rids[4] = 0;
                rids[5] = 0;
                rids[6] = 0;
                rids[7] = 0;
                drawRoundRect(rids, canvas, paint, path, width, height);
                break;
            case BOTTOM:
                rids[0] = 0;
                rids[1] = 0;
                rids[2] = 0;
                rids[3] = 0;
                rids[4] = radius;
                rids[5] = radius;
                rids[6] = radius;
                rids[7] = radius;
                drawRoundRect(rids, canvas, paint, path, width, height);
                break;
            // Pairs 0-1 and 6-7 round both left corners.
            case LEFT:
                rids[0] = radius;
                rids[1] = radius;
                rids[2] = 0;
                rids[3] = 0;
                rids[4] = 0;
                rids[5] = 0;
                rids[6] = radius;
                rids[7] = radius;
                drawRoundRect(rids, canvas, paint, path, width, height);
                break;
            case RIGHT:
                rids[0] = 0;
                rids[1] = 0;
                rids[2] = radius;
                rids[3] = radius;
                rids[4] = radius;
                rids[5] = radius;
                rids[6] = 0;
                rids[7] = 0;
                drawRoundRect(rids, canvas, paint, path, width, height);
                break;
            // Diagonal pair: top-left (0-1) and bottom-right (4-5) are rounded, the other diagonal
            // stays square.
            case TOP_LEFT_BOTTOM_RIGHT:
                rids[0] = radius;
                rids[1] = radius;
                rids[2] = 0;
                rids[3] = 0;
                rids[4] = radius;
                rids[5] = radius;
                rids[6] = 0;
                rids[7] = 0;
                drawRoundRect(rids, canvas, paint, path, width, height);
                break;
            case TOP_RIGHT_BOTTOM_LEFT:
                rids[0] = 0;
                rids[1] = 0;
                rids[2] = radius;
                rids[3] = radius;
                rids[4] = 0;
                rids[5] = 0;
                rids[6] = radius;
                rids[7] = radius;
                drawRoundRect(rids, canvas, paint, path, width, height);
                break;
            // Rounds three corners, leaving only bottom-left (6-7) square.
            case TOP_LEFT_TOP_RIGHT_BOTTOM_RIGHT:
                rids[0] = radius;
                rids[1] = radius;
                rids[2] = radius;
                rids[3] = radius;
                rids[4] = radius;
                rids[5] = radius;
                rids[6] = 0;
                rids[7] = 0;
                drawRoundRect(rids, canvas, paint, path, width, height);
                break;
            // Rounds three corners, leaving only top-left (0-1) square.
            case TOP_RIGHT_BOTTOM_RIGHT_BOTTOM_LEFT:
                rids[0] = 0;
                rids[1] = 0;
                rids[2] = radius;
                rids[3] = radius;
                rids[4] = radius;
                rids[5] = radius;
                rids[6] = radius;
                rids[7] = radius;
                drawRoundRect(rids, canvas, paint, path, width, height);
                break;
        }
    }

    private void drawRoundRect(float[] rids, Canvas canvas, Paint paint, Path path, int width, int height) {
        // The rectangle covers the whole bitmap, so only the rounded corners are left undrawn.
        path.addRoundRect(new RectF(0, 0, width, height), rids, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof GlideRoundedCornersTransform)) {
            return false;
        }
        GlideRoundedCornersTransform other = (GlideRoundedCornersTransform) o;
        return Float.compare(radius, other.radius) == 0 && cornerType == other.cornerType;
    }

    /**
     * The fixed prefix separates this transformation's cache key from those of other
     * transformations.
     */
    private static final byte[] ID_BYTES = "GlideRoundedCornersTransform.xxx1".getBytes(CHARSET);

    @Override
    public int hashCode() {
        // Built from the same prefix, radius and type that equals compares, so equal instances
        // hash alike.
        return ("GlideRoundedCornersTransform.xxx1" + radius + cornerType).hashCode();
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        messageDigest.update((radius + "|" + cornerType).getBytes(CHARSET));
    }

}
