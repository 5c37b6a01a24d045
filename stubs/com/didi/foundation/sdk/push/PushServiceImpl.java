// Stand-in for the foundation SDK's push service (maker's code and server, not available): hands the
// listener to the push client; with no cloud messaging here, the channel is none.
package com.didi.foundation.sdk.push;

public class PushServiceImpl implements PushServiceProvider {

    @Override
    public void setPushMessageListener(PushMessageListener listener) {
        PushService.getInstance().registerMessageListener(listener);
    }

    @Override
    public int getChannelType() {
        return 0;
    }
}
