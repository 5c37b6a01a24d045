// Stand-in for the face SDK's appeal entry (maker's code, not available): opens the appeal's first page.
package com.didichuxing.diface.appeal;

import android.content.Context;

import com.didichuxing.diface.appeal.mexico.PreDocSelectAct;

public final class AppealLauncher {

    private AppealLauncher() {
    }

    public static void launch(Context context, AppealParam param) {
        PreDocSelectAct.start(context, param);
    }
}
