package com.didi.rider.app.sdk.im;

import com.didichuxing.foundation.spi.annotation.SpiService;

@SpiService
public class RiderIMContext extends RiderBaseIMContext {

    @Override
    public int getChannel() {
        return 1056;
    }

}
