/*
 * Keeps a list of listeners that are told when a page is added. A nested holder class's static
 * field holds a single instance.
 */
package com.didichuxing.doraemonkit.ui.base;

import java.util.ArrayList;
import java.util.List;

/**
 * 悬浮窗管理器
 */
public class FloatPageManager {
    private List<FloatPageManagerListener> listeners = new ArrayList<>();

    public interface FloatPageManagerListener {
        void onPageAdd(BusinessAgent page);
    }

    private static class Holder {
        private static FloatPageManager INSTANCE = new FloatPageManager();
    }

}
