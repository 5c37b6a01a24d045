// Stand-in for the face SDK's appeal entry (maker's code, not available): the appeal pages wait on the materials page
// and the face server, which are not here, so an appeal can't be opened; the user is told so.
package com.didichuxing.diface.appeal;

import android.content.Context;
import android.widget.Toast;

import com.didichuxing.diface.R;

public final class AppealLauncher {

    private AppealLauncher() {
    }

    public static void launch(Context context, AppealParam param) {
        Toast.makeText(context, R.string.df_no_net_connected_toast, Toast.LENGTH_SHORT).show();
    }
}
