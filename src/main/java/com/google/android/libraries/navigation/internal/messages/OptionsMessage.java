/*
 * Defines a message type with an int flags field and three boolean fields. Like the other message
 * types here, it is built from a static default instance, a Builder seeded from it and an a(int,
 * Object) switch that also returns a parser created once. It keeps no initialization byte, so its
 * answers in cases 0 and 1 do not depend on earlier calls.
 */
package com.google.android.libraries.navigation.internal.messages;

import com.google.android.libraries.navigation.internal.adh.at;
import com.google.android.libraries.navigation.internal.adh.cj;
import com.google.android.libraries.navigation.internal.adh.cr;

public final class OptionsMessage extends at<OptionsMessage, OptionsMessage.Builder> implements cj {
    public static final OptionsMessage defaultInstance;
    private static volatile cr<OptionsMessage> parser;
    public int flags;
    public boolean optionOne;
    public boolean optionTwo;
    public boolean optionThree;
    
    private OptionsMessage() {
        super();
    }
    
    @Override
    protected final Object a(final int n, final Object o) {
        // n - 1 selects the case: n = 1 yields the constant 1 and n = 7 yields the shared parser;
        // n outside 1 to 7 throws.
        switch (n - 1) {
            default: {
                throw new UnsupportedOperationException();
            }
            case 6: {
                // Lazily creates the parser shared by all instances.
                cr<OptionsMessage> parser = OptionsMessage.parser;
                if (parser == null) {
                    synchronized (OptionsMessage.class) {
                        parser = OptionsMessage.parser;
                        if (parser == null) {
                            parser = new at.a_2<>(OptionsMessage.defaultInstance);
                            OptionsMessage.parser = parser;
                        }
                    }
                }
                return parser;
            }
            case 5: {
                return OptionsMessage.defaultInstance;
            }
            case 4: {
                return new Builder();
            }
            case 3: {
                return new OptionsMessage();
            }
            case 2: {
                // Four array entries, against two in the single-payload record types, are passed
                // with the default instance to the inherited a overload.
                Object[] objects = new Object[] { "", "", "", "" };
                return a(OptionsMessage.defaultInstance, "", objects);
            }
            case 1: {
                return null;
            }
            case 0: {
                return (byte)1;
            }
        }
    }
    
    static {
        at.a(OptionsMessage.class, defaultInstance = new OptionsMessage());
    }
    
    public static final class Builder extends at.b<OptionsMessage, Builder> implements cj
    {
        Builder() {
            super(OptionsMessage.defaultInstance);
        }
    }
}
