// Stand-in for the navigation library's label collector (labelcollection.FeatureCollector): the features collected for labelling, which is not in this tree.
package com.google.android.libraries.navigation.internal.labelcollection;

import com.google.android.libraries.navigation.internal.protos.Expression;
import com.google.android.libraries.navigation.internal.mapdata.MessageBuilder;

public interface FeatureCollector {
    // Whether the feature meets the condition.
    boolean matches(MessageBuilder feature, Expression condition);
}
