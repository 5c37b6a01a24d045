// Stand-in for the navigation library's ei.r (how a route label is shown), which is not in this tree; held and passed on only.
package com.google.android.libraries.navigation.internal.ei;

public class r {
}
