/*
 * Parser given to the flag "9" registration: a casts the incoming value to byte[] and returns at.a
 * over l.d and those bytes, letting bk propagate.
 */
package com.google.android.libraries.navigation.internal.primes;

import com.google.android.libraries.navigation.internal.adh.at;
import com.google.android.libraries.navigation.internal.adh.bk;
import com.google.android.libraries.navigation.internal.afg.w.l;
import com.google.android.libraries.navigation.internal.config.FlagValueParser;

final class ProtoFlag9Parser
implements FlagValueParser {
    public static final FlagValueParser INSTANCE = new ProtoFlag9Parser();

    private ProtoFlag9Parser() {
    }

    @Override
    public Object a(Object value) throws bk {
        // A value that is not a byte[] throws ClassCastException here instead of bk.
        byte[] bytes = (byte[])value;
        return at.a(l.d, bytes);
    }
}
