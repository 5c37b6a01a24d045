/*
 * Registers primes flags on a package-scoped factory during class initialization and keeps handles
 * for the enabled switch and for an l-typed value under key "19". Each getter passes its context
 * to the matching handle.
 */
package com.google.android.libraries.navigation.internal.primes;

import com.google.android.libraries.navigation.internal.adh.at;
import com.google.android.libraries.navigation.internal.adh.bk;
import com.google.android.libraries.navigation.internal.afg.w.l;
import com.google.android.libraries.navigation.internal.flags2.FlagAppContext;
import com.google.android.libraries.navigation.internal.config.ConfigFlag;
import com.google.android.libraries.navigation.internal.config.ConfigFlagFactory;

public final class PrimesFlags
implements PrimesFlagProvider {
    private static final ConfigFlag<Boolean> enabledFlag;
    private static final ConfigFlag<l> configFlag;

    static {
        ConfigFlagFactory factory = new ConfigFlagFactory("com.google.android.libraries.performance.primes").a().b().c();
        // Flag "2" is registered but not read here.
        factory.a("2", true);
        enabledFlag = factory.a("3", false);
        try {
            configFlag = factory.a("19", at.a(l.d, new byte[]{16, 0, 24, 2}), ProtoFlag19Parser.INSTANCE);
        }
        catch (bk e) {
            // The registration value comes from at.a over a fixed byte array; a bk from that call
            // is rethrown as AssertionError, an Error, so it aborts class initialization unchanged
            // and later uses of PrimesFlags fail with NoClassDefFoundError.
            throw new AssertionError("Could not parse proto flag \"19\"", e);
        }
    }

    @Override
    public boolean isEnabled(FlagAppContext flagContext) {
        return enabledFlag.a(flagContext).booleanValue();
    }

    @Override
    public l getConfig(FlagAppContext flagContext) {
        return configFlag.a(flagContext);
    }
}
