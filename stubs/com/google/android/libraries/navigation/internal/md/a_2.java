// Stand-in for the navigation library's marker annotation of event classes posted on its event bus.
package com.google.android.libraries.navigation.internal.md;

public @interface a_2 {
}
