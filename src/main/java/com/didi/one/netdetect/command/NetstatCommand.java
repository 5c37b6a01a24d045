/*
 * Builds a netstat command line that can ask for the routing table. The Builder holds that option
 * and copies it into each new command.
 */
package com.didi.one.netdetect.command;

import android.content.Context;

public class NetstatCommand extends Command {
    private boolean routingTable;

    protected NetstatCommand(Context ctx) {
        super(ctx);
        useNativeLib = true;
    }

    @Override
    protected String getProgramName() {
        return "netstat";
    }

    @Override
    public String buildCommand() {
        StringBuilder sb = new StringBuilder(getCommandPrefix());
        if (routingTable) {
            // The flag follows the prefix with a trailing space, giving prefix + "-r "; without
            // the flag only the prefix is returned.
            sb.append("-r").append(" ");
        }
        return sb.toString();
    }

    public static class Builder {
        private boolean isRoutingTable;

        public Builder setRoutingTable(boolean isRoutingTable) {
            this.isRoutingTable = isRoutingTable;
            return this;
        }

        public NetstatCommand build(Context ctx) {
            NetstatCommand command = new NetstatCommand(ctx);
            command.routingTable = isRoutingTable;
            return command;
        }
    }
}
