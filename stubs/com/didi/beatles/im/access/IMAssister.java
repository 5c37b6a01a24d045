// Stand-in for the IM SDK's host hook (maker's code, not available): the host opens the channel that pushes reach the IM through.
package com.didi.beatles.im.access;

import com.didi.beatles.im.access.core.IMNotifyLister;

public interface IMAssister {
    void createPushChannel(IMNotifyLister imNotifyLister);
}
