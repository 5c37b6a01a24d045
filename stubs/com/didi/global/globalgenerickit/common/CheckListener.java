// Stand-in for the generic kit's check box listener (maker's code, not available).
package com.didi.global.globalgenerickit.common;

public interface CheckListener {
    void onChecked(boolean isChecked);
}
