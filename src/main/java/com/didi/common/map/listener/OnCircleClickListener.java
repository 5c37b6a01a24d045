/*
 * Deprecated listener called with the Circle that was clicked.
 */
package com.didi.common.map.listener;

import com.didi.common.map.model.Circle;

@Deprecated
public interface OnCircleClickListener {
    /**
     * 点击圆形时回调
     */
    void onCircleClick(Circle circle);
}
