package com.google.android.libraries.navigation.internal.linestyle;

final class bd
{
    public final int[] a;
    public int b;
    
    bd(final int size) {
        this.b = Integer.MAX_VALUE;
        this.a = new int[size];
    }
    
    // Keeps a copy of the candidate when its cost is lower than the best seen so far.
    final void a(final int[] candidate, final int cost) {
        // Strict less-than keeps the earlier candidate on ties.
        if (cost < this.b) {
            this.b = cost;
            System.arraycopy(candidate, 0, this.a, 0, candidate.length);
        }
    }
}
