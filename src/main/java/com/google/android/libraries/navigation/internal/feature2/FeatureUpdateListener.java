/*
 * Receives batches of changed render operations and reports whether further updates are still
 * waiting.
 */
package com.google.android.libraries.navigation.internal.feature2;

import com.google.android.libraries.navigation.internal.layer.RenderOp;

import java.util.Collection;

public interface FeatureUpdateListener extends LabelSource {
   void onFeaturesChanged(Collection<RenderOp> collection);

   boolean hasPendingUpdates();
}
