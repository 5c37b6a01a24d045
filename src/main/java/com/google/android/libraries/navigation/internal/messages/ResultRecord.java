/*
 * Defines a message type with an int flags field and a NavStateUpdate payload, following the same
 * pattern as the other payload records. A static initializer creates the default instance and
 * registers it with at.a. The a(int, Object) switch returns that instance, new instances, Builders
 * seeded from it, or a parser that is created once and then shared.
 */
package com.google.android.libraries.navigation.internal.messages;

import com.google.android.libraries.navigation.internal.adh.at;
import com.google.android.libraries.navigation.internal.adh.cj;
import com.google.android.libraries.navigation.internal.adh.cr;
import com.google.android.libraries.navigation.internal.aci.NavStateUpdate;

public final class ResultRecord extends at<ResultRecord, ResultRecord.Builder> implements cj {
    public static final ResultRecord defaultInstance;
    private static volatile cr<ResultRecord> parser;
    public int flags;
    public NavStateUpdate payload;
    private byte memoizedIsInitialized;
    
    private ResultRecord() {
        super();
        this.memoizedIsInitialized = 2;
    }
    
    @Override
    protected final Object a(final int n, final Object o) {
        // For example, n = 1 gives case 0 and returns memoizedIsInitialized, n = 4 gives case 3
        // and a new ResultRecord, and n = 8 reaches default and throws.
        switch (n - 1) {
            default: {
                throw new UnsupportedOperationException();
            }
            case 6: {
                // Lazily creates the parser shared by all instances.
                cr<ResultRecord> parser = ResultRecord.parser;
                if (parser == null) {
                    synchronized (ResultRecord.class) {
                        // Re-read under the lock so that a parser stored by another thread since
                        // the first check is returned instead of replaced.
                        parser = ResultRecord.parser;
                        if (parser == null) {
                            parser = new at.a_2<>(ResultRecord.defaultInstance);
                            ResultRecord.parser = parser;
                        }
                    }
                }
                return parser;
            }
            case 5: {
                return ResultRecord.defaultInstance;
            }
            case 4: {
                return new Builder();
            }
            case 3: {
                return new ResultRecord();
            }
            case 2: {
                return a(ResultRecord.defaultInstance, "", new Object[] { "", "" });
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
        // The assignment happens before at.a runs, so case 5 and the Builder constructor never see
        // this field unset once initialization finishes.
        at.a(ResultRecord.class, defaultInstance = new ResultRecord());
    }
    
    public static final class Builder extends at.b<ResultRecord, Builder> implements cj
    {
        Builder() {
            super(ResultRecord.defaultInstance);
        }
    }
}
