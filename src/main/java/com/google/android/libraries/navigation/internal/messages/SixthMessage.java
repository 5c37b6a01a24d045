/*
 * A message type with a public int number_ and a NavStateUpdate payload_. Its method a answers
 * numbered requests from the superclass at. Depending on the code, it reads or sets a
 * memoizedIsInitialized byte for this instance, or creates a new instance or builder. It can also
 * return DEFAULT_INSTANCE or a PARSER that is built once under the class lock. DEFAULT_INSTANCE
 * comes from the static initializer, and every builder's constructor passes it to the superclass.
 */
package com.google.android.libraries.navigation.internal.messages;

import com.google.android.libraries.navigation.internal.adh.at;
import com.google.android.libraries.navigation.internal.adh.cj;
import com.google.android.libraries.navigation.internal.adh.cr;
import com.google.android.libraries.navigation.internal.aci.NavStateUpdate;

public final class SixthMessage extends at<SixthMessage, SixthMessage.SixthMessageBuilder> implements cj {
    private static volatile cr<SixthMessage> PARSER;
    public static final SixthMessage DEFAULT_INSTANCE;
    public int number_;
    public NavStateUpdate payload_;
    /**
     * The initial 2 is a value case 1 never stores, so until code 2 runs, code 1 returns 2 for
     * this instance.
     */
    private byte memoizedIsInitialized = 2;

    private SixthMessage() {
    }

    public static final class SixthMessageBuilder extends at.b<SixthMessage, SixthMessageBuilder> implements cj {
        SixthMessageBuilder() {
            super(DEFAULT_INSTANCE);
        }
    }

    @Override // com.google.android.libraries.navigation.internal.adh.at
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                // For example, code 2 with a non-null arg stores 1, and a following code 1 returns
                // 1.
                this.memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
                return null;
            case 2:
                Object[] objects = {"", ""};
                return a(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new SixthMessage();
            case 4:
                return new SixthMessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Copying the volatile field to a local costs one volatile read when the parser
                // already exists, and no lock is taken on that path.
                cr<SixthMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (SixthMessage.class) {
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
        // DEFAULT_INSTANCE has to be assigned here before any SixthMessageBuilder is built, since
        // each builder passes it to its superclass constructor.
        SixthMessage defaultInstance = new SixthMessage();
        DEFAULT_INSTANCE = defaultInstance;
        at.a(SixthMessage.class, defaultInstance);
    }
}
