/*
 * Page base that binds ButterKnife views, measures the time from construction to first resume, and
 * records entry and leave events by page name. Start and stop drive TraceUtil and GlobalTraceUtil;
 * destroy dismisses any loading dialog.
 */
package com.didi.rider.base.page;

import android.view.View;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;

import com.didi.app.nova.skeleton.Page;
import com.didi.foundation.sdk.log.LoggerFactory;
import com.didi.rider.business.statistics.GlobalTraceUtil;
import com.didi.rider.business.statistics.PageStartTimeTracker;
import com.didi.rider.dialog.RiderLoadingDialog;
import com.didi.rider.util.TraceUtil;
import com.didi.sdk.logging.Logger;

public abstract class RiderBasePage extends Page implements PageNameProvider {

    private PageStartTimeTracker pageTrace;
    private RiderLoadingDialog loadingDialog;
    private Logger logger = LoggerFactory.getLogger("RiderBasePage");

    /**
     * The tracker starts during construction, so getPageName runs before subclass fields are
     * initialized and must not rely on them.
     */
    public RiderBasePage() {
        pageTrace = new PageStartTimeTracker(getPageName());
        pageTrace.trackStart();
    }

    @Override
    public void onCreate(@NonNull View contentView) {
        // Views are bound before super.onCreate so annotated fields are usable by anything that
        // runs during the base create.
        ButterKnife.bind(this, contentView);
        super.onCreate(contentView);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (pageTrace != null) {
            pageTrace.trackEnd().report();
            pageTrace = null; //only count onResume() called first time.
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        TraceUtil.trackPageOnResume(this);
        GlobalTraceUtil.trackPageEntry(getPageName());
    }

    @Override
    public void onStop() {
        super.onStop();
        TraceUtil.trackPageOnPause(this);
        GlobalTraceUtil.trackPageLeave(getPageName());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Called after the base destroy so a loading dialog still showing is closed with the page.
        this.dismissLoading();
    }

    /**
     * 隐藏加载中窗口
     */
    public void dismissLoading() {
        logger.debug("dismissLoading mLoadingDialog");
        // The dialog may never have been created, and then there is nothing to dismiss.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
