/*
 * Defines a message type with an int flags field and a NavStateUpdate payload, matching the layout
 * of RecordHandle and its siblings. Its static initializer creates the default instance and
 * registers it with at.a. The a(int, Object) switch hands out that instance, new instances or
 * Builders, reads or stores the initialization byte, or builds the shared parser on first request.
 */
package com.google.android.libraries.navigation.internal.messages;

import com.google.android.libraries.navigation.internal.adh.at;
import com.google.android.libraries.navigation.internal.adh.cj;
import com.google.android.libraries.navigation.internal.adh.cr;
import com.google.android.libraries.navigation.internal.aci.NavStateUpdate;

public final class StatusRecord extends at<StatusRecord, StatusRecord.Builder> implements cj {
    public static final StatusRecord defaultInstance;
    private static volatile cr<StatusRecord> parser;
    public int flags;
    public NavStateUpdate payload;
    private byte memoizedIsInitialized;
    
    private StatusRecord() {
        super();
        this.memoizedIsInitialized = 2;
    }
    
    @Override
    protected final Object a(final int n, final Object o) {
        // Cases run from 0 to 6, so valid n is 1 to 7; n = 6 returns the default instance and
        // anything outside that range throws.
        switch (n - 1) {
            default: {
                throw new UnsupportedOperationException();
            }
            case 6: {
                // Lazily creates the parser shared by all instances.
                cr<StatusRecord> parser = StatusRecord.parser;
                if (parser == null) {
                    synchronized (StatusRecord.class) {
                        // The second read inside the lock keeps one parser when two threads race
                        // past the unlocked null check.
                        parser = StatusRecord.parser;
                        if (parser == null) {
                            parser = new at.a_2<>(StatusRecord.defaultInstance);
                            StatusRecord.parser = parser;
                        }
                    }
                }
                return parser;
            }
            case 5: {
                return StatusRecord.defaultInstance;
            }
            case 4: {
                return new Builder();
            }
            case 3: {
                return new StatusRecord();
            }
            case 2: {
                return a(StatusRecord.defaultInstance, "", new Object[] { "", "" });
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
        // defaultInstance is assigned before at.a is called, giving the Builder constructor and
        // case 5 a non-null value.
        at.a(StatusRecord.class, defaultInstance = new StatusRecord());
    }
    
    public static final class Builder extends at.b<StatusRecord, Builder> implements cj
    {
        Builder() {
            super(StatusRecord.defaultInstance);
        }
    }
}
