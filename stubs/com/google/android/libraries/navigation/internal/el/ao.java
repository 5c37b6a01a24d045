// Stand-in for the navigation library's el.ao (not in this tree): a listener told of an el.an.
package com.google.android.libraries.navigation.internal.el;

public interface ao {
    void a(an value);
}
