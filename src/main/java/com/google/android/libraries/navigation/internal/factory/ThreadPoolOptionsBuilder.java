/*
 * Builder base whose build() checks the options built by the subclass: maxThreads must be 1 or 2,
 * otherwise build() throws IllegalArgumentException.
 */
package com.google.android.libraries.navigation.internal.factory;

import com.google.common.base.Preconditions;

public abstract class ThreadPoolOptionsBuilder {
    public final ThreadPoolOptions build() {
        ThreadPoolOptions options = buildOptions();
        // For example, maxThreads of 0 or 3 fails; the message mentions only the upper bound of 2.
        Preconditions.checkArgument(options.getMaxThreads() > 0 && options.getMaxThreads() <= 2, "Thread pool size must be less than or equal to %s", 2);
        return options;
    }

    public abstract ThreadPoolOptionsBuilder setAllowThreadTimeout(boolean z);

    abstract ThreadPoolOptions buildOptions();

    public abstract ThreadPoolOptionsBuilder setMaxThreads(int i);
}
