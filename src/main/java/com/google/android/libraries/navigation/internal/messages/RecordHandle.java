/*
 * Defines a message type with an int flags field and a NavStateUpdate payload, laid out the same
 * as RecordSummary, ResultRecord, SimpleRecord and StatusRecord. A static initializer makes the
 * default instance and registers it with at.a. The a(int, Object) switch then returns that
 * instance, new instances, Builders built from it, or a parser created under the class lock on
 * first request.
 */
package com.google.android.libraries.navigation.internal.messages;

import com.google.android.libraries.navigation.internal.adh.at;
import com.google.android.libraries.navigation.internal.adh.cj;
import com.google.android.libraries.navigation.internal.adh.cr;
import com.google.android.libraries.navigation.internal.aci.NavStateUpdate;

public final class RecordHandle extends at<RecordHandle, RecordHandle.Builder> implements cj {
    public static final RecordHandle defaultInstance;
    private static volatile cr<RecordHandle> parser;
    public int flags;
    public NavStateUpdate payload;
    private byte memoizedIsInitialized;
    
    private RecordHandle() {
        super();
        this.memoizedIsInitialized = 2;
    }
    
    @Override
    protected final Object a(final int n, final Object o) {
        // n = 1 returns the stored initialization byte and n = 2 overwrites it; n below 1 or above
        // 7 throws.
        switch (n - 1) {
            default: {
                throw new UnsupportedOperationException();
            }
            case 6: {
                // Lazily creates the parser shared by all instances.
                cr<RecordHandle> parser = RecordHandle.parser;
                if (parser == null) {
                    synchronized (RecordHandle.class) {
                        // Reading again inside the lock catches a parser that another thread
                        // stored after the first check.
                        parser = RecordHandle.parser;
                        if (parser == null) {
                            parser = new at.a_2<>(RecordHandle.defaultInstance);
                            RecordHandle.parser = parser;
                        }
                    }
                }
                return parser;
            }
            case 5: {
                return RecordHandle.defaultInstance;
            }
            case 4: {
                return new Builder();
            }
            case 3: {
                return new RecordHandle();
            }
            case 2: {
                return a(RecordHandle.defaultInstance, "", new Object[] { "", "" });
            }
            case 1: {
                // A null o gives 0 and any other object gives 1, replacing the constructor's 2.
                this.memoizedIsInitialized = (byte)((o == null) ? 0 : 1);
                return null;
            }
            case 0: {
                return this.memoizedIsInitialized;
            }
        }
    }
    
    static {
        at.a(RecordHandle.class, defaultInstance = new RecordHandle());
    }
    
    public static final class Builder extends at.b<RecordHandle, Builder> implements cj
    {
        Builder() {
            super(RecordHandle.defaultInstance);
        }
    }
}
