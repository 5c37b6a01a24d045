/*
 * Around-advice closure: when the tracing aspect proceeds, it calls
 * MessageDetailPage.createPresenter with the page and join point held in its state array and
 * returns the presenter that call builds.
 */
package com.didi.rider.business.message.detail;

import com.didi.app.nova.skeleton.mvp.IPresenter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MessageDetailPage$AjcClosure1 extends AroundClosure {
    public MessageDetailPage$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        IPresenter linkClosureAndJoinPoint4data = MessageDetailPage.createPresenter((MessageDetailPage)state[0], (JoinPoint)state[1]);
        return linkClosureAndJoinPoint4data;
    }
}
