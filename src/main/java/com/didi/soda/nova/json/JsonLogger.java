/*
 * Sends a JSON message to the sink set through JsonUtils.setLogger, else to standard output.
 */
package com.didi.soda.nova.json;

public class JsonLogger {

    public static void log(String msg) {
        LogSink logger = JsonUtils.getLogger();
        if (logger != null) {
            logger.log(msg);
        }else {
            System.out.println(msg);
        }
    }
}
