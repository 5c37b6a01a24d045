/*
 * Shows the message type list, with presenter creation routed through a trace aspect. A static
 * block prepares the join-point description once. Each onCreatePresenter call wraps itself in a
 * closure and hands it to OmegaAspect's around advice. When the advice proceeds, the closure calls
 * createPresenterBody to build the presenter.
 */
package com.didi.rider.business.message;

import android.view.View;

import com.didi.app.nova.skeleton.mvp.IPresenter;
import com.didi.app.nova.skeleton.mvp.IView;
import com.didi.rider.base.page.RiderBaseMvpPage;
import com.didi.rider.component.message.MessageTypeListPresenter;
import com.didi.rider.component.message.MessageTypeListView;
import com.didi.soda.router.Router;
import com.didi.soda.router.annotation.RouteAnnotation;
import com.didi.trace.annotations.TraceEvent;
import com.didi.trace.omega.runtime.OmegaAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@RouteAnnotation
public class MessageTypeListPage extends RiderBaseMvpPage {

    /**
     * Set by the static initializer before any instance exists, so onCreatePresenter can build its
     * join point from it.
     */
    private static JoinPoint.StaticPart onCreatePresenterJoinPoint = null;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("MessageTypeListPage.java", MessageTypeListPage.class);
        onCreatePresenterJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onCreatePresenter", "com.didi.rider.business.message.MessageTypeListPage",
                        "", "", "", "com.didi.app.nova.skeleton.mvp.IPresenter"), 33);
    }

    public MessageTypeListPage() {
        Router.register("gsodarider://rider.example/main/message", this);
    }

    /**
     * Reached through the closure's run method when the advice proceeds.
     */
    static final IPresenter createPresenterBody(MessageTypeListPage page, JoinPoint point) {
        return new MessageTypeListPresenter();
    }

    @Override
    @TraceEvent("sofa_d_x_trip_earlyIn_ck")
    protected IPresenter onCreatePresenter() {
        try {
            // the presenter is created through the trace aspect
            JoinPoint point = Factory.makeJP(onCreatePresenterJoinPoint, this, this);
            OmegaAspect aspect = OmegaAspect.aspectOf();
            // Order matters: the closure reads state[0] as the page and state[1] as the join
            // point.
            Object[] args = {this, point};
            return (IPresenter) aspect.aroundTraceEvent(new MessageTypeListPage$AjcClosure1(args)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any Throwable from the advice, checked or not, is rethrown as is rather than
            // wrapped.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    protected IView createView(View view) {
        return new MessageTypeListView();
    }

    @Override
    public String getPageName() {
        return "MessageTypeListPage";
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
