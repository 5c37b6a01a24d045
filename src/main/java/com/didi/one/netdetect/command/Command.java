/*
 * Builds the text of a shell command: a subclass names the program and appends its arguments after
 * getCommandPrefix. useNativeLib starts false, so only a subclass that sets it gets the native
 * library directory searched.
 */
package com.didi.one.netdetect.command;

import android.content.Context;

import com.didi.one.netdetect.b.NativeLibUtils;

/**
 * A shell command line: the program, from the app's native libraries when it ships one there,
 * followed by the arguments that the subclass adds.
 */
public abstract class Command {
    protected Context context;
    protected boolean useNativeLib;

    protected Command(Context ctx) {
        this.context = ctx;
    }

    protected abstract String getProgramName();

    public abstract String buildCommand();

    /**
     * The program and a space.
     */
    protected String getCommandPrefix() {
        String program = getProgramName();
        // Falls back to the bare name when the flag is off, no context is held, or no bundled
        // binary is found; for example, ping without a bundled copy gives "ping ".
        if (useNativeLib && context != null) {
            String path = NativeLibUtils.getLibraryPath(context, program);
            if (path != null) {
                program = path;
            }
        }
        return program + " ";
    }
}
