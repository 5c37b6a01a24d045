// Stand-in for the IM SDK's add-common-word dialog (maker's code, not available): a plain dialog; with no chat screen here it is never shown.
package com.didi.beatles.im.views.dialog;

import android.app.Dialog;
import android.content.Context;

public class IMAddCommonWordDialog extends Dialog {

    public IMAddCommonWordDialog(Context context) {
        super(context);
    }
}
