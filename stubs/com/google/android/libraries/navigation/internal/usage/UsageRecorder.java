// Stand-in for the navigation library's usage recorder (held only by its listeners).
package com.google.android.libraries.navigation.internal.usage;

public interface UsageRecorder {
}
