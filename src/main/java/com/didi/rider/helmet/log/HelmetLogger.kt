package com.didi.rider.helmet.log

import com.didi.foundation.sdk.log.LoggerFactory
import com.didi.sdk.logging.Logger

/**
 * Logger that prefixes the tag and each message with the current thread name.
 */
class HelmetLogger(tag: String) {

    private val tagPrefix = "__Helmet__"

    /**
     * The tag becomes "__Helmet__" plus the given tag, e.g. "__Helmet__ImageUtils".
     */
    private val logger: Logger =
        LoggerFactory.getLogger("$tagPrefix$tag")

    private fun getThreadName() = Thread.currentThread().name

    fun info(msg: String) {
        // Messages read like "[main] text".
        logger.info("[${getThreadName()}] $msg")
    }

    fun error(msg: String) {
        logger.error("[${getThreadName()}] $msg")
    }
}
