/*
 * Defines a message type holding two bd values, first and second, along with its builder. The
 * static initializer creates the one default instance and passes it to at.a, and the builder and
 * the dispatcher both start from that field. The dispatcher a(int, Object) also makes fresh
 * instances and builders. It builds one shared parser from the default instance the first time one
 * is asked for.
 */
package com.google.android.libraries.navigation.internal.abi;

import com.google.android.libraries.navigation.internal.adh.at;
import com.google.android.libraries.navigation.internal.adh.aw;
import com.google.android.libraries.navigation.internal.adh.bd;
import com.google.android.libraries.navigation.internal.adh.cj;
import com.google.android.libraries.navigation.internal.adh.cr;

public final class BytesPair extends com.google.android.libraries.navigation.internal.adh.at<BytesPair, BytesPair.BytesPairBuilder> implements cj {
    public static final BytesPair defaultInstance;

    // Answers the runtime's numbered requests for message info, new instances, builders, the default instance and the parser.
    @Override
    protected final Object a(int i, Object obj) {
        // Request numbers are shifted down by one, so 1 through 7 pick cases 0 through 6. For
        // example, a request of 7 lands on case 6 and returns the parser, while 0, 8 or any other
        // number throws UnsupportedOperationException.
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte)1);
            case 1:
                return null;
            case 2:
                // The array has two entries, the same count as the instance fields first and
                // second.
                Object[] objArr = {"", ""};
                return a(defaultInstance, "", objArr);
            case 3:
                return new BytesPair();
            case 4:
                return new BytesPairBuilder();
            case 5:
                return defaultInstance;
            case 6:
                // Reads the volatile field once and checks it again under the class lock, so
                // racing first callers build at most one parser and later callers skip the lock.
                cr<BytesPair> currentParser = parser;
                if(currentParser == null) {
                    synchronized(BytesPair.class) {
                        currentParser = parser;
                        if(currentParser == null) {
                            currentParser = new com.google.android.libraries.navigation.internal.adh.at.a_2<>(defaultInstance);
                            parser = currentParser;
                        }
                    }
                }

                return currentParser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    private BytesPair() {
        // Both fields start at aw.b instead of Java's null default.
        this.first = aw.b;
        this.second = aw.b;
    }

    static {
        // The field is assigned before at.a receives it, since the builder and the dispatcher read
        // this same field.
        defaultInstance = new BytesPair();
        at.a(BytesPair.class, defaultInstance);
    }

    public static final class BytesPairBuilder extends at.b<BytesPair, BytesPairBuilder> implements cj {
        BytesPairBuilder() {
            super(BytesPair.defaultInstance);
        }
    }

    public bd first;
    public bd second;
    private static volatile cr<BytesPair> parser;
}
