/*
 * A message type holding a public int number_ and a NavStateUpdate payload_. It is driven through
 * one method, a, that answers numbered requests from the superclass at. That method tracks a
 * per-instance memoizedIsInitialized byte and hands out new instances, builders and the shared
 * DEFAULT_INSTANCE. It also creates a single PARSER on first demand. The static initializer builds
 * DEFAULT_INSTANCE, which each builder's constructor passes to its superclass.
 */
package com.google.android.libraries.navigation.internal.messages;

import com.google.android.libraries.navigation.internal.adh.at;
import com.google.android.libraries.navigation.internal.adh.cj;
import com.google.android.libraries.navigation.internal.adh.cr;
import com.google.android.libraries.navigation.internal.aci.NavStateUpdate;

public final class SecondMessage extends at<SecondMessage, SecondMessage.SecondMessageBuilder> implements cj {
    private static volatile cr<SecondMessage> PARSER;
    public static final SecondMessage DEFAULT_INSTANCE;
    public int number_;
    public NavStateUpdate payload_;
    /**
     * New instances begin at 2. After code 2, the value is 0 for a null arg or 1 otherwise.
     */
    private byte memoizedIsInitialized = 2;

    private SecondMessage() {
    }

    public static final class SecondMessageBuilder extends at.b<SecondMessage, SecondMessageBuilder> implements cj {
        SecondMessageBuilder() {
            super(DEFAULT_INSTANCE);
        }
    }

    @Override // com.google.android.libraries.navigation.internal.adh.at
    protected final Object a(int method, Object arg) {
        // Subtracting one maps codes 1 through 7 onto cases 0 through 6. Code 0, code 8 and
        // negative codes all throw UnsupportedOperationException.
        switch (method - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
                return null;
            case 2:
                Object[] objects = {"", ""};
                return a(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new SecondMessage();
            case 4:
                return new SecondMessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                cr<SecondMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (SecondMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new at.a_2<>(DEFAULT_INSTANCE);
                            // Storing into the volatile PARSER only after a second null check
                            // inside the lock leaves exactly one at.a_2 for all callers, and later
                            // calls skip the lock.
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
        SecondMessage defaultInstance = new SecondMessage();
        DEFAULT_INSTANCE = defaultInstance;
        at.a(SecondMessage.class, defaultInstance);
    }
}
