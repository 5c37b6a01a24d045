/*
 * Writes log lines in two ways. logDebug goes to Android's Log only when debug is on, tagged with
 * the caller's class and method and suffixed with its file and line. info goes to a logger for the
 * default tag and adds the same caller details when debug is on.
 */
package com.android.didi.bfflib.utils;

import android.util.Log;

import androidx.annotation.NonNull;

import com.didi.sdk.logging.Logger;
import com.didi.sdk.logging.LoggerManager;
import com.didi.sdk.util.StringUtils;

public class BffLog {

    // 默认Tag
    private static String tag = "Bff";
    /**
     * Gates logDebug output and the caller details in info.
     */
    private static boolean debugEnabled = false;
    private static boolean loggingEnabled = true;

    public static void setDebugEnabled(boolean debugEnabled) {
        BffLog.debugEnabled = debugEnabled;
    }

    public static void logDebug(String content) {
        logWithTag(Log.DEBUG, content);
    }

    public static void info(String content) {
        if (!loggingEnabled) {
            return;
        }

        Logger logger = LoggerManager.getLogger(tag);
        if (debugEnabled) {
            // Depth 4 here but 5 in logWithTag, because the logDebug path has one more frame
            // between the caller and getTagInfo.
            TagInfo tagInfo = getTagInfo(4);
            logger.info("%s %s %s", tagInfo.tagName, content, tagInfo.jumpInfo);
        } else {
            logger.info("%s", content);
        }
    }

    private static void logWithTag(int priority, String content) {
        if (!debugEnabled) {
            return;
        }

        TagInfo tagInfo = getTagInfo(5);
        printLog(priority, tagInfo.tagName, content + tagInfo.jumpInfo);
    }

    private static void printLog(int priority, @NonNull String tag, String content) {
        if (!debugEnabled) {
            return;
        }

        Log.println(priority, tag, content);
    }

    /**
     * 根据调用栈中指定深度的方法获取tag信息
     */
    private static TagInfo getTagInfo(int level) {
        TagInfo tagInfo = new TagInfo();
        StackTraceElement[] stackTraceElements = Thread.currentThread().getStackTrace();
        if (stackTraceElements != null && stackTraceElements.length > level) {
            StackTraceElement element = stackTraceElements[level];
            String className = element.getClassName();
            if (!StringUtils.isEmpty(className)) {
                // Example: class a.b.Foo and method run give tag Foo|run. A name without a dot is
                // kept whole, since lastIndexOf returns -1 and the substring starts at 0.
                tagInfo.tagName = className.substring(className.lastIndexOf(".") + 1, className.length()) + "|" + element.getMethodName();
                tagInfo.jumpInfo = " (" + element.getFileName() + ":" + element.getLineNumber() + ") ";
            }
        } else {
            // A stack too short for the depth falls back to the default tag with no suffix, while
            // an empty class name leaves both fields empty.
            tagInfo.tagName = tag;
        }

        return tagInfo;
    }

    private static class TagInfo {
        private String tagName = "";
        private String jumpInfo = "";
    }
}
