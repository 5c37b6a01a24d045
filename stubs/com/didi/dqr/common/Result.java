// Stand-in for the QR decoder core (maker's QR SDK, not in this tree), handing on to ZXing: the decoded text.
package com.didi.dqr.common;

public class Result {
    private final String text;

    public Result(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
