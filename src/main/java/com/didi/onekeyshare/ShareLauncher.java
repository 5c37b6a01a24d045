/*
 * Hook that starts a share flow from a given activity.
 */
package com.didi.onekeyshare;

import androidx.fragment.app.FragmentActivity;

public interface ShareLauncher {

    void launch(FragmentActivity activity);
}
