/*
 * Defines a message carrying an int count and a boolean enabled, with a nested builder that starts
 * from the shared default instance. A static block creates that default and hands it to at.a. The
 * dispatcher a(int, Object) serves fresh instances, builders, the default and a parser that is
 * built once and cached.
 */
package com.google.android.libraries.navigation.internal.abi;

import com.google.android.libraries.navigation.internal.adh.at;
import com.google.android.libraries.navigation.internal.adh.cj;
import com.google.android.libraries.navigation.internal.adh.cr;

public final class CountFlag extends com.google.android.libraries.navigation.internal.adh.at<CountFlag, CountFlag.CountFlagBuilder> implements cj {
    public static final CountFlag defaultInstance;
    /**
     * Nothing in this class assigns these fields, so new instances and the default hold Java's
     * defaults of 0 and false.
     */
    public int count;
    public boolean enabled;

    private CountFlag() {

    }

    // Answers the runtime's numbered requests for message info, new instances, builders, the default instance and the parser.
    @Override
    protected final Object a(int i, Object obj) {
        // Subtracting one maps requests 1 to 7 onto cases 0 to 6; a request of 4 reaches case 3
        // and returns a new CountFlag, and anything outside 1 to 7 throws.
        switch(i - 1) {
            case 0:
                return Byte.valueOf((byte)1);
            case 1:
                return null;
            case 2: {
                Object[] objArr = {"", ""};
                return a(defaultInstance, "", objArr);
            }
            case 3:
                return new CountFlag();
            case 4:
                return new CountFlagBuilder();
            case 5:
                return defaultInstance;
            case 6:
                // The lock is taken only when the cached parser is still null, and the recheck
                // inside stops a second build.
                cr currentParser = parser;
                if(currentParser == null) {
                    synchronized(CountFlag.class) {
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
        defaultInstance = new CountFlag();
        at.a(CountFlag.class, defaultInstance);
    }

    public static final class CountFlagBuilder extends at.b<CountFlag, CountFlagBuilder> implements cj {
        CountFlagBuilder() {
            // Reading CountFlag.defaultInstance runs the outer static initializer first if it has
            // not run yet.
            super(CountFlag.defaultInstance);
        }
    }

    private static volatile cr<CountFlag> parser;
}
