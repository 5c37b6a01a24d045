/*
 * Callback run after a drawer's window has finished its delayed removal.
 */
package com.didi.global.globaluikit.drawer;

public interface DismissListener {

    void onDismiss();
}
