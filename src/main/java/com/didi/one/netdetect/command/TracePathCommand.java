/*
 * Builds a tracepath command line for one host, with an optional hop limit, from values set on its
 * Builder.
 */
package com.didi.one.netdetect.command;

import android.content.Context;
import android.text.TextUtils;

/**
 * tracepath参数写法IP方式：tracepath -m30 192.168.1.11
 *
 */
public class TracePathCommand extends Command {
    private String host;
    private int maxTTL;

    protected TracePathCommand(Context ctx) {
        super(ctx);
    }

    @Override
    protected String getProgramName() {
        return "tracepath";
    }

    public static class Builder {
        private String host;
        private int maxTTL;

        public Builder setHost(String host) {
            this.host = host;
            return this;
        }

        public Builder setMaxTTL(int maxTTL) {
            this.maxTTL = maxTTL;
            return this;
        }

        public TracePathCommand build(Context ctx) {
            TracePathCommand command = new TracePathCommand(ctx);
            command.host = host;
            command.maxTTL = maxTTL;
            return command;
        }
    }

    @Override
    public String buildCommand() {
        if (TextUtils.isEmpty(host)) {
            // An empty or null host fails when the command string is built, not when the Builder
            // runs.
            throw new IllegalArgumentException("host must not be null");
        }
        StringBuilder sb = new StringBuilder(getCommandPrefix());
        if (maxTTL > 0) {
            sb.append(" ").append("-m").append(maxTTL);
        }
        sb.append(" ").append(host);
        return sb.toString();
    }
}
