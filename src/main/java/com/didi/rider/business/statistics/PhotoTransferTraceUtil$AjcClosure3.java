package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PhotoTransferTraceUtil$AjcClosure3 extends AroundClosure {
    public PhotoTransferTraceUtil$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Same layout as the array built in trackPhotoTransferPageUploadFail: log at index 0, join
        // point at index 1.
        PhotoTransferTraceUtil.advisePhotoTransferPageUploadFail((String)state[0], (JoinPoint)state[1]);
        return null;
    }
}
