// Stand-in for the face SDK's appeal session holder (maker's code, not available): it holds nothing here, so releasing it
// has nothing to free.
package com.didichuxing.diface.appeal;

public final class EmptyMessage {

    private EmptyMessage() {
    }

    public static void release() {
    }
}
