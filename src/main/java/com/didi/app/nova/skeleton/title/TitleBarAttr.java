/*
 * Immutable pair of a background colour resource and a background drawable resource for a title
 * bar, with a toString for logging.
 */
package com.didi.app.nova.skeleton.title;

public class TitleBarAttr {
    private final int backgroundColorRes;
    private final int backgroundRes;

    public TitleBarAttr(int backgroundColorRes, int backgroundRes) {
        this.backgroundColorRes = backgroundColorRes;
        this.backgroundRes = backgroundRes;
    }

    public int getBackgroundColorRes() {
        return backgroundColorRes;
    }

    public int getBackgroundRes() {
        return backgroundRes;
    }

    @Override
    public String toString() {
        // Prints the raw resource ids as integers.
        return "TitleBarAttr{color=" + backgroundColorRes + ", background=" + backgroundRes + "}";
    }
}
