// Stand-in for the navigation library's routeupdate.RouteUpdate, which is not in this tree.
package com.google.android.libraries.navigation.internal.routeupdate;

public class RouteUpdate {
}
