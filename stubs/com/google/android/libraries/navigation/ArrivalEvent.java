// Stand-in for the Navigation API's arrival event (outside SDK, not available).
package com.google.android.libraries.navigation;

public class ArrivalEvent {
}
