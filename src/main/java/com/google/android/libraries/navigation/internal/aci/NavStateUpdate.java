/*
 * Defines a GeneratedMessageLite subclass holding one int, count, whose presence is tracked by a
 * bit of bitField0. The static block builds the default instance, stores it in DEFAULT_INSTANCE,
 * then passes it to registerDefaultInstance. dynamicMethod later hands back that instance, new
 * instances and builders, message info, or a parser made once from the default instance.
 */
package com.google.android.libraries.navigation.internal.aci;

import com.google.android.libraries.navigation.internal.adh.GeneratedMessageLite;
import com.google.android.libraries.navigation.internal.adh.MessageLiteOrBuilder;
import com.google.android.libraries.navigation.internal.adh.Parser;

// The payload of a navigation-state log entry.
public final class NavStateUpdate extends GeneratedMessageLite<NavStateUpdate, NavStateUpdate.Builder> implements MessageLiteOrBuilder {
    public static final NavStateUpdate DEFAULT_INSTANCE;
    private static volatile Parser<NavStateUpdate> PARSER;

    // Bit 0x40 marks count as set.
    public int bitField0;
    /**
     * Read count together with bit 0x40. With bitField0 = 0x41, (bitField0 & 0x40) != 0, so a
     * count of 0 counts as set rather than absent.
     */
    public int count;

    static {
        NavStateUpdate defaultInstance = new NavStateUpdate();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(NavStateUpdate.class, defaultInstance);
    }

    private NavStateUpdate() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Method 4 maps to case 3 and yields a new message with count and bitField0 both 0. Method
        // 7 yields the parser, which is created under the class lock only while PARSER is null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new NavStateUpdate();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<NavStateUpdate> parser = PARSER;
                if (parser == null) {
                    synchronized (NavStateUpdate.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<NavStateUpdate, Builder> implements MessageLiteOrBuilder {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
