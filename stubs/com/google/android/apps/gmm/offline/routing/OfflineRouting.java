// Stand-in for the navigation library's offline routing engine, which is not rebuilt: held only.
package com.google.android.apps.gmm.offline.routing;

public class OfflineRouting {
}
