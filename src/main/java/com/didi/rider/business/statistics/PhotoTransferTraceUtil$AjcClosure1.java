package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PhotoTransferTraceUtil$AjcClosure1 extends AroundClosure {
    public PhotoTransferTraceUtil$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Expects the log String at index 0 and the join point at index 1. A null log passes the
        // cast.
        PhotoTransferTraceUtil.advisePhotoTransferPage((String)state[0], (JoinPoint)state[1]);
        return null;
    }
}
