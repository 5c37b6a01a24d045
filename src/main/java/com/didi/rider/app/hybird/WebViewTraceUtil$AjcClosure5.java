/*
 * Holds the confirm-click arguments and join point in state; run unboxes index 2 with
 * Conversions.intValue and passes all four, in the same order, to
 * WebViewTraceUtil.onUpgradeConfirm.
 */
package com.didi.rider.app.hybird;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class WebViewTraceUtil$AjcClosure5 extends AroundClosure {
    public WebViewTraceUtil$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        WebViewTraceUtil.onUpgradeConfirm((String)state[0], (String)state[1], Conversions.intValue(state[2]), (JoinPoint)state[3]);
        return null;
    }
}
