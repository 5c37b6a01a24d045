/*
 * Declares methods taking a ds.b callback, a q listener (two of them) or an s frequency, plus two
 * no-argument actions.
 */
package com.google.android.libraries.navigation.internal.dq;

public interface o {
    void a(com.google.android.libraries.navigation.internal.ds.b callback);

    void a(q listener);

    void b(q listener);

    void a(s frequency);

    void a();

    void b();
}
