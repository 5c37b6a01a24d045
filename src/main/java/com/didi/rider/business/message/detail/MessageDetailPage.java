/*
 * Message detail page that registers itself with the router when constructed and builds its
 * presenter and logic view. Presenter creation is wrapped by a tracing aspect. onCreatePresenter
 * builds a join point from the static part set up in the class initializer and passes a closure to
 * the aspect's around advice. The closure then calls createPresenter, which builds the presenter
 * from the page's arguments.
 */
package com.didi.rider.business.message.detail;

import android.view.View;

import com.didi.app.nova.skeleton.mvp.IPresenter;
import com.didi.app.nova.skeleton.mvp.IView;
import com.didi.rider.base.page.RiderBaseMvpPage;
import com.didi.soda.router.Router;
import com.didi.soda.router.annotation.RouteAnnotation;
import com.didi.trace.annotations.TraceEvent;
import com.didi.trace.omega.runtime.OmegaAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@RouteAnnotation
public class MessageDetailPage extends RiderBaseMvpPage {
    /**
     * Set once by the static block before any instance exists; onCreatePresenter depends on it
     * being non-null.
     */
    private static JoinPoint.StaticPart onCreatePresenterPart = null;

    static {
        initJoinPoints();
    }

    // Builds the static join point that traces onCreatePresenter.
    private static void initJoinPoints() {
        Factory factory;
        onCreatePresenterPart = (factory = new Factory("MessageDetailPage.java", MessageDetailPage.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("4", "onCreatePresenter",
                "com.didi.rider.business.message.detail.MessageDetailPage", "", "", "",
                "com.didi.app.nova.skeleton.mvp.IPresenter"), 31);
    }

    public MessageDetailPage() {
        Router.register("gsodarider://rider.example/main/message_detail", this);
    }

    static final IPresenter createPresenter(MessageDetailPage page, JoinPoint point) {
        // The presenter reads the message from the page's argument bundle.
        return new MessageDetailPresenter(page.getArgs());
    }

    @Override
    @TraceEvent("sailing_d_x_messagedetail_sw")
    protected IPresenter onCreatePresenter() {
        try {
            JoinPoint point = Factory.makeJP(onCreatePresenterPart, this, this);
            OmegaAspect aspect = OmegaAspect.aspectOf();
            // state[0] must be the page and state[1] the join point, since the closure casts them
            // in that order.
            Object[] args = {this, point};
            return (IPresenter) aspect.aroundTraceEvent(new MessageDetailPage$AjcClosure1(args)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any throwable, checked or not, is rethrown unchanged instead of being wrapped.
            throw rethrow(throwable);
        }
    }

    @Override
    protected IView createLogicView(View contentView) {
        return new MessageDetailView();
    }

    @Override
    public String getPageName() {
        return "MessageDetailPage";
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
