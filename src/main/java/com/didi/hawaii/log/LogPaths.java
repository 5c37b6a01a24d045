/*
 * Path segments for the log directory and a hidden marker, each led by the file separator.
 */
package com.didi.hawaii.log;

import java.io.File;

public class LogPaths {
    public static final String logDirName = File.separator + "hawaii_log";
    public static final String hiddenMarkerName = File.separator + ".WL";
}
