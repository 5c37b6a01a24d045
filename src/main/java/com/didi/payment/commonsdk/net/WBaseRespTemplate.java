package com.didi.payment.commonsdk.net;

public class WBaseRespTemplate<T extends Validatable> extends WBaseResp {
    public T data;

    /**
     * @return errno != 0、data == null 或 data 自身校验失败时为 false
     */
    public boolean isValid() {
        // Valid only when errno is 0 and data passes its own check.
        if (errno == 0) {
            return data != null && data.isValid();
        } else {
            return false;
        }
    }

}
