/*
 * Writes Android log entries prefixed with the current thread id and the source file and line of a
 * chosen stack frame, all gated by the public enabled flag. Each entry point creates a fresh
 * Throwable and picks one of its frames by index: frame 0 is the method that created the
 * Throwable, frame 1 its caller, and higher offsets reach further up. formatLocation turns that
 * frame into the prefix, and the tagged and error variants wrap the result with the tag. trace and
 * traceAt return the decorated text instead of logging it.
 */
package com.didi.soda.andy.tools;

import android.annotation.SuppressLint;
import android.util.Log;

@SuppressLint("Log")
public final class AndyLog {

    /**
     * When false, every method skips its Log call, and the string-returning methods hand back the
     * message undecorated.
     */
    public static boolean enabled = true;

    static volatile long startTimeMillis = System.currentTimeMillis();
    static volatile int count = 0;

    public static void debug(String tag, CharSequence message) {
        // Offset 2 skips debugAt (frame 0) and debug itself (frame 1), so the printed location is
        // whoever called debug.
        debugAt(tag, message, 2);
    }

    /**
     * @param bodyOffset index of the stack frame whose location is printed
     */
    public static void debugAt(String tag, CharSequence message, int bodyOffset) {
        if (enabled) {
            // Frame 0 here is debugAt, so a direct caller wanting its own location passes 1; an
            // offset beyond the stack depth throws ArrayIndexOutOfBoundsException.
            Log.d(tag, formatLocation(message, new Throwable().getStackTrace()[bodyOffset]));
        }
    }


    public static void d(String tag, CharSequence message) {
        debugAt(tag, message, 2);
    }

    /**
     * Returns the logged text, so callers can hand it on to their own logger; when disabled, the
     * message unchanged.
     */
    public static String debugTest(CharSequence message) {
        if (!enabled) {
            // String.valueOf turns a null message into the text "null".
            return String.valueOf(message);
        }
        // Frame 1 is the method that called debugTest.
        String text = formatLocation(message, new Throwable().getStackTrace()[1]);
        Log.d("_AndyTest_", text);
        return text;
    }

    public static void infoAt(String tag, CharSequence message, int bodyOffset) {
        if (enabled) {
            Log.i(tag, formatLocation(message, new Throwable().getStackTrace()[bodyOffset]));
        }
    }


    public static void error(String tag, Throwable e) {
        if (enabled) {
            // The message part is empty and formatError uses StackTraceElement.toString rather
            // than formatLocation, so no thread id is shown; passing e also makes Log.e append its
            // stack trace.
            Log.e(tag, formatError(tag, "", new Throwable().getStackTrace()[1], e), e);
        }
    }

    public static void errorWith(String tag, CharSequence message) {
        if (enabled) {
            Log.e(tag, formatTagged(tag, message, new Throwable().getStackTrace()[1]));
        }
    }

    public static void debugWithThrowable(String tag, CharSequence message,
                                          Throwable tr) {
        if (enabled) {
            Log.d(tag, formatTagged(tag, message, new Throwable().getStackTrace()[1]), tr);
        }
    }

    /**
     * 打印出Stack里调用方,使用者的函数
     * log.i打印
     *
     * @param tag     tag
     * @param message 日志
     */
    public static void printStack(String tag, CharSequence message) {
        if (enabled) {
            StackTraceElement[] stacks = new Throwable().getStackTrace();
            StringBuilder sb = new StringBuilder();
            if (stacks.length > 0) {
                // Frame 1 is the caller of printStack, so the header carries its location.
                sb.append(formatLocation(message, stacks[1]));
                sb.append('\n');
            } else {
                sb.append(message);
            }
            // Starting at 2 lists every frame above the caller, one per line, without the thread
            // prefix.
            for (int index = 2; index < stacks.length; index++) {
                sb.append(stacks[index]);
                sb.append('\n');
            }
            Log.i(tag, sb.toString());
        }
    }

    public static String traceAt(String content, int bodyOffset) {
        return enabled ? formatLocation(content, new Throwable().getStackTrace()[bodyOffset]) : content;
    }

    public static String trace(String content) {
        return enabled ? formatLocation(content, new Throwable().getStackTrace()[1]) : content;
    }

    private static String formatLocation(CharSequence message, StackTraceElement stackTrace) {
        StringBuilder builder = new StringBuilder()
                .append("[").append(Thread.currentThread().getId()).append("]");
        if (stackTrace.isNativeMethod()) {
            builder.append("(Native Method)");
        } else {
            String fName = stackTrace.getFileName();
            if (fName == null) {
                builder.append("(Unknown Source)");
            } else {
                int lineNumber = stackTrace.getLineNumber();
                builder.append('(').append(fName);
                if (lineNumber >= 0) {
                    builder.append(':').append(lineNumber);
                }
                builder.append("):");
            }
        }
        return builder.append(message).toString();
    }

    private static String formatTagged(String tag, CharSequence message, StackTraceElement stackTrace) {
        return "[" + tag + "]" + formatLocation(message, stackTrace);
    }

    private static String formatError(String tag, CharSequence message, StackTraceElement stackTrace
            , Throwable e) {
        // e.getMessage() may be null, which is printed as "null" after the line break.
        return "[" + tag + "]" + stackTrace.toString() + ":" + message + "\r\n" + "e:" + e.getMessage();
    }
}
