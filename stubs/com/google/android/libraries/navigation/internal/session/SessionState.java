// Stand-in for the navigation library's session state: what a session's ready future gives (held only).
package com.google.android.libraries.navigation.internal.session;

public interface SessionState {
}
