// Stand-in for the navigation library's shaded Guava: the natural ordering of comparable values (NaturalOrdering).
package com.google.android.libraries.navigation.internal.yx;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class jy extends ke<Comparable> {
    public static final jy a = new jy();

    private jy() {
    }

    @Override
    public int compare(Comparable left, Comparable right) {
        if (left == null || right == null) {
            throw new NullPointerException();
        }
        return left.compareTo(right);
    }

    // This ordering with nulls first (nullsFirst).
    public <S extends Comparable> ke<S> a() {
        return new ke<S>() {
            @Override
            public int compare(S left, S right) {
                if (left == right) {
                    return 0;
                }
                if (left == null) {
                    return -1;
                }
                if (right == null) {
                    return 1;
                }
                return jy.this.compare(left, right);
            }
        };
    }
}
