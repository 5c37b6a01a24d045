// Stand-in for the navigation library's store of device calibration data, which is not in this tree (held only).
package com.google.android.libraries.navigation.internal.calibrationdata;

public interface CalibrationStore {
}
