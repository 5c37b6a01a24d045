/*
 * A message type with a public int number_ and a NavStateUpdate payload_. Its method a serves
 * numbered requests from the superclass at. It reads or sets a memoizedIsInitialized byte kept per
 * instance, and it creates instances and builders. It also returns DEFAULT_INSTANCE or a PARSER
 * shared by all callers and built lazily. DEFAULT_INSTANCE is set up in the static initializer,
 * and each builder's constructor relies on it.
 */
package com.google.android.libraries.navigation.internal.messages;

import com.google.android.libraries.navigation.internal.adh.at;
import com.google.android.libraries.navigation.internal.adh.cj;
import com.google.android.libraries.navigation.internal.adh.cr;
import com.google.android.libraries.navigation.internal.aci.NavStateUpdate;

public final class FourthMessage extends at<FourthMessage, FourthMessage.FourthMessageBuilder> implements cj {
    private static volatile cr<FourthMessage> PARSER;
    public static final FourthMessage DEFAULT_INSTANCE;
    public int number_;
    public NavStateUpdate payload_;
    /**
     * Starts at 2 and is returned as-is by case 0. Only case 1 changes it, to 0 or 1.
     */
    private byte memoizedIsInitialized = 2;

    private FourthMessage() {
    }

    public static final class FourthMessageBuilder extends at.b<FourthMessage, FourthMessageBuilder> implements cj {
        FourthMessageBuilder() {
            super(DEFAULT_INSTANCE);
        }
    }

    @Override // com.google.android.libraries.navigation.internal.adh.at
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                // Any non-null arg gives 1 and null gives 0. The next code 1 request then returns
                // that stored byte.
                this.memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
                return null;
            case 2:
                Object[] objects = {"", ""};
                return a(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new FourthMessage();
            case 4:
                return new FourthMessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                cr<FourthMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (FourthMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new at.a_2<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // DEFAULT_INSTANCE is assigned before at.a receives it. Every FourthMessageBuilder passes
        // this instance to its superclass constructor, so builders depend on this block having
        // run.
        FourthMessage defaultInstance = new FourthMessage();
        DEFAULT_INSTANCE = defaultInstance;
        at.a(FourthMessage.class, defaultInstance);
    }
}
