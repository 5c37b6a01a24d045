/*
 * Defines a message holding an int count and two booleans, enabled and required, with a builder
 * that starts from the shared default. The static block creates that default and passes it to
 * at.a. The dispatcher a(int, Object) returns new instances, builders, the default, and one parser
 * built lazily and cached for every later caller.
 */
package com.google.android.libraries.navigation.internal.abi;

import com.google.android.libraries.navigation.internal.adh.at;
import com.google.android.libraries.navigation.internal.adh.cj;
import com.google.android.libraries.navigation.internal.adh.cr;

public final class ToggleState extends com.google.android.libraries.navigation.internal.adh.at<ToggleState, ToggleState.ToggleStateBuilder> implements cj {
    public static final ToggleState defaultInstance;
    /**
     * No field is assigned in the constructor, so new instances and the default hold 0, false and
     * false.
     */
    public int count;
    public boolean enabled;
    public boolean required;

    private ToggleState() {
    }

    // Answers the runtime's numbered requests for message info, new instances, builders, the default instance and the parser.
    @Override
    protected final Object a(int i, Object obj) {
        // The argument is shifted down by one; request 2 becomes case 1 and returns null, and
        // requests outside 1 to 7 throw UnsupportedOperationException.
        switch(i - 1) {
            case 0:
                return Byte.valueOf((byte)1);
            case 1:
                return null;
            case 2:
                // Three entries, the same count as the three instance fields.
                Object[] objArr = {"", "", ""};
                return a(defaultInstance, "", objArr);
            case 3:
                return new ToggleState();
            case 4:
                return new ToggleStateBuilder();
            case 5:
                return defaultInstance;
            case 6:
                // Rechecking under the ToggleState class lock lets only the first caller to find
                // null build the parser.
                cr currentParser = parser;
                if(currentParser == null) {
                    synchronized(ToggleState.class) {
                        currentParser = parser;
                        if(currentParser == null) {
                            currentParser = new com.google.android.libraries.navigation.internal.adh.at.a_2(defaultInstance);
                            parser = currentParser;
                        }
                    }
                }

                return currentParser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        defaultInstance = new ToggleState();
        at.a(ToggleState.class, defaultInstance);
    }

    public static final class ToggleStateBuilder extends at.b<ToggleState, ToggleStateBuilder> implements cj {
        ToggleStateBuilder() {
            // Reading ToggleState.defaultInstance runs the outer static block first if needed.
            super(ToggleState.defaultInstance);
        }
    }

    private static volatile cr<ToggleState> parser;
}
