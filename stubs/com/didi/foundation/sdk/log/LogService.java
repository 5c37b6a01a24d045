// Stand-in for the foundation SDK's log service (maker's code, not available): the same loggers as LoggerFactory.
package com.didi.foundation.sdk.log;

import com.didi.sdk.logging.Logger;

public final class LogService {

    public static Logger getLogger(String name) {
        return LoggerFactory.getLogger(name);
    }
}
