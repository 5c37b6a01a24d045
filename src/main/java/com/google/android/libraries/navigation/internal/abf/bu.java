/*
 * Message type with an int field and an av field that its base type drives through the dispatcher
 * a(int, Object). That method gives the shared DEFAULT_INSTANCE, new instances, Builders that
 * start from it, a parser built once on demand, or the cached initialization flag.
 */
package com.google.android.libraries.navigation.internal.abf;

import com.google.android.libraries.navigation.internal.aci.av;
import com.google.android.libraries.navigation.internal.adh.at;
import com.google.android.libraries.navigation.internal.adh.cj;
import com.google.android.libraries.navigation.internal.adh.cr;

public final class bu extends at<bu, bu.Builder>
  implements cj {
    private bu() {
    }

    public int a;
    public av b;

    public static final class Builder extends at.b<bu, Builder>
      implements cj{
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object a(int methodToInvoke, Object arg0) {
        // Code 3 becomes case 2 after the minus one and returns the message info; any code below 1
        // or above 7 throws.
        switch (methodToInvoke - 1) {
            case 2: { // message info
                Object[] objects = new Object[] {"", ""};
                return a(DEFAULT_INSTANCE, "", objects);
            }
            case 3: // new instance
                return new bu();
            case 4: // new builder
                return new Builder();
            case 5: // default instance
                return DEFAULT_INSTANCE;
            case 6: { // parser
                cr<bu> parser = PARSER;
                // Without the lock once a parser exists; inside the lock the second null check
                // keeps the first parser from being replaced.
                if (parser == null) {
                    synchronized (bu.class) {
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
                // Non-null gives 1 and null gives 0.
                memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
        }
        throw new UnsupportedOperationException();
    }

    /**
     * Begins at 2, which the set branch never writes, so it shows no value has been recorded.
     */
    private byte memoizedIsInitialized = 2;

    public static final bu DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new bu();
        a(
                bu.class, DEFAULT_INSTANCE);
    }

    private static volatile cr<bu> PARSER;
}
