/*
 * Reads and writes ints in a flat array laid out as rows of six, addressing each slot by a 1-based
 * entry constant and a row index.
 */
package com.google.android.apps.gmm.renderer;

/**
 *  Table of six int entries per row; an entry is addressed by its
 *  1-based constant and the row index.
 */
final class VertexLayout {
    public static final int POSITION = 1;
    public static final int COLOR = 2;
    public static final int TEXCOORD = 3;
    public static final int NORMAL = 4;
    public static final int TANGENT = 5;
    public static final int INDEX = 6;

    private static final int[] order = buildOrder();

    /**
     * Six, the length of the order table, so each row spans six ints.
     */
    private static final int stride = copyOrder().length;

    public static int[] copyOrder() {
        return order.clone();
    }

    static int getEntry(int entry, int[] vertexBuffer, int i) {
        // Entry 0 has no slot; throw null raises a NullPointerException.
        if (entry == 0) {
            throw null;
        }
        // For COLOR (2) at row 3, the slot is 3 * 6 + 1 = 19.
        return vertexBuffer[(i * stride) + (entry - 1)];
    }

    static void setEntry(int entry, int[] vertexBuffer, int i, int val) {
        if (entry == 0) {
            throw null;
        }
        vertexBuffer[(i * stride) + (entry - 1)] = val;
    }

    private static int[] buildOrder() {
        return new int[] {
            POSITION, COLOR, TEXCOORD, NORMAL, TANGENT, INDEX
        };
    }
}
