// Stand-in for the UI kit's check box listener (maker's code, not available).
package com.didi.global.globaluikit.listener;

public interface CheckedChangeListener {
    void onCheckedChanged(boolean isChecked);
}
