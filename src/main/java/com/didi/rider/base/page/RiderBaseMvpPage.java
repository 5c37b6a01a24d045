/*
 * MVP page base that measures how long a page takes from construction to its first resume and
 * records entry and leave events. Start and stop call TraceUtil and GlobalTraceUtil with this
 * page's name from PageNameProvider.
 */
package com.didi.rider.base.page;

import com.didi.app.nova.skeleton.mvp.MvpPage;
import com.didi.rider.base.mvp.MvpBaseView;
import com.didi.rider.base.mvp.RiderMvpBasePresenter;
import com.didi.rider.business.statistics.GlobalTraceUtil;
import com.didi.rider.business.statistics.PageStartTimeTracker;
import com.didi.rider.util.TraceUtil;

public abstract class RiderBaseMvpPage<P extends RiderMvpBasePresenter, V extends MvpBaseView> extends MvpPage<V, P> implements PageNameProvider{

    private PageStartTimeTracker pageTrace;

    /**
     * getPageName is called during construction, before subclass field initializers run, so it
     * must not depend on subclass fields.
     */
    public RiderBaseMvpPage(){
        pageTrace = new PageStartTimeTracker(getPageName());
        pageTrace.trackStart();
    }

    @Override
    public void onStart() {
        super.onStart();
        TraceUtil.trackPageOnResume(this);
        GlobalTraceUtil.trackPageEntry(getPageName());
    }

    @Override
    public void onResume() {
        super.onResume();
        // The tracker is discarded after reporting, so only the first resume is measured.
        if(pageTrace != null){
            pageTrace.trackEnd().report();
            pageTrace = null;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        TraceUtil.trackPageOnPause(this);
        GlobalTraceUtil.trackPageLeave(getPageName());
    }
}
