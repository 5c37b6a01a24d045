/*
 * Holds one shared logger for the IM bridge under the tag "IM"; the private constructor prevents
 * instances.
 */
package com.didi.foundation.sdk.im;

import com.didi.foundation.sdk.log.LoggerFactory;
import com.didi.sdk.logging.Logger;

/**
 * The log of the IM bridge.
 */
final class ImLogTags {
    static final Logger logger = LoggerFactory.getLogger("IM");

    private ImLogTags() {
    }
}
