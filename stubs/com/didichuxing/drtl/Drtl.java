// Stand-in for the RTL mirroring SDK's core (maker's code, not available): when the app's locale is right to left,
// each created activity's views and their layout params go to the registered IDrtl handlers that take them.
package com.didichuxing.drtl;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.didichuxing.drtl.auto.IDrtl;
import com.didichuxing.foundation.spi.ServiceLoader;

import java.util.ArrayList;
import java.util.List;

public final class Drtl {

    private Drtl() {
    }

    public static void init(Application application) {
        List<IDrtl> handlers = new ArrayList<>();
        for (IDrtl handler : ServiceLoader.load(IDrtl.class)) {
            handlers.add(handler);
        }
        application.registerActivityLifecycleCallbacks(new Callbacks(handlers));
    }

    @SuppressWarnings("unchecked")
    static void adjust(List<IDrtl> handlers, View view) {
        for (IDrtl handler : handlers) {
            if (handler.filter(view)) {
                handler.adjust(view);
            }
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            for (IDrtl handler : handlers) {
                if (handler.filter(params)) {
                    handler.adjust(params);
                }
            }
            view.setLayoutParams(params);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                adjust(handlers, group.getChildAt(i));
            }
        }
    }

    private static final class Callbacks implements Application.ActivityLifecycleCallbacks {
        private final List<IDrtl> handlers;

        Callbacks(List<IDrtl> handlers) {
            this.handlers = handlers;
        }

        @Override
        public void onActivityPostCreated(Activity activity, Bundle savedInstanceState) {
            if (activity.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                adjust(handlers, activity.getWindow().getDecorView());
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
