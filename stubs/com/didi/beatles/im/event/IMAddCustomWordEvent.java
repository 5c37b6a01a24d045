// Stand-in for the IM SDK's event of an added common word (maker's code, not available), posted on the event bus.
package com.didi.beatles.im.event;

import com.didi.beatles.im.views.dialog.IMAddCommonWordDialog;

public class IMAddCustomWordEvent {
    public final IMAddCommonWordDialog.CustomWord customWord;

    public IMAddCustomWordEvent(IMAddCommonWordDialog.CustomWord customWord) {
        this.customWord = customWord;
    }
}
