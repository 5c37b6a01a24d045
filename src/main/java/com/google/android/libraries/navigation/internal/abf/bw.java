/*
 * Message type with an int field and an av field, which its base type works through the single
 * dispatcher a(int, Object). Depending on the code it returns the shared default instance, a new
 * instance, a Builder seeded from that instance, a parser made on first request, or the cached
 * initialization flag.
 */
package com.google.android.libraries.navigation.internal.abf;

import com.google.android.libraries.navigation.internal.aci.av;
import com.google.android.libraries.navigation.internal.adh.at;
import com.google.android.libraries.navigation.internal.adh.cj;
import com.google.android.libraries.navigation.internal.adh.cr;

public final class bw extends at<bw, bw.Builder>
  implements cj {
    private bw() {
    }

    public int a;
    public av b;

    public static final class Builder extends at.b<bw, Builder>
      implements cj{
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object a(int methodToInvoke, Object arg0) {
        // Subtracting one sends code 5 to case 4 and returns a new Builder; codes outside 1 to 7
        // fall to the exception.
        switch (methodToInvoke - 1) {
            case 2: { // message info
                Object[] objects = new Object[] {"", ""};
                return a(DEFAULT_INSTANCE, "", objects);
            }
            case 3: // new instance
                return new bw();
            case 4: // new builder
                return new Builder();
            case 5: // default instance
                return DEFAULT_INSTANCE;
            case 6: { // parser
                cr<bw> parser = PARSER;
                // Skips the lock when PARSER is set; the repeated check under the class lock keeps
                // it to a single parser.
                if (parser == null) {
                    synchronized (bw.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                              new at.a_2<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case 0: // get memoized initialization state
                return memoizedIsInitialized;
            case 1: // set memoized initialization state
                // Null records 0 and anything else records 1.
                memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
        }
        throw new UnsupportedOperationException();
    }

    private byte memoizedIsInitialized = 2;

    public static final bw DEFAULT_INSTANCE;
    static {
        // Created before the registration call, which is passed this instance, and before any
        // Builder seeds itself from it.
        DEFAULT_INSTANCE = new bw();
        a(
                bw.class, DEFAULT_INSTANCE);
    }

    private static volatile cr<bw> PARSER;
}
