/*
 * Runnable that calls setEnabled(true) on the CpuProfiler given to its constructor when it runs.
 */
package com.google.android.libraries.navigation.internal.cpuprofiling;

final class EnableRunnable implements Runnable
{
    private final CpuProfiler target;

    @Override
    public final void run()
    {
        this.target.setEnabled(true);
    }

    EnableRunnable(CpuProfiler target)
    {
        this.target = target;
    }
}
