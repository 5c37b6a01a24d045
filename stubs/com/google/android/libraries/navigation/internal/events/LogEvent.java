// Stand-in for the navigation library's logged event (not in this tree), held only.
package com.google.android.libraries.navigation.internal.events;

public class LogEvent {
}
