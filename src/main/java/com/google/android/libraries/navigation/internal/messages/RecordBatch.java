/*
 * Defines a message type holding an int flags field and a NavStateUpdate payload. Unlike
 * RecordHandle and the other payload records, it extends at.c and its Builder extends at.d instead
 * of at and at.b. Its a(int, Object) switch is otherwise the same, returning the static default
 * instance, fresh instances, Builders or a parser built once.
 */
package com.google.android.libraries.navigation.internal.messages;

import com.google.android.libraries.navigation.internal.adh.at;
import com.google.android.libraries.navigation.internal.adh.cj;
import com.google.android.libraries.navigation.internal.adh.cr;
import com.google.android.libraries.navigation.internal.aci.NavStateUpdate;

public final class RecordBatch extends at.c<RecordBatch, RecordBatch.Builder> implements cj {
    public static final RecordBatch defaultInstance;
    private static volatile cr<RecordBatch> parser;
    public int flags;
    public NavStateUpdate payload;
    /**
     * Set to 2 in the constructor and changed only by case 1, to 0 for a null argument or to 1
     * otherwise.
     */
    private byte memoizedIsInitialized;
    
    private RecordBatch() {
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
                cr<RecordBatch> parser = RecordBatch.parser;
                if (parser == null) {
                    synchronized (RecordBatch.class) {
                        // The second check under the class lock stops two racing first callers
                        // from each storing a parser.
                        parser = RecordBatch.parser;
                        if (parser == null) {
                            parser = new at.a_2<>(RecordBatch.defaultInstance);
                            RecordBatch.parser = parser;
                        }
                    }
                }
                return parser;
            }
            case 5: {
                return RecordBatch.defaultInstance;
            }
            case 4: {
                return new Builder();
            }
            case 3: {
                return new RecordBatch();
            }
            case 2: {
                return a(RecordBatch.defaultInstance, "", new Object[] { "", "" });
            }
            case 1: {
                this.memoizedIsInitialized = (byte)((o == null) ? 0 : 1);
                return null;
            }
            case 0: {
                return this.memoizedIsInitialized;
            }
        }
    }
    
    static {
        // defaultInstance is assigned before at.a is entered, so the Builder's super call receives
        // a non-null value.
        at.a(RecordBatch.class, defaultInstance = new RecordBatch());
    }
    
    public static final class Builder extends at.d<RecordBatch, Builder> implements cj
    {
        Builder() {
            super(RecordBatch.defaultInstance);
        }
    }
}
