/*
 * Shows a toast whose view, alignment, offset and animation come from a DataEntity. show ignores
 * calls closer than 100 ms apart. On Lollipop or later, with a live activity from DialogManager,
 * it builds window params, sets the animation and theme background, and either hands the view to
 * the Toast itself (API 25 and up) or adds it straight to the WindowManager. Otherwise it shows
 * the view as a plain Toast. A Handler message later removes the view from the window.
 * windowManager and layoutParams are rebuilt by initWindow on each show and shared by the later
 * steps.
 */
package com.didi.sdk.util.toast.dtoast;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import com.didi.sdk.base.privatelib.R;
import com.didi.sdk.logging.Logger;
import com.didi.sdk.logging.LoggerManager;
import com.didi.sdk.util.DataEntity;
import com.didi.sdk.view.dialog.DialogManager;
import com.didi.sdk.view.dialog.ProductThemeStyle;

public class WindowToast extends Toast{

    private Logger logger = LoggerManager.getLogger("DToast");

    private DataEntity dataEntity;
    private Context appContext;

    WindowManager windowManager;
    WindowManager.LayoutParams layoutParams;

    /**
     * Identifies dismissal messages; scheduleDismiss removes earlier ones with this code, so only
     * the latest dismissal stays queued.
     */
    private final int messageWhat = 100;
    private final int toastWhat = 100;
    /**
     * Minimum gap between two shows; a call inside this gap is ignored.
     */
    private final long minShowInterval = 100;//ms
    private long lastShowTime = 0;
    private boolean dismissing = false;


    public WindowToast(Context context, DataEntity dataEntity) {
        super(context);
        appContext = context.getApplicationContext();
        this.dataEntity = dataEntity;
    }

