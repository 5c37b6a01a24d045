// Stand-in for the navigation library's clock under the name the auto-pan code imports.
package com.google.android.libraries.navigation.internal.util;

public class BusinessAgent extends com.google.android.libraries.navigation.internal.time.Clock {
}
