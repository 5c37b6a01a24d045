/*
 * Plain holder of one footer's display values read by LoadMoreBinder; state uses the
 * LoadMoreFooterView codes 0 idle, 1 loading, 2 message.
 */
package com.didi.rider.base.mvp.loading;

import android.view.ViewGroup;

/**
 * FooterData
 */
public class LoadMoreData {
    public int state = 0;
    public int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    public String text;
    public int paddingLeft;
    public int paddingRight;
    public int paddingTop;
    public int paddingBottom;
}
