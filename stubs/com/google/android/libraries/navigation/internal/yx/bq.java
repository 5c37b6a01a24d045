// Stand-in for the navigation library's shaded Guava: compares values in turn until one differs (ComparisonChain).
package com.google.android.libraries.navigation.internal.yx;

/**
 * Only int, long and float comparisons exist here, while Guava's ComparisonChain also compares
 * doubles, booleans, and Comparable or Comparator-ordered values.
 */
public abstract class bq {
    // The chain before any difference.
    public static final bq a = new bq() {
        @Override
        public bq a(int left, int right) {
            return of(Integer.compare(left, right));
        }

        @Override
        public bq a(long left, long right) {
            return of(Long.compare(left, right));
        }

        @Override
        public bq a(float left, float right) {
            return of(Float.compare(left, right));
        }

        @Override
        public int a() {
            return 0;
        }
    };

    private static final bq LESS = done(-1);
    private static final bq GREATER = done(1);

    private static bq of(int result) {
        return result < 0 ? LESS : result > 0 ? GREATER : a;
    }

    private static bq done(int result) {
        return new bq() {
            @Override
            public bq a(int left, int right) {
                return this;
            }

            @Override
            public bq a(long left, long right) {
                return this;
            }

            @Override
            public bq a(float left, float right) {
                return this;
            }

            @Override
            public int a() {
                return result;
            }
        };
    }

    public abstract bq a(int left, int right);

    public abstract bq a(long left, long right);

    public abstract bq a(float left, float right);

    // The result of the first comparison that differed, else 0.
    public abstract int a();
}
