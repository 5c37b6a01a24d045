/*
 * Builds an ifconfig command line that holds only the shared prefix from Command, with no
 * arguments.
 */
package com.didi.one.netdetect.command;

import android.content.Context;

public class IfconfigCommand extends Command {

    protected IfconfigCommand(Context ctx) {
        super(ctx);
        // Sets the inherited useNativeLib flag, as NetstatCommand also does and TracePathCommand
        // does not.
        useNativeLib = true;
    }

    @Override
    protected String getProgramName() {
        return "ifconfig";
    }

    @Override
    public String buildCommand() {
        StringBuilder sb = new StringBuilder(getCommandPrefix());
        return sb.toString();
    }

    public static class Builder {
        public IfconfigCommand build(Context ctx) {
            return new IfconfigCommand(ctx);
        }
    }
}
