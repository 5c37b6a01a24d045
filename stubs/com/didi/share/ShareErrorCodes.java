// Stand-in for the share SDK's error codes (com.didi.share), the one code its callers pass.
package com.didi.share;

/**
 * Error codes passed to IPlatformShareCallback2.onError.
 */
public final class ShareErrorCodes {

    public static final int IMAGE_EMPTY = 1;

    private ShareErrorCodes() {
    }
}
