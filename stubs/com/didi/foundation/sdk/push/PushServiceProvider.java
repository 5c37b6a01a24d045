// Stand-in for the foundation SDK's push service (maker's code, not available): the registered push
// client; its messages reach the listener set here.
package com.didi.foundation.sdk.push;

public interface PushServiceProvider {

    void setPushMessageListener(PushMessageListener listener);

    /** The cloud-messaging channel in use; 0 for none. */
    int getChannelType();
}
