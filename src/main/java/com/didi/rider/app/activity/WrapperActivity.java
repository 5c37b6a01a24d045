/*
 * Hosts one skeleton Page inside a generic activity with a custom toolbar. start() puts the Page
 * class into the intent. initPage builds a PageInstrument over the content container, attaches a
 * TextTitleBar, then creates the page from the intent and sets it; onNewIntent later builds a page
 * from the new intent the same way. A page lifecycle finishes the activity once no pages remain,
 * and shows the close button only while a web page is hosted. JsEntity events from RxBus can add a
 * right-hand toolbar action, and an injected Flutter observer receives trim-memory, stop and
 * destroy calls.
 */
package com.didi.rider.app.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.didi.app.nova.skeleton.Page;
import com.didi.app.nova.skeleton.PageFactory;
import com.didi.app.nova.skeleton.PageInstrument;
import com.didi.app.nova.skeleton.LifecycleOwner2;
import com.didi.app.nova.skeleton.PageInstrumentFactory;
import com.didi.app.nova.skeleton.dialog.DialogFrameLayout;
import com.didi.app.nova.skeleton.title.TitleBar;
import com.didi.onehybrid.jsbridge.JsCallback;
import com.didi.rfusion.widget.RFTextView;
import com.didi.rider.R;
import com.didi.rider.app.activity.manager.ActivityManager;
import com.didi.rider.app.hybird.JsEntity;
import com.didi.rider.app.hybird.RiderJsBridgeHelper;
import com.didi.rider.app.hybird.RiderWebPage;
import com.didi.rider.app.sdk.apollo.ApolloConfig;
import com.didi.rider.app.sdk.log.RiderLogService;
import com.didi.rider.base.EmptyScopeLifecycle;
import com.didi.rider.base.RiderBaseActivity;
import com.didi.rider.business.main.RiderMainActivity;
import com.didi.rider.business.main.SplashActivity;
import com.didi.rider.business.setting.systempermission.PermissionModifyStorage;
import com.didi.rider.util.ViewHeightAdjuster;
import com.didi.rider.util.rxjava.RxBus;
import com.didi.rider.widget.toolbar.RightTextAttr;
import com.didi.rider.widget.toolbar.TextTitleBar;
import com.didi.sdk.logging.Logger;
import com.didi.soda.web.page.WebPage;
import com.didi.trace.annotations.TraceExclude;

import io.flutter.embedding.android.FlutterActivityInjector;
import io.flutter.embedding.android.SkeletonFlutter;
import io.flutter.embedding.android.performance.FlutterPerformanceTracker;
import io.reactivex.disposables.Disposable;

/**
 * 用来装载Page的Activity
 */
