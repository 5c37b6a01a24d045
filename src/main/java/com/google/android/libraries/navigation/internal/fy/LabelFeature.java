package com.google.android.libraries.navigation.internal.fy;

/** A label feature that may carry a grouping key. */
interface LabelFeature {
  /** The feature's grouping key, absent when it has none. */
  com.google.android.libraries.navigation.internal.yv.af<?> g();
}
