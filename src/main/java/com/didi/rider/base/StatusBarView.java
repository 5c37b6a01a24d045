/*
 * Layout whose height always equals the system status bar height, for use as a spacer beneath a
 * transparent status bar. Measurement keeps the parent's width constraint and forces the height
 * from getStatusBarHeight, which yields 0 when no status bar space is needed.
 */
package com.didi.rider.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.didi.commoninterfacelib.statusbar.StatusBarUtils;
import com.didi.commoninterfacelib.statusbar.impl.FullscreenStatusBarImpl;

public class StatusBarView extends RelativeLayout {

    public StatusBarView(Context context) {
        super(context);
    }

    public StatusBarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public StatusBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SuppressLint("NewApi")
    public StatusBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height spec is EXACTLY, so children and the parent cannot change it; with a height
        // of 0 the view takes no space.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(getStatusBarHeight(getContext()), MeasureSpec.EXACTLY));
    }

    /**
     * Looks up the platform "status_bar_height" dimension; a null StatusBarUtils implementation
     * counts as not full-screen.
     */
    @SuppressLint("WrongConstant")
    public static int getStatusBarHeight(Context context){
        // 0 below Lollipop or while the full-screen status bar implementation is active
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                && (StatusBarUtils.getImpl() == null || !(StatusBarUtils.getImpl() instanceof FullscreenStatusBarImpl))) {
            // The dimension is found by name in the "android" package, so no app resource needs to
            // declare it.
            int resourceId = context.getResources().getIdentifier("status_bar_height","dimen","android");
            // getIdentifier returns 0 when the name is not found, and then the method falls back
            // to 0.
            if(resourceId > 0){
                return context.getResources().getDimensionPixelSize(resourceId);
            }
        }
        return 0;
    }
}
