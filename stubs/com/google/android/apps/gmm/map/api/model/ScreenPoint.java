// Stand-in for the map model's point on the screen, held only.
package com.google.android.apps.gmm.map.api.model;

public class ScreenPoint {
}
