package com.didi.rider.component.message;

import com.didi.rider.net.entity.message.MessageItemEntity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-closure that runs the real click handling when the trace aspect proceeds.
 */
public class MessageListView$1$AjcClosure1 extends AroundClosure {
    public MessageListView$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state order must match the array built in MessageListItemBinder.click: binder, item,
        // join point.
        MessageListItemBinder.clickBody((MessageListItemBinder) state[0], (MessageItemEntity) state[1], (JoinPoint) state[2]);
        return null;
    }
}
