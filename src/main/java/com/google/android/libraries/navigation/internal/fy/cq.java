/*
 * A callback that is given one run of features and the list it may move features into.
 */
package com.google.android.libraries.navigation.internal.fy;

import java.util.List;

/** Handles one run of features that share a key; features it does not keep go to ungrouped. */
interface cq {
  void a(List<LabelFeature> run, List<LabelFeature> ungrouped);
}
