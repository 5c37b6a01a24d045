/*
 * Keeps one static handle for flag key "16", registered during class initialization with an l
 * value made from a fixed byte array and with ProtoFlag16Parser as its parser. getValue passes the
 * context to that handle.
 */
package com.google.android.libraries.navigation.internal.primes;

import com.google.android.libraries.navigation.internal.adh.at;
import com.google.android.libraries.navigation.internal.adh.bk;
import com.google.android.libraries.navigation.internal.afg.w.l;
import com.google.android.libraries.navigation.internal.flags2.FlagAppContext;
import com.google.android.libraries.navigation.internal.config.ConfigFlag;
import com.google.android.libraries.navigation.internal.config.ConfigFlagFactory;

public final class ProtoFlag16Impl
implements ProtoFlag16Provider {
    private static final ConfigFlag<l> flag;

    static {
        ConfigFlagFactory factory = new ConfigFlagFactory("com.google.android.libraries.performance.primes").a().b().c();
        try {
            flag = factory.a("16", at.a(l.d, new byte[]{16, 0, 24, 2}), ProtoFlag16Parser.INSTANCE);
        }
        catch (bk e) {
            // This AssertionError aborts class initialization, so constructing ProtoFlag16Impl, as
            // ProtoFlag16Supplier does while initializing, also fails.
            throw new AssertionError("Could not parse proto flag \"16\"", e);
        }
    }

    @Override
    public l getValue(FlagAppContext flagContext) {
        return flag.a(flagContext);
    }
}
