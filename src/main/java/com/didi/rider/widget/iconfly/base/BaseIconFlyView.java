/*
 * Base for draggable overlay windows managed by IconFlyManager. Its root view intercepts back and
 * home key releases, and a receiver for system-dialog-close broadcasts reports home and
 * recent-apps presses. Dragging the root moves the window and saves its position in
 * IconFlyStorage, which configureLayout reads when the next window is built. A click on the root
 * returns to the app.
 */
package com.didi.rider.widget.iconfly.base;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.didi.rider.widget.iconfly.utils.BackToAppUtil;
import com.didi.rider.widget.iconfly.utils.IconFlyStorage;
import com.didi.rider.widget.iconfly.utils.IconFlyTouchProxy;
import com.didi.soda.andy.tools.AndyLog;

/**
 * Base for overlay windows. attach runs onCreate, onCreateView, onViewCreated and
 * configureLayout in that order; detach ends with onDestroy.
 */
public abstract class BaseIconFlyView {

    private WindowManager.LayoutParams layoutParams;

    private View rootView;
    private Handler handler;
    private IconFlyTouchProxy touchProxy;
    private IconFlyStorage storage = IconFlyStorage.getInstance();

    private Bundle args;
    private String tag;
    private InnerReceiver receiver = new InnerReceiver();

    protected WindowManager windowManager;

    public void attach(Context context){
        handler = new Handler(Looper.myLooper());
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        // Runs before the root view exists, so getRootView and getContext return null inside
        // onCreate.
        onCreate(context);

        rootView = new FrameLayout(context){
            @Override
            public boolean dispatchKeyEvent(KeyEvent event) {
                // Back and home key releases go to onBackKey, whose result is returned directly,
                // so those events are not passed to the child view; other keys follow normal
                // dispatch.
                if (event.getAction() == KeyEvent.ACTION_UP &&
                        (event.getKeyCode() == KeyEvent.KEYCODE_BACK
                                || event.getKeyCode() == KeyEvent.KEYCODE_HOME)) {
                    return onBackKey();
                }
                return super.dispatchKeyEvent(event);
            }
        };

        // The container is passed for inflation only; the child is added here, so onCreateView
        // must return a view that has no parent yet.
        View childView = onCreateView(context, (ViewGroup) rootView);

        ((ViewGroup) rootView).addView(childView);

        onViewCreated(rootView);

        layoutParams = new WindowManager.LayoutParams();
        // TYPE_APPLICATION_OVERLAY is required for overlay windows from API 26; older releases use
        // TYPE_PHONE.
        if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        }else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        layoutParams.format = PixelFormat.TRANSPARENT;
        layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        // Called last so subclasses can override any of the defaults set above.
        configureLayout(layoutParams);

        IntentFilter filter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        context.registerReceiver(receiver, filter);
    }

    public void detach(){
        // Must run before rootView is cleared, because getContext reads the context from the root
        // view and returns null afterwards.
        getContext().unregisterReceiver(receiver);

        handler = null;
        rootView = null;

        // Runs after rootView is cleared, so subclasses cannot reach the view in onDestroy.
        onDestroy();
    }

    public View getRootView(){
        return rootView;
    }

    public WindowManager.LayoutParams getLayoutParams(){
        return layoutParams;
    }

    public void setArgs(Bundle args) {
        this.args = args;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    protected void onViewCreated(View view){
        AndyLog.debug("BaseIconFlyView", "⚠️ onViewCreated() called with: view = [" + view + "]");
        touchProxy = new IconFlyTouchProxy(new IconFlyTouchProxy.OnTouchEventListener() {
            @Override
            public void onDown(int rawX, int rawY) {

            }

            @Override
            public void onMove(int rawX, int rawY, int offsetX, int offsetY) {
                // Offsets are added to the window's own x and y and applied at once; for example,
                // a window at (100, 200) moved by (5, -3) is laid out at (105, 197).
                getLayoutParams().x += offsetX;
                getLayoutParams().y += offsetY;
                windowManager.updateViewLayout(getRootView(), getLayoutParams());
            }

            @Override
            public void onUp(int rawX, int rawY) {
                // Saved only on release, so the next window built by configureLayout starts where
                // the last drag ended.
                storage.setLastPosition(getLayoutParams().x, getLayoutParams().y);
            }
        });
        // Subclasses that override onViewCreated must call super, or the window can neither be
        // dragged nor clicked.
        getRootView().setOnTouchListener((v, event) -> onTouch(v, event));
        getRootView().setOnClickListener(v->onRootClick(v));
        AndyLog.debug("BaseIconFlyView", "⚠️ onViewCreated() called with: view = [" + view + "]");
    }

    private boolean onTouch(View view, MotionEvent event) {
        // Returning false when the view or proxy is missing leaves the event to normal handling,
        // such as the click listener.
        if(getRootView()!=null && touchProxy!=null){
            return touchProxy.onTouchEvent(view, event);
        }
        return false;
    }

    private static void onRootClick(View v) {
        BackToAppUtil.backToApp();
    }

    protected void configureLayout(WindowManager.LayoutParams lp){
        // Not focusable, so the overlay does not take key input from the window behind it.
        lp.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        Pair<Integer, Integer> lastPos = storage.getLastPosition();
        // Starts from the last saved drag position, measured from the top-left gravity set in
        // attach.
        lp.x = lastPos.first;
        lp.y = lastPos.second;
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }

    protected Context getContext() {
        // Null before attach has created the root view and after detach.
        if(rootView != null){
            return rootView.getContext();
        }else
            return null;
    }

    //region override
    protected void onCreate(Context context){

    }

    protected abstract View onCreateView(Context context, ViewGroup view);

    protected void onDestroy(){

    }

    protected abstract void onEnterForeground();

    protected abstract void onEnterBackground();

    protected boolean onBackKey() {
        return false;
    }

    /**
     * Called from the receiver when a home press closes system dialogs, not from key dispatch.
     */
    protected abstract void onHomeKey();

    protected void onRecentAppsKey() {
    }

    //endregion

    private class InnerReceiver extends BroadcastReceiver {
        final static String SYSTEM_DIALOG_REASON_KEY = "reason";
        final static String SYSTEM_DIALOG_REASON_RECENT_APPS = "recentapps";
        final static String SYSTEM_DIALOG_REASON_HOME_KEY = "homekey";

        @Override
        @SuppressLint("STRING_LITERAL_EQUALITY")
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // The reason extra names what closed the dialogs; only home and recent-apps presses
            // are forwarded, and any other or missing reason is ignored.
            if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(action)) {
                String reason = intent.getStringExtra(SYSTEM_DIALOG_REASON_KEY);
                if (reason != null) {
                    if (SYSTEM_DIALOG_REASON_HOME_KEY.equals(reason)) {
                        // 短按Home键
                        onHomeKey();
                    } else if (SYSTEM_DIALOG_REASON_RECENT_APPS.equals(reason)) {
                        onRecentAppsKey();
                    }
                }
            }
        }
    }
}