    /**
     *  延时从窗口移除视图
     */
    Handler handler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            // The Handler is created on the thread that builds the toast, so removal runs there.
            // The view is removed only while it is still attached, because removeView fails on a
            // view that is not in the window.
            if (msg.what == messageWhat) {
                logger.info("process DEFAULT_MESSAGE_WHAT");
                Object[] objects = (Object[]) msg.obj;
                View contentView = (View) objects[0];
                dismissing = false;
                if (contentView.getParent() != null) {
                    windowManager.removeView(contentView);
                }
            }
            // Returning false lets the Handler's own handleMessage run too; a plain Handler's
            // default does nothing.
            return false;
        }
    });

    @Override
    public void show() {
        /*判断显示时间间隔*/
        if(System.currentTimeMillis() - lastShowTime < minShowInterval){
            return;
        }

        try{
            // The time is stored before anything can fail, so even a show that throws blocks the
            // next one for 100 ms.
            lastShowTime = System.currentTimeMillis();
            DialogManager dialogManager = DialogManager.getInstance();

            // The window path needs API 21 or later and an activity that exists and is not
            // finishing; every other case takes the plain Toast path.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && dialogManager.getActivityHolder() != null && dialogManager.getActivityHolder().getActivity() != null && !dialogManager.getActivityHolder().getActivity().isFinishing()) {
                dialogManager.getActivityHolder().getActivity();
                logger.info("show()");
                WindowManager.LayoutParams layoutParams = buildLayoutParams();
                View contentView = getContentView();
                // A view still attached from an earlier show is removed first, because adding a
                // view that already has a parent throws.
                if (contentView.getParent() != null) {
                    windowManager.removeView(contentView);
                }

                //动画配置
                applyAnimation(getContentView());
                //Background
                applyBackground(contentView);
                //执行
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                    // From API 25 the Toast shows the view. this.layoutParams is the same object
                    // that buildLayoutParams returned, and its gravity is copied to the Toast.
                    contentView = getContentView();
                    contentView.setLayoutParams(this.layoutParams);
                    this.setGravity(this.layoutParams.gravity, 0, 0);
                    this.setView(contentView);
                    super.show();
                }else {
                    // Before API 25 the view is added directly as a TYPE_TOAST window.
                    windowManager.addView(contentView, layoutParams);
                }
            }else{
                View contentView = getContentView();
                // Wrap-content params suit a view that the Toast manages itself.
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                contentView.setLayoutParams(params);
                this.setView(contentView);
                super.show();
            }
        }catch (Exception e){
            // Any failure is only logged, so show never throws to its caller.
            logger.info("toast error:" + e.getMessage());
        }
    }

    /**
     * Starts from initWindow's defaults (wrap content, gravity TOP) and adjusts them for the
     * alignment. With no DataEntity the defaults stay; with no alignment the view is centred.
     */
    private WindowManager.LayoutParams buildLayoutParams() {
        initWindow();

        if (dataEntity != null) {
            if (dataEntity.getAlign() != null) {
                if (dataEntity.getAlign() == DataEntity.Align.FILL_BOTTOM_HORIZONTAL ||
                        dataEntity.getAlign() == DataEntity.Align.FILL_HORIZONTAL ||
                        dataEntity.getAlign() == DataEntity.Align.FILL_TOP_HORIZONTAL) {
                    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                    layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    // FILL_HORIZONTAL is added to the initial TOP; the BOTTOM branch below
                    // overwrites it.
                    layoutParams.gravity |= Gravity.FILL_HORIZONTAL;
                } else {//默认走wrap_content
                    layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
                    layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                }

                if (dataEntity.getAlign() == DataEntity.Align.BOTTON ||
                        dataEntity.getAlign() == DataEntity.Align.FILL_BOTTOM_HORIZONTAL) {
                    // Plain assignment drops any gravity set above, so FILL_BOTTOM_HORIZONTAL ends
                    // as BOTTOM alone.
                    layoutParams.gravity = Gravity.BOTTOM;
                    if (dataEntity.getOffset() != null) {
                        // WindowManager reads these margins as fractions of the screen, so y = 0.1
                        // places the view a tenth of the height from the edge.
                        layoutParams.verticalMargin = dataEntity.getOffset().y;
                        layoutParams.horizontalMargin = dataEntity.getOffset().x;
                    }
                } else if (dataEntity.getAlign() == DataEntity.Align.TOP ||
                        dataEntity.getAlign() == DataEntity.Align.FILL_TOP_HORIZONTAL) {
                    layoutParams.gravity |= Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                    if (dataEntity.getOffset() != null) {
                        layoutParams.verticalMargin = dataEntity.getOffset().y;
                        layoutParams.horizontalMargin = dataEntity.getOffset().x;
                    }

                } else if (dataEntity.getAlign() == DataEntity.Align.CENTER) {
                    // CENTER is ORed onto the initial TOP rather than replacing it.
                    layoutParams.gravity |= Gravity.CENTER;
                }
            } else {
                layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
            }
        }

        return layoutParams;
    }

    private void applyAnimation(View contentView) {
        // Uses the entity's style when it is nonzero. Otherwise it uses the default style and
        // resets gravity to CENTER, which overrides the alignment from buildLayoutParams.
        if (dataEntity.getAnimationStyle() != 0) {
            layoutParams.windowAnimations = dataEntity.getAnimationStyle();
        } else {//default animtation
            layoutParams.windowAnimations = R.style.toast_style;
            layoutParams.gravity = Gravity.CENTER;
        }

        if (dataEntity.getAnimationStyle() != 0) {
            // With a custom animation, scheduling waits a further 1000 ms (long) or 600 ms (short)
            // on the view's queue, so a long toast is removed about 3000 ms after show.
            getContentView().postDelayed(new Runnable() {
                @Override
                public void run() {
                    scheduleDismiss(getContentView());
                }
            }, getDuration() == Toast.LENGTH_LONG ? 1000 : 600);
        } else {
            scheduleDismiss(contentView);
        }
    }

    /**
     * Fresh params on every show: a translucent toast window that cannot be focused or touched and
     * keeps the screen on.
     */
    public void initWindow() {
        windowManager = (WindowManager) appContext.getSystemService(Context.WINDOW_SERVICE);

        layoutParams = new WindowManager.LayoutParams();
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.type = WindowManager.LayoutParams.TYPE_TOAST;
        layoutParams.flags = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
        layoutParams.format = PixelFormat.TRANSLUCENT;
        layoutParams.gravity = Gravity.TOP;
    }

    private void applyBackground(View contentView) {
        ProductThemeStyle style = DialogManager.getInstance().getThemeStyle();
        // Only a nonzero theme colour replaces the view's background.
        if (style != null && style.getStyleConfig() != null && style.getStyleConfig().getToastBackground() != 0) {
            contentView.setBackgroundColor(style.getStyleConfig().getToastBackground());
        }
    }

    private void scheduleDismiss(View msg) {
        logger.info("send Message DEFAULT_MESSAGE_WHAT");
        // Dropping queued dismissals restarts the timer, so removal comes 2000 ms (long) or 1500
        // ms (short) after the most recent call.
        handler.removeMessages(messageWhat);
        Message m = handler.obtainMessage();
        // handleMessage unpacks the view from the first slot of this array.
        m.obj = new Object[]{msg};
        m.what = messageWhat;
        handler.sendMessageDelayed(m, getDuration() == Toast.LENGTH_LONG ? 2000 : 1500);
    }

    private View getContentView() {
        // Unlike buildLayoutParams, this dereferences dataEntity without a null check, so
        // dataEntity must be set before show.
        return dataEntity.getView();
    }
}
