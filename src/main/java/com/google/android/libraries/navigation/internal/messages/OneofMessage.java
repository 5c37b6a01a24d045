/*
 * Defines a message type exposing an Object field, two int fields and a NavStateUpdate field, all
 * public and left by the constructor at null, 0, 0 and null. Its a(int, Object) override
 * dispatches seven requests by the int argument, and its message info carries four string entries.
 * The static initializer creates the default instance that the Builder and the parser start from.
 */
package com.google.android.libraries.navigation.internal.messages;

import com.google.android.libraries.navigation.internal.adh.at;
import com.google.android.libraries.navigation.internal.adh.cr;
import com.google.android.libraries.navigation.internal.adh.cj;
import com.google.android.libraries.navigation.internal.aci.NavStateUpdate;

public final class OneofMessage extends at<OneofMessage, OneofMessage.Builder> implements cj {
    public Object oneofValue;
    public int firstInt;
    public NavStateUpdate nestedMessage;
    public static final OneofMessage DEFAULT_INSTANCE;
    private static volatile cr<OneofMessage> PARSER;
    public int secondInt;
    /**
     * The value 2 means case 1 has not run. Case 1 stores 1 for a non-null argument and 0 for
     * null.
     */
    private byte memoizedIsInitialized;

    private OneofMessage() {
        this.memoizedIsInitialized = 2;
    }

    // Dispatch: initialization state, message info, new instance, builder, default instance, parser.
    @Override
    protected final Object a(final int method, final Object o) {
        // Method 1 maps to case 0 and method 7 to case 6. Any other method value throws.
        switch (method - 1) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                this.memoizedIsInitialized = (byte)(o == null ? 0 : 1);
                return null;
            }
            case 2: {
                // This info array has four string entries, where the single-int, single-message
                // types pass two.
                return a(OneofMessage.DEFAULT_INSTANCE, "", new Object[] { "", "", "", "" });
            }
            case 3: {
                return new OneofMessage();
            }
            case 4: {
                return new Builder();
            }
            case 5: {
                return OneofMessage.DEFAULT_INSTANCE;
            }
            case 6: {
                cr parser = OneofMessage.PARSER;
                // The volatile read avoids locking once PARSER is set. The re-read under the class
                // lock keeps concurrent first calls from building two parsers.
                if (parser == null) {
                    synchronized (OneofMessage.class) {
                        parser = OneofMessage.PARSER;
                        if (parser == null) {
                            parser = new at.a_2<>(OneofMessage.DEFAULT_INSTANCE);
                            OneofMessage.PARSER = (cr<OneofMessage>)parser;
                        }
                    }
                }
                return parser;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    static {
        // The nested assignment sets DEFAULT_INSTANCE before the static a is given it.
        OneofMessage.a(OneofMessage.class, DEFAULT_INSTANCE = new OneofMessage());
    }

    public static final class Builder extends at.b<OneofMessage, OneofMessage.Builder> implements cj {
        Builder() {
            super(OneofMessage.DEFAULT_INSTANCE);
        }
    }
}
