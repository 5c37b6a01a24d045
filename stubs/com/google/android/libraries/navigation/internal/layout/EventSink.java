// Stand-in for the navigation library's attach manager that a visibility listener factory is handed (held only).
package com.google.android.libraries.navigation.internal.layout;

public interface EventSink {
}
