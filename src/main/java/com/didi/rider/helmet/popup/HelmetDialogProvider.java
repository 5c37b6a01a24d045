package com.didi.rider.helmet.popup;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.didi.app.nova.skeleton.PageContext;

/**
 * 头盔校验弹窗 Provider
 */
public interface HelmetDialogProvider {

    /**
     * 展示头盔校验弹窗
     *
     * @param context      Context
     * @param pageCtx      PageContext
     * @param dialogType   弹窗类型
     * @param title        标题
     * @param message      文案
     * @param positiveText 肯定按钮文字
     * @param negativeText 否定按钮文字
     * @param listener     肯定和否定按钮点击事件
     */
    void showDialog(@NonNull Context context, @NonNull PageContext pageCtx,
                       int dialogType, @NonNull String title,
                       @Nullable String message, @Nullable String positiveText,
                       @Nullable String negativeText, @NonNull HelmetButtonListener listener);

    /**
     * 展示头盔校验提示弹窗
     *
     * @param context      Context
     * @param pageCtx      PageContext
     * @param title        标题
     * @param message      文案
     * @param negativeText 否定按钮文字
     * @param positiveText 肯定按钮文字
     * @param listener     肯定和否定按钮点击事件
     */
    void showPopup(@NonNull Context context, @NonNull PageContext pageCtx, @NonNull CharSequence title, @Nullable CharSequence message,
                   @Nullable CharSequence negativeText, @Nullable CharSequence positiveText, @Nullable HelmetButtonListener listener);
}
