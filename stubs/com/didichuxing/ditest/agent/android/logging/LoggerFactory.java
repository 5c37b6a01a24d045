// Stand-in for the test agent's logger factory (maker's code, not available): one shared logger.
package com.didichuxing.ditest.agent.android.logging;

public final class LoggerFactory {
    private static final Logger LOGGER = new Logger();

    public static Logger getLogger() {
        return LOGGER;
    }
}
