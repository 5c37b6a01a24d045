// Stand-in for the navigation library's tracker that a visibility listener factory is handed (held only).
package com.google.android.libraries.navigation.internal.tracking;

public interface Tracker {
}
