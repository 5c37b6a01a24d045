/*
 * Pulls the resolved address and every reply time out of raw ping text, as strings, without
 * converting any numbers.
 */
package com.didi.one.netdetect.b;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads the output of ping: the address in the first line's parentheses and the time of each reply.
 */
public final class PingOutputParser {
    private static final Pattern IP = Pattern.compile("\\(([0-9a-fA-F.:]+)\\)");
    private static final Pattern TIME = Pattern.compile("time=([0-9.]+)");

    public static String parseIp(String output) {
        Matcher matcher = IP.matcher(output);
        // When nothing matches, the result is an empty string, never null.
        return matcher.find() ? matcher.group(1) : "";
    }

    public static List<String> parseTimes(String output) {
        List<String> times = new ArrayList<>();
        Matcher matcher = TIME.matcher(output);
        // Times come back in output order; for example, replies with time=12.3 ms and time=9 ms
        // give [12.3, 9], and no replies give an empty list.
        while (matcher.find()) {
            times.add(matcher.group(1));
        }
        return times;
    }
}
