// Stand-in for the generic kit's input listener (maker's code, not available): the new text, null when empty.
package com.didi.global.globalgenerickit.common;

public interface TextChangeListener {
    void onChanged(String text);
}
