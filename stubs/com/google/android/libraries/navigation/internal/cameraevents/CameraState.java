// Stand-in for the navigation library's camera state event, which is not in this tree; held and passed on only.
package com.google.android.libraries.navigation.internal.cameraevents;

public class CameraState {
}
