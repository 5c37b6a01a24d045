/*
 * Defines a message type carrying an int flags field and a NavStateUpdate payload, structured like
 * RecordHandle. The default instance exists from class initialization onward. a(int, Object)
 * dispatches on n - 1 to return that instance, new instances or Builders, to read or record the
 * initialization byte, or to supply the class's single parser.
 */
package com.google.android.libraries.navigation.internal.messages;

import com.google.android.libraries.navigation.internal.adh.at;
import com.google.android.libraries.navigation.internal.adh.cj;
import com.google.android.libraries.navigation.internal.adh.cr;
import com.google.android.libraries.navigation.internal.aci.NavStateUpdate;

public final class RecordSummary extends at<RecordSummary, RecordSummary.Builder> implements cj {
    public static final RecordSummary defaultInstance;
    private static volatile cr<RecordSummary> parser;
    public int flags;
    public NavStateUpdate payload;
    /**
     * Takes three values: 2 after construction, then 0 or 1 once case 1 has run with a null or
     * non-null argument.
     */
    private byte memoizedIsInitialized;
    
    private RecordSummary() {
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
                cr<RecordSummary> parser = RecordSummary.parser;
                if (parser == null) {
                    synchronized (RecordSummary.class) {
                        // The locked re-read keeps a single parser even if two threads pass the
                        // unlocked null check together.
                        parser = RecordSummary.parser;
                        if (parser == null) {
                            parser = new at.a_2<>(RecordSummary.defaultInstance);
                            RecordSummary.parser = parser;
                        }
                    }
                }
                return parser;
            }
            case 5: {
                return RecordSummary.defaultInstance;
            }
            case 4: {
                return new Builder();
            }
            case 3: {
                return new RecordSummary();
            }
            case 2: {
                // Passes the default instance, an empty string and a two-element array to the
                // inherited a overload and returns its result.
                return a(RecordSummary.defaultInstance, "", new Object[] { "", "" });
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
        at.a(RecordSummary.class, defaultInstance = new RecordSummary());
    }
    
    public static final class Builder extends at.b<RecordSummary, Builder> implements cj
    {
        Builder() {
            super(RecordSummary.defaultInstance);
        }
    }
}
