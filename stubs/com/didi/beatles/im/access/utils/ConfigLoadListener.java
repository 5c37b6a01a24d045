// Stand-in for the IM SDK's chat menu provider (maker's chat SDK, not available).
package com.didi.beatles.im.access.utils;

import com.didi.beatles.im.access.action.IMActionItem;

import java.util.List;

public interface ConfigLoadListener {

    List<IMActionItem> getMoreAction(String sys);
}
