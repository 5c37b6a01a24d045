// Stand-in for the navigation library's widget event code (held only).
package com.google.android.libraries.navigation.internal.widgets;

public interface EventCode {
}
