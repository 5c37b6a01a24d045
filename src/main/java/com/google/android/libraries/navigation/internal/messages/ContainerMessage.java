/*
 * Defines a two-level message: ContainerMessage holds an int flags field and a Detail, and Detail
 * holds its own flags and a GroupHolder.Group2. Each of the two classes creates one default
 * instance in its static initializer and registers it with at.a. Its overridden a(int, Object)
 * then dispatches on n - 1 to return that instance, a new instance, a Builder seeded from it, or a
 * parser built once per class.
 */
package com.google.android.libraries.navigation.internal.messages;

import com.google.android.libraries.navigation.internal.adh.at;
import com.google.android.libraries.navigation.internal.adh.cj;
import com.google.android.libraries.navigation.internal.adh.cr;

public final class ContainerMessage extends at<ContainerMessage, ContainerMessage.Builder> implements cj {
    public static final ContainerMessage defaultInstance;
    private static volatile cr<ContainerMessage> parser;
    public Detail detail;
    public int flags;
    /**
     * Holds 2 from construction until case 1 of a stores 0 or 1; case 0 returns whichever value is
     * current.
     */
    private byte memoizedIsInitialized;
    
    private ContainerMessage() {
        super();
        this.memoizedIsInitialized = 2;
    }
    
    @Override
    protected final Object a(final int n, final Object o) {
        // Subtracting one maps n = 1 to case 0 and n = 7 to case 6; n = 0, any negative n and n of
        // 8 or more fall to default and throw.
        switch (n - 1) {
            default: {
                throw new UnsupportedOperationException();
            }
            case 6: {
                // Lazily creates the parser shared by all instances.
                cr<ContainerMessage> parser = ContainerMessage.parser;
                if (parser == null) {
                    synchronized (ContainerMessage.class) {
                        // Reads the field again under the lock because another thread may have
                        // stored a parser after the unlocked check; without this a second parser
                        // would be built and would overwrite the first.
                        parser = ContainerMessage.parser;
                        if (parser == null) {
                            parser = new at.a_2<>(ContainerMessage.defaultInstance);
                            ContainerMessage.parser = parser;
                        }
                    }
                }
                return parser;
            }
            case 5: {
                return ContainerMessage.defaultInstance;
            }
            case 4: {
                return new Builder();
            }
            case 3: {
                return new ContainerMessage();
            }
            case 2: {
                return a(ContainerMessage.defaultInstance, "", new Object[] { "", "" });
            }
            case 1: {
                // A null o stores 0 and any other value stores 1, and nothing writes 2 back
                // afterwards.
                this.memoizedIsInitialized = (byte)((o == null) ? 0 : 1);
                return null;
            }
            case 0: {
                return this.memoizedIsInitialized;
            }
        }
    }
    
    static {
        // The assignment inside the argument list completes before at.a runs, so defaultInstance
        // is already non-null when the class is handed over; case 5 and the Builder constructor
        // depend on that.
        at.a(ContainerMessage.class, defaultInstance = new ContainerMessage());
    }
    
    public static final class Builder extends at.b<ContainerMessage, Builder> implements cj
    {
        Builder() {
            super(ContainerMessage.defaultInstance);
        }
    }
    
    public static final class Detail extends at<Detail, Detail.Builder> implements cj {
        public static final Detail defaultInstance;
        private static volatile cr<Detail> parser;
        public GroupHolder.Group2 group;
        public int flags;
        private byte memoizedIsInitialized;
        
        private Detail() {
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
                    cr<Detail> parser = Detail.parser;
                    if (parser == null) {
                        synchronized (Detail.class) {
                            parser = Detail.parser;
                            if (parser == null) {
                                parser = new at.a_2<>(Detail.defaultInstance);
                                Detail.parser = parser;
                            }
                        }
                    }
                    return parser;
                }
                case 5: {
                    return Detail.defaultInstance;
                }
                case 4: {
                    return new Builder();
                }
                case 3: {
                    return new Detail();
                }
                case 2: {
                    return a(Detail.defaultInstance, "", new Object[] { "", "" });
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
            // Detail keeps its own default instance and parser, separate from ContainerMessage's,
            // because static fields belong to each nested class on its own.
            at.a(Detail.class, defaultInstance = new Detail());
        }
        
        public static final class Builder extends at.b<Detail, Builder> implements cj
        {
            Builder() {
                super(Detail.defaultInstance);
            }
        }
    }
}
