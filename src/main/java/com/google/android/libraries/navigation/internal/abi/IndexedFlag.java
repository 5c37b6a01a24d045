/*
 * Defines a message with two ints, row and column, and a boolean enabled, plus a builder starting
 * from the shared default. The static block creates the default and hands it to at.a. The
 * dispatcher a(int, Object) returns new instances, builders, the default and one lazily built
 * parser.
 */
package com.google.android.libraries.navigation.internal.abi;

import com.google.android.libraries.navigation.internal.adh.at;
import com.google.android.libraries.navigation.internal.adh.cj;
import com.google.android.libraries.navigation.internal.adh.cr;

public final class IndexedFlag extends com.google.android.libraries.navigation.internal.adh.at<IndexedFlag, IndexedFlag.IndexedFlagBuilder> implements cj {
    public static final IndexedFlag defaultInstance;
    /**
     * The constructor leaves all three fields unset, so fresh instances and the default read 0, 0
     * and false.
     */
    public int row;
    public int column;
    public boolean enabled;

    private IndexedFlag() {

    }

    // Answers the runtime's numbered requests for message info, new instances, builders, the default instance and the parser.
    @Override
    protected final Object a(int i, Object obj) {
        // Minus one turns request 4 into case 3, a new IndexedFlag, and rejects any request
        // outside 1 to 7 with UnsupportedOperationException.
        switch(i - 1) {
            case 0:
                return Byte.valueOf((byte)1);
            case 1:
                return null;
            case 2: {
                // Three entries, the same count as the three instance fields.
                Object[] objArr = {"", "", ""};
                return a(defaultInstance, "", objArr);
            }
            case 3:
                return new IndexedFlag();
            case 4:
                return new IndexedFlagBuilder();
            case 5:
                return defaultInstance;
            case 6:
                // Double-checked locking on the volatile field builds one parser and lets later
                // reads skip the lock.
                cr currentParser = parser;
                if(currentParser == null) {
                    synchronized(IndexedFlag.class) {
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
        defaultInstance = new IndexedFlag();
        at.a(IndexedFlag.class, defaultInstance);
    }

    public static final class IndexedFlagBuilder extends at.b<IndexedFlag, IndexedFlagBuilder> implements cj {
        IndexedFlagBuilder() {
            // Reading IndexedFlag.defaultInstance runs the outer static block first if needed.
            super(IndexedFlag.defaultInstance);
        }
    }

    private static volatile cr<IndexedFlag> parser;
}
