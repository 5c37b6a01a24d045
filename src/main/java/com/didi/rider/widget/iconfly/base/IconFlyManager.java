/*
 * Process-wide registry of overlay pages. init must run first to store the application context and
 * window manager. addPage uses them to create, attach and show a page from its config, and
 * removePage reverses this. Foreground and background notices go to every registered page, and
 * listeners hear of each page whose window was added.
 */
package com.didi.rider.widget.iconfly.base;

import android.content.Context;
import android.view.WindowManager;

import com.didi.soda.andy.tools.AndyLog;

import java.util.ArrayList;
import java.util.List;

public class IconFlyManager {

    private Context context;
    private WindowManager windowManager;

    private List<BaseIconFlyView> views = new ArrayList<>();

    private List<FloatPageManagerListener> listeners = new ArrayList<>();

    public static IconFlyManager getInstance() {
        return Holder.sInstance;
    }

    /**
     * Holder idiom: the instance is created when getInstance first loads this class.
     */
    private static final class Holder {
        private static IconFlyManager sInstance = new IconFlyManager();
    }

    public void notifyBackground(){
        AndyLog.debug("IconFlyManager", "⚠️notifyBackground() called");
        for(BaseIconFlyView view: views){
            view.onEnterBackground();
        }
    }

    public void notifyForeground(){
        AndyLog.debug("IconFlyManager", "⚠️notifyForeground() called");

        for(BaseIconFlyView view: views){
            view.onEnterForeground();
        }
    }

    //region basic page
    public void init(Context context) {
        // Application context, so pages attached later do not hold an activity.
        this.context = context.getApplicationContext();
        this.windowManager = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);;
    }

    public void addPage(IconFlyPageConfig config) {
        try {
            if(config.viewClass == null) return;

            // isInstance also matches subclasses, so one existing page of a subclass blocks adding
            // its parent class.
            if (config.mode == IconFlyPageConfig.SINGLE) {
                for (BaseIconFlyView page : views) {
                    if (config.viewClass.isInstance(page)) {
                        return;
                    }
                }
            }

            // Needs an accessible no-argument constructor; otherwise the exception is logged below
            // and nothing is added.
            BaseIconFlyView view = config.viewClass.newInstance();

            view.setArgs(config.args);
            view.setTag(config.tag);
            views.add(view);

            view.attach(context);
            try {
                windowManager.addView(view.getRootView(), view.getLayoutParams());
            } catch (WindowManager.BadTokenException e) {
                // A refused window, e.g. without overlay permission, leaves no page registered.
                views.remove(view);
                view.detach();
                AndyLog.errorWith("IconFlyManager", e.toString());
                return;
            }
            // Listeners are told only after the window is on screen, so a refused window is never
            // announced.
            for (FloatPageManagerListener l : listeners) {
                l.onPageAdd(view);
            }
        } catch (InstantiationException e) {
            AndyLog.errorWith("IconFlyManager", e.toString());
        } catch (IllegalAccessException e) {
            AndyLog.errorWith("IconFlyManager", e.toString());
        }
    }

    public void removePage(BaseIconFlyView page) {
        // The window is removed before detach, while getRootView still returns the view.
        windowManager.removeView(page.getRootView());
        page.detach();
        views.remove(page);
    }

    public void addListener(FloatPageManagerListener l) {
        listeners.add(l);
    }

    public void removeListener(FloatPageManagerListener l) {
        listeners.remove(l);
    }
    //endregion

    public interface FloatPageManagerListener {
        void onPageAdd(BaseIconFlyView page);
    }
}