@TraceExclude
public class WrapperActivity extends RiderBaseActivity
        implements View.OnClickListener, FlutterActivityInjector {
    /**
     * The views are filled by ButterKnife.bind in initPage through WrapperActivity_ViewBinding,
     * and each is null before that.
     */
    @BindView(R.id.rider_fl_activity_wrapper_content)
    ViewGroup mContainer;
    @BindView(R.id.rider_fl_activity_wrapper_content_cor)
    ViewGroup mContainerCor;
    @BindView(R.id.rider_custom_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.rider_iv_toolbar_back)
    View mToolbarBackView;
    @BindView(R.id.rider_iv_toolbar_close)
    View mToolbarCloseView;
    @BindView(R.id.rider_tv_toolbar_more)
    RFTextView mToolbarMoreTextView;
    @BindView(R.id.rider_tv_toolbar_title)
    RFTextView mTitle;

    private static Logger logger = RiderLogService.createLogger("WrapperActivity");

    /**
     * Created in initPage. It stays null if handlePermissionModify redirected to the splash screen
     * or if the factory threw.
     */
    private PageInstrument pageInstrument;

    /**
     * Subscription to JsEntity events made in initJoinPoints and disposed in onDestroy.
     */
    private Disposable destroySubscription;

    /**
     * Callback of the latest JsEntity event. Each new event replaces it, so a right-action click
     * answers only the most recent request.
     */
    private JsCallback jsCallback;

    /**
     * Single Flutter observer slot. A second injection replaces the first, and releaseObserver or
     * onDestroy clears it.
     */
    private FlutterActivityInjector.Observer flutterObserver;

    /**
     * Toolbar taps counted toward opening the hot patch debug screen. The count only advances
     * while the Apollo switch is on.
     */
    private int hotPatchTapCount = 0;

    /**
     * TextTitleBar wrapping mTitle and mToolbarMoreTextView, which initPage hands to the
     * instrument as its title bar.
     */
    private TextTitleBar toolbarMoreController;

    /**
     * 跳转到Wrapper Activity来装载Page
     *
     * @param context   上下文文
     * @param pageClass 装载的Page
     * @param bundle    可以传参数
     */
    public static void start(Context context,
                             Class pageClass,
                             @Nullable Bundle bundle) {
        // The check runs before any intent is built, so an unsuitable class fails in the caller.
        // The class travels as a Serializable extra under page, next to the caller's extras.
        // FLAG_ACTIVITY_NEW_TASK lets a context that is not an activity start this screen.
        if (!(Page.class.isAssignableFrom(pageClass))) {
            throw new RuntimeException("pageClass must be Page");
        }
        Intent intent = new Intent();
        intent.setClass(context, WrapperActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        intent.putExtra("page", pageClass);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 动画
     */
    @Override
    public void finish() {
        super.finish();
        // The close animation is set right after super.finish(), so it replaces the default exit
        // transition for this finish.
        overridePendingTransition(R.anim.rider_anim_activity_close_enter,
                R.anim.rider_anim_activity_close_exit);
    }

    @Override
    @Nullable
    public PageInstrument createPageInstrument() {
        // Returns the instrument built in initPage, or null if this is called before it exists.
        return pageInstrument;
    }

    @Override
    public void onBackPressed() {
        // Back presses are dropped while the instrument is already finishing, or after state was
        // saved (stateSaved comes from the base class). In every other case the default back
        // handling runs.
        if (pageInstrument.isFinishing()
                || stateSaved) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        // The back arrow acts like system back and the close view goes through
        // setDefaultVolumeControl. A tap on any other part of the toolbar counts toward the hot
        // patch debug screen.
        if (v == mToolbarBackView) {
            onBackPressed();
        } else if (v == mToolbarCloseView) {
            setDefaultVolumeControl();
        } else if (v == mToolbar) {
            tryStartHotPatchDebug();
        }
    }

    /**
     * If a web page is hosted and the instrument is already finishing, nothing happens.
     * Otherwise the whole activity finishes.
     */
    public void setDefaultVolumeControl() {
        // The close view that leads here is visible only after a web page has resumed; see the
        // lifecycle in initPage.
        boolean isWebPage = pageInstrument.hasPageOfType(RiderWebPage.class);
        if (isWebPage) {
            boolean shallBack = pageInstrument.isFinishing();
            logger.debug("handleCloseClick back:" + shallBack);
            if (shallBack) {
                return;
            }
            finish();
        } else {
            finish();
        }
    }

    /**
     * 设置标题
     */
    @Override
    public void setTitle(int titleId) {
        // Titles go to the custom RFTextView and not to the Toolbar's own title, which initPage
        // sets to empty.
        mTitle.setText(titleId);
    }

    @Override
    public void setTitle(CharSequence title) {
        mTitle.setText(title);
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);

        // Only an injected observer sees trim events. The memory-low tracking and the log run in
        // every case.
        if (flutterObserver != null) {
            flutterObserver.onTrimMemory(level);
        }
        FlutterPerformanceTracker.trackMemoryLow();
        SkeletonFlutter.log(this, "onTrimMemory");
    }

    @Override
    public void injectFlutterActivityObserver(FlutterActivityInjector.Observer observer) {
        flutterObserver = observer;
    }

    @Override
    public void releaseObserver() {
        flutterObserver = null;
    }

    @Override
    protected void initPage(@Nullable Bundle savedInstanceState) {
        // This runs before anything is inflated, so a redirect to the splash screen leaves this
        // activity with no content and no instrument.
        if (handlePermissionModify(savedInstanceState)) {
            return;
        }
        super.initPage(savedInstanceState);
        setContentView(R.layout.rider_activity_wrapper);
        // Fills the @BindView fields through WrapperActivity_ViewBinding; every step below relies
        // on them.
        ButterKnife.bind(this);
        // The subscription starts before pageInstrument and toolbarMoreController exist.
        // onJsToolbarMore relies on toolbarMoreController being null until they are set up.
        initJoinPoints();

        // An empty Toolbar title keeps the action bar from showing its own title next to mTitle.
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        mToolbarBackView.setOnClickListener(this);

        mToolbarCloseView.setOnClickListener(this);
        mToolbar.setOnClickListener(this);

        // Long titles stay on one line and end in an ellipsis.
        mTitle.setEllipsize(TextUtils.TruncateAt.END);
        mTitle.setSingleLine(true);
        try {
            // Passing savedInstanceState lets the instrument restore its state when the activity
            // is recreated.
            pageInstrument = PageInstrumentFactory.createPageInstrument(this, mContainer,
                    savedInstanceState);
            pageInstrument.setDialogFrame((DialogFrameLayout) findViewById(R.id.rider_custom_dialog_container));
            pageInstrument.addLifecycle(new EmptyScopeLifecycle() {
                @Override
                public void onDestroy(LifecycleOwner2 provider) {
                    super.onDestroy(provider);
                    logger.debug("onPageDestroy " + provider);
                    // Finishes the activity once the last page is destroyed, so closing the only
                    // page also closes the host.
                    if (pageInstrument.getPageCount() == 0) {
                        finish();
                    }
                }

                @Override
                public void onResume(LifecycleOwner2 provider) {
                    // This is checked again on every page resume, so the close button follows
                    // whichever page is currently showing.
                    boolean isWebPage = pageInstrument.hasPageOfType(RiderWebPage.class);
                    if (!isWebPage) {
                        mToolbarCloseView.setVisibility(View.GONE);
                    } else {
                        mToolbarCloseView.setVisibility(View.VISIBLE);
                    }
                }
            });
            // The title bar is set before the page, which sets its title while it inflates.
            toolbarMoreController = new TextTitleBar(mTitle, mToolbarMoreTextView);
            pageInstrument.setTitleBar(toolbarMoreController);
            // While the instrument reports a showing dialog, no new page is created or set.
            if (!pageInstrument.isDialogShowing()) {
                Page targetPage = createPage(getIntent());
                logger.debug("onAfterCreate target page: " + targetPage);
                // A missing page class or a page the factory could not build ends the activity
                // rather than leaving an empty host.
                if (targetPage == null) {
                    logger.error("onAfterCreate error: Target page is null!!");
                    finish();
                    return;
                }
                // ViewHeightAdjuster is attached only when the hosted page is a WebPage.
                if (targetPage instanceof WebPage) {
                    ViewHeightAdjuster.attach(getPageContext(), mContainer, mContainerCor);
                }
                pageInstrument.setPage(targetPage);
            }
        } catch (Exception e) {
            logger.error("PageInstrumentFactory install failed: ", e);
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        logger.debug("onNewIntent with " + intent);
        // Posting to a Handler on the current thread's looper runs handleNewIntent after
        // onNewIntent returns, not inside it.
        new Handler().post(() -> WrapperActivity.this.handleNewIntent(intent));
    }

    private void handleNewIntent(Intent intent) {
        Page targetPage = createPage(intent);
        logger.debug("onNewIntent target page: " + targetPage);
        if (targetPage == null) {
            logger.error("onNewIntent error: Target page is null!!");
            return;
        }
        if (targetPage instanceof WebPage) {
            ViewHeightAdjuster.attach(getPageContext(), mContainer, mContainerCor);
        }

        if (!pageInstrument.isDialogShowing()) {
            pageInstrument.setPage(targetPage);
        } else {
            pageInstrument.removePage(targetPage);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (flutterObserver != null) {
            flutterObserver.onActivityStop();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops JsEntity events from reaching onJsToolbarMore after the activity is
        // destroyed.
        if (destroySubscription != null && !destroySubscription.isDisposed()) {
            destroySubscription.dispose();
        }
        if (flutterObserver != null) {
            // The observer gets its destroy call and is then dropped, so the activity no longer
            // holds it.
            flutterObserver.onActivityDestroy();
            flutterObserver = null;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle ourState) {
        super.onSaveInstanceState(ourState);
        logger.debug("onSaveInstanceState");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 权限被修改且主页面不存在时，重新从闪屏页启动
     */
    private boolean handlePermissionModify(Bundle savedInstanceState) {
        // All three conditions must hold: the modify flag is set, no RiderMainActivity is alive,
        // and savedInstanceState is non-null. Example: flag set, no main activity, restored state.
        // The flag is cleared first so the next launch does not redirect again, the task is
        // cleared and restarted at SplashActivity, and true makes initPage stop. With a null
        // savedInstanceState the result is always false.
        boolean hasModifyPermission = PermissionModifyStorage.hasModifyPermission();
        boolean hasMainActivity = ActivityManager.getInstance()
                .hasActivity(RiderMainActivity.class);
        logger.debug("permissionModify:" + hasModifyPermission
                + ", mainActivityExist:" + hasMainActivity
                + ", savedInstanceState:" + savedInstanceState);
        if (hasModifyPermission && !hasMainActivity && savedInstanceState != null) {
            PermissionModifyStorage.revokeModifyPermission();
            Intent intent = new Intent(this, SplashActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
            return true;
        }
        return false;
    }

    private void initJoinPoints() {
        // Subscribes to every JsEntity posted on RxBus and keeps the Disposable so onDestroy can
        // end the subscription.
        destroySubscription = RxBus.getInstance().observe(JsEntity.class)
                .subscribe(jsEntity -> onJsToolbarMore(jsEntity));
    }

    /**
     * The callback is stored before the state check, so even a failed request replaces the
     * previous one.
     */
    private void onJsToolbarMore(JsEntity jsEntity) throws Exception {
        logger.debug("handleToolbarMoreAction accept" + jsEntity);
        jsCallback = jsEntity.function;
        // mToolbarMoreTextView is null after unbinding, and toolbarMoreController is null until
        // initPage reaches it. In either case the request is answered with a failure.
        if (mToolbarMoreTextView == null
                || toolbarMoreController == null) {
            RiderJsBridgeHelper.INSTANCE.callbackFail(jsCallback, "Invalid state!");
            return;
        }
        // The text field of the event object becomes the right-hand label, empty when absent. With
        // no current page or no title bar nothing is shown and the callback is never answered.
        String text = jsEntity.object.optString("text", "");
        Page currentPage = pageInstrument.getPage();
        if (currentPage != null) {
            TitleBar titleBar = currentPage.getTitleBar();
            if (titleBar != null) {
                titleBar.setRight(
                        new RightTextAttr.Builder(text)
                                .click(view -> onRightActionClick(view))
                                .build());
            }
        }
    }

    private void onRightActionClick(View view) {
        RiderJsBridgeHelper.INSTANCE.callbackSuccess(jsCallback);
    }

    /**
     * 根据Intent中的Page类创建Page实例
     */
    private Page createPage(Intent intent) {
        // start() stored the Class as a Serializable extra. An intent without it gives null, and
        // both callers then give up.
        Class pageClass = (Class) intent.getSerializableExtra("page");
        logger.debug("createPageInstance pageClass: " + pageClass);
        if (pageClass == null) {
            logger.error("createPageInstance error: pageClass is null!!");
            return null;
        }

        // Web pages get a white window background and all others none; this is set before the page
        // is created.
        if (WebPage.class.isAssignableFrom(pageClass)) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        } else {
            getWindow().setBackgroundDrawable(null);
        }
        // All extras, including the page entry itself, go to the factory as the page's arguments.
        return PageFactory.createPage(pageClass, intent.getExtras());
    }

    private void tryStartHotPatchDebug() {
        try {
            if (ApolloConfig.isHotpatchDebugEnabled()) {
                // Tap trace while enabled: taps one to six raise the count to 6. The seventh tap
                // finds 6, resets it to 0, opens the debug screen and leaves 1, so later launches
                // come every sixth tap.
                if (hotPatchTapCount >= 6) {
                    hotPatchTapCount = 0;
                    // This is an implicit intent with the debug action, limited to this app's
                    // package. If nothing handles it, the exception from startActivity is caught
                    // and logged below.
                    Intent intent = new Intent();
                    intent.setAction("com.didi.sdk.onehotpatch.debug");
                    intent.setPackage(getPackageName());
                    startActivity(intent);
                }
                hotPatchTapCount++;
            }
        } catch (Exception e) {
            logger.error("tryToStartHotPatchDebugActivity error: " + e);
        }
    }

}
