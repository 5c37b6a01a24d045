// Stand-in for the navigation library's counters: a flag, counted when it was set and when cleared.
package com.google.android.libraries.navigation.internal.counters;

public class FlagCounter {
    private long setCount;
    private long clearCount;

    public synchronized void set(boolean flag) {
        if (flag) {
            setCount++;
        } else {
            clearCount++;
        }
    }

    @Override
    public synchronized String toString() {
        return "true=" + setCount + " false=" + clearCount;
    }
}
