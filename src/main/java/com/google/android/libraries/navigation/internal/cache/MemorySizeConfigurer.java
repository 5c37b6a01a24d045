/*
 * Writes the JVM's maximum heap size, in mebibytes, into the totalMemorySize field of a ClientInfo
 * message being built.
 */
package com.google.android.libraries.navigation.internal.cache;

final class MemorySizeConfigurer implements  com.google.android.libraries.navigation.internal.metrics.ProtoPopulator {
    @Override
    public final void populate(com.google.android.libraries.navigation.internal.clientinfo.ClientInfoProto.ClientInfo.Builder builder) {
        // maxMemory() is in bytes, and integer division by 1048576 gives whole MiB before the g.b
        // and normalize steps, e.g. 536870912 becomes 512.
        int totalMemorySize = com.google.android.libraries.navigation.internal.util.IntUtil.normalize(com.google.android.libraries.navigation.internal.zw.g.b(Runtime.getRuntime().maxMemory() / 1048576L));
        // Copy the message before the first change to a built builder.
        if (builder.c_3) {
            builder.p();
            builder.c_3 = false;
        }
        com.google.android.libraries.navigation.internal.clientinfo.ClientInfoProto.ClientInfo message = (com.google.android.libraries.navigation.internal.clientinfo.ClientInfoProto.ClientInfo) builder.b_4;
        // Sets the presence bit for totalMemorySize before the value itself is stored.
        message.bitField0_ |= 0x80;
        message.totalMemorySize = totalMemorySize;
    }
}
