/*
 * Mutable holder for two r points, each paired with a float offset.
 */
package com.google.android.libraries.navigation.internal.overlay2;

import com.google.android.libraries.navigation.internal.el.r;

final class Span {
    public r startPoint;
    public r endPoint;
    public float startOffset;
    public float endOffset;
}
