// Stand-in for the navigation library's default clock (the system clock).
package com.google.android.libraries.navigation.internal.clock;

import com.google.android.libraries.navigation.internal.time.Clock;

public class BusinessAgent extends Clock {
}
