/*
 * Declares six constants; reordering them changes their ordinal() values and compareTo order.
 */
package com.google.android.apps.gmm.location.navigation;

/** The start-up statuses of the location sources and sensors. */
public enum LocationSourceStatus {
  GPS_STARTED,
  NETWORK_STARTED,
  PASSIVE_STARTED,
  BLUETOOTH_ADAPTER_PRESENT,
  BLE_BEACON_STARTED,
  PRESSURE_STARTED
}
