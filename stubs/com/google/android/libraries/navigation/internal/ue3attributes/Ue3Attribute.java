// Stand-in for the navigation library's UE3 view attributes: the logging parameters a view is bound to.
package com.google.android.libraries.navigation.internal.ue3attributes;

import com.google.android.libraries.navigation.internal.curvular.PropertyKey;

public enum Ue3Attribute implements PropertyKey {
    UE3_PARAMS
}
