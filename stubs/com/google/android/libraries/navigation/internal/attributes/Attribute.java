// Stand-in for the navigation library's logging attributes of views: the UE3 parameters that a view logs with.
package com.google.android.libraries.navigation.internal.attributes;

import com.google.android.libraries.navigation.internal.curvular.PropertyKey;

public enum Attribute implements PropertyKey {
    UE3_PARAMS
}
