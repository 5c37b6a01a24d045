// Stand-in for the navigation library's base of traffic restriction policies (licence-plate day rules).
package com.google.android.libraries.navigation.internal.restriction;

import com.google.android.libraries.navigation.internal.trafficproto.TrafficRestrictions;

public abstract class BaseRestrictionPolicy {
    public abstract void reset();

    public abstract boolean isEnabled();

    public abstract boolean isAllowed(int digit);

    public abstract TrafficRestrictions.Restriction.Type getRestriction();
}
