// Stand-in for the navigation library's counters: the event session of a counter set (held only).
package com.google.android.libraries.navigation.internal.counters;

public final class EventRecorder {
}
