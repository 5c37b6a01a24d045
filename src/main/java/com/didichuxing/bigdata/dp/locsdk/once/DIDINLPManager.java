/*
 * The one-shot flow can hold this and stop it; stop() returns at once with no state to change.
 */
package com.didichuxing.bigdata.dp.locsdk.once;

/**
 * The network location scan (wifi and cells) that a one-shot request would run while it waits;
 * the location service that reads the scan can't be reached here, so no scan is started and
 * stopping has nothing to end.
 */
public class DIDINLPManager {

    public void stop() {
    }
}
