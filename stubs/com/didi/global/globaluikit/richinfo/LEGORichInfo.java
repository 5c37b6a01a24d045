// Stand-in for the UI kit's rich text (maker's code, not available): plain text put on a view.
package com.didi.global.globaluikit.richinfo;

import android.widget.TextView;

public class LEGORichInfo {
    private final String content;

    public LEGORichInfo(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public void bind(TextView view) {
        if (view != null) {
            view.setText(content);
        }
    }
}
