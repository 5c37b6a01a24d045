/*
 * Holds a process-wide Bloom filter for membership checks on strings. load unpacks a byte array
 * into a bit set, builds three seeded hashes over the range 0 to m-1, and then marks the filter
 * loaded. mightContain answers true only when every hashed position is set, so it can give false
 * positives but not false negatives for members. reset clears only the loaded flag and leaves the
 * bits in place, so lookups keep working.
 */
package com.didichuxing.mas.sdk.quality.report.utils;

import java.util.BitSet;
import java.util.concurrent.atomic.AtomicBoolean;

public class BloomFilter {
    private static BloomFilter instance;

    public static synchronized BloomFilter getInstance() {
        if (instance == null) {
            instance = new BloomFilter();
        }
        return instance;
    }

    private volatile java.util.BitSet bits = null;
    /**
     * The three seeds give three probe positions per value; load fills hashes with one SimpleHash
     * per seed.
     */
    private final int[] seeds = new int[]{11, 61, 113};
    private SimpleHash[] hashes = new SimpleHash[seeds.length];

    private AtomicBoolean loaded = new AtomicBoolean(false);

    private BloomFilter() {
    }

    /**
     * 每8位转为一个字节，共n个字节，即一个am = 8n 的位图
     */
    public void load(byte[] ams, int m) {
        // The hashes only reach positions 0 to m-1, while the loop writes 8 * ams.length bits, so
        // positions at or beyond 8 * ams.length read as unset.
        this.bits = new BitSet(m);
        int k = 0;
        for (int i = 0; i < ams.length; i++) {
            for (int j = 7; j >= 0; j--) {
                // Bits are read most significant first, so bit j of byte i lands at index 8*i +
                // (7-j). For example, a first byte 0xA0 (1010 0000) sets indices 0 and 2.
                int bit = (ams[i] & (1 << j)) >> j;
                this.bits.set(k++, bit == 1);
            }
        }
        for (int i = 0; i < seeds.length; i++) {
            this.hashes[i] = new SimpleHash(m, seeds[i]);
        }

        // Set last, after the bits and hashes are in place.
        loaded.set(true);
    }

    public void reset() {
        loaded.set(false);
    }

    public boolean isLoaded() {
        return loaded.get();
    }

    public boolean mightContain(String value) {
        // BitSet.length is one past the highest set bit, so a filter with no set bits also answers
        // false for every value.
        if (value == null || value.length() == 0 || this.bits == null || this.bits.length() == 0) {
            return false;
        }

        try {
            for (SimpleHash hash : hashes) {
                int loc = hash.hash(value);
                if (!this.bits.get(loc)) {
                    return false;
                }
            }

            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    public class SimpleHash {
        private int cap;
        private int seed;

        public SimpleHash(int cap, int seed) {
            this.cap = cap;
            this.seed = seed;
        }

        public int hash(String value) {
            int result = 1;
            int len = value.length();
            for (int i = 0; i < len; i++) {
                // A polynomial rolling hash, reduced modulo cap at each step. With cap 100 and
                // seed 11, "A" (65) gives 11*1+65 = 76, and "AB" then adds 66: 11*76+66 = 902,
                // leaving 2.
                result = seed * result + value.charAt(i);
                result %= cap;
            }

            // Math.abs keeps the index non-negative if seed * result overflows int when cap is
            // large.
            return Math.abs(result) % cap;
        }
    }

}
