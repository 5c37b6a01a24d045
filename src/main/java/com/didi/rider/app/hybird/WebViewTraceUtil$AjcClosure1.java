/*
 * Holds trackWebViewInfo's two strings and its join point in state; run casts them back by index 0
 * to 2 into WebViewTraceUtil.onTrackInfo and returns null.
 */
package com.didi.rider.app.hybird;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WebViewTraceUtil$AjcClosure1 extends AroundClosure {
    public WebViewTraceUtil$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        WebViewTraceUtil.onTrackInfo((String)state[0], (String)state[1], (JoinPoint)state[2]);
        return null;
    }
}
