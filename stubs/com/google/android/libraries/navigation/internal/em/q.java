// Stand-in for the navigation library's em.q (the looping camera that a style factory is handed, held only).
package com.google.android.libraries.navigation.internal.em;

public interface q {
}
