package com.didi.rider.helmet.popup;

import android.view.View;

/**
 * 头盔提示弹窗的点击监听
 */
public interface HelmetButtonListener {

    /**
     * 点击肯定按钮
     */
    void onPositiveButtonClick(View view);

    /**
     * 点击否定按钮
     */
    void onNegativeButtonClick(View view);
}
