/*
 * Binds message list rows and handles a row tap by routing it through TraceAspect's around advice,
 * which records the trace event and then runs the real click handling in clickBody. That handling
 * puts the tapped item in a Bundle and sends it either to the built-in message detail route or,
 * when the item carries its own jump URL, to SchemeUtil.
 */
package com.didi.rider.component.message;

import android.os.Bundle;
import android.text.TextUtils;

import com.didi.rider.net.entity.message.MessageItemEntity;
import com.didi.rider.util.SchemeUtil;
import com.didi.soda.router.Router;
import com.didi.trace.annotations.TraceEvent;
import com.didi.trace.omega.runtime.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

class MessageListItemBinder extends com.didi.rider.business.message.binder.MessageItemBinder {

    /**
     * Static join point describing the execution of click; ajc$preClinit fills it from the static
     * initializer, so it is set before any click can run.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final MessageListView outerView;

    static {
        ajc$preClinit();
    }

    MessageListItemBinder(MessageListView outerView) {
        this.outerView = outerView;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("MessageListView.java", MessageListItemBinder.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "click", "com.didi.rider.component.message.MessageListView$1", "com.didi.rider.net.entity.message.MessageItemEntity", "item", "", "void"), 41);
    }

    @Override
    @TraceEvent("sailing_d_x_message_detail_ck")
    public void click(MessageItemEntity item) {
        try {
            // 点击逻辑由埋点切面包裹后执行 clickBody
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, item);
            TraceAspect aspect = TraceAspect.aspectOf();
            // Array order is read back by index in ClickClosure.run.
            AroundClosure baseAspect = new ClickClosure(new Object[]{this, item, makeJP});
            // The aspect decides when to proceed; proceeding runs ClickClosure, which calls
            // clickBody with the captured binder, item and join point.
            aspect.weaveTraceEvent(baseAspect.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any Throwable from the aspect leaves click unchanged, checked ones included, with no
            // wrapping exception.
            throw sneakyThrow(throwable);
        }
    }

    static final void clickBody(MessageListItemBinder binder, MessageItemEntity item, JoinPoint joinPoint) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("MessageDetailPresenter", item);
        // TextUtils.isEmpty treats both a null and an empty jumpUrl as no link, so either case
        // falls back to the detail route.
        if (TextUtils.isEmpty(item.jumpUrl)) {
            Router.getInstance().params(bundle).path("gsodarider://rider.didichuxing.com/main/message_detail").open();
            return;
        }
        SchemeUtil.processScheme(item.jumpUrl, bundle);
    }

    public static class ClickClosure extends AroundClosure {
        public ClickClosure(Object[] args) {
            super(args);
        }

        @Override
        public Object run(Object[] args) {
            // Reads the values captured at construction, not the args passed in.
            Object[] state = this.state;
            MessageListItemBinder.clickBody((MessageListItemBinder) state[0], (MessageItemEntity) state[1], (JoinPoint) state[2]);
            return null;
        }
    }

    /**
     * The unchecked cast to T lets a checked exception leave a method that does not declare it;
     * the return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
