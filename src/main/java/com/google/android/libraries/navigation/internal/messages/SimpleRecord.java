/*
 * Defines a message type with an int flags field and a NavStateUpdate payload, shaped like the
 * other payload records. One default instance is made during class initialization and passed to
 * at.a. a(int, Object) then dispatches on n - 1 to return that instance, fresh instances, Builders
 * seeded from it, the initialization byte, or the class's single lazily built parser.
 */
package com.google.android.libraries.navigation.internal.messages;

import com.google.android.libraries.navigation.internal.adh.at;
import com.google.android.libraries.navigation.internal.adh.cj;
import com.google.android.libraries.navigation.internal.adh.cr;
import com.google.android.libraries.navigation.internal.aci.NavStateUpdate;

public final class SimpleRecord extends at<SimpleRecord, SimpleRecord.Builder> implements cj {
    public static final SimpleRecord defaultInstance;
    private static volatile cr<SimpleRecord> parser;
    public int flags;
    public NavStateUpdate payload;
    /**
     * Starts at 2 and only case 1 changes it, storing 0 when its argument is null and 1 otherwise.
     */
    private byte memoizedIsInitialized;
    
    private SimpleRecord() {
        super();
        this.memoizedIsInitialized = 2;
    }
    
    @Override
    protected final Object a(final int n, final Object o) {
        switch (n - 1) {
            default: {
                throw new UnsupportedOperationException();
            }
            case 6: {
                // Lazily creates the parser shared by all instances.
                cr<SimpleRecord> parser = SimpleRecord.parser;
                if (parser == null) {
                    synchronized (SimpleRecord.class) {
                        // A parser stored by a concurrent caller after the unlocked check is
                        // picked up here, so only one is ever kept.
                        parser = SimpleRecord.parser;
                        if (parser == null) {
                            parser = new at.a_2<>(SimpleRecord.defaultInstance);
                            SimpleRecord.parser = parser;
                        }
                    }
                }
                return parser;
            }
            case 5: {
                return SimpleRecord.defaultInstance;
            }
            case 4: {
                return new Builder();
            }
            case 3: {
                return new SimpleRecord();
            }
            case 2: {
                return a(SimpleRecord.defaultInstance, "", new Object[] { "", "" });
            }
            case 1: {
                // Any non-null o records 1 and a null o records 0; the method itself returns null.
                this.memoizedIsInitialized = (byte)((o == null) ? 0 : 1);
                return null;
            }
            case 0: {
                return this.memoizedIsInitialized;
            }
        }
    }
    
    static {
        at.a(SimpleRecord.class, defaultInstance = new SimpleRecord());
    }
    
    public static final class Builder extends at.b<SimpleRecord, Builder> implements cj
    {
        Builder() {
            super(SimpleRecord.defaultInstance);
        }
    }
}
