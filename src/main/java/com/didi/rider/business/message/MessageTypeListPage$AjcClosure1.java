/*
 * AspectJ around-closure that lets the trace advice proceed into MessageTypeListPage's presenter
 * creation. Its state holds the page and the join point in the order onCreatePresenter packed
 * them.
 */
package com.didi.rider.business.message;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MessageTypeListPage$AjcClosure1 extends AroundClosure {
    public MessageTypeListPage$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return MessageTypeListPage.createPresenterBody((MessageTypeListPage) state[0], (JoinPoint) state[1]);
    }
}
