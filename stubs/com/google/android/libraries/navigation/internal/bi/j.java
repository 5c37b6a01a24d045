// Stand-in for the navigation library's navigation event (a position matched to the route), which is not in this tree.
package com.google.android.libraries.navigation.internal.bi;

public class j {
}
