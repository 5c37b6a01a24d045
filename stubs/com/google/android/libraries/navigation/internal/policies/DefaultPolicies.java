// Stand-in for the navigation library's default property policy: the bound value is set as it is.
package com.google.android.libraries.navigation.internal.policies;

import com.google.android.libraries.navigation.internal.binding.PropertyPolicy;

public final class DefaultPolicies {
    private DefaultPolicies() {
    }

    public static final PropertyPolicy DEFAULT = value -> value;
}
