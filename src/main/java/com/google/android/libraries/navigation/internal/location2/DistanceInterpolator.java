/*
 * Interpolates a DistanceProfile linearly between its integer-indexed samples.
 */
package com.google.android.libraries.navigation.internal.location2;

import com.google.android.libraries.navigation.internal.route2.DistanceProfile;

public final class DistanceInterpolator {
    // Linearly interpolates the profile at a fractional index.
    public static double interpolate(DistanceProfile route, double angle) {
        int nseg = (int)Math.round(Math.ceil(angle));
        double angStart = route.sample(nseg - 1);
        double angEnd = route.sample(nseg);
        // With angle 2.25, nseg is 3 and the result is sample(3) + (sample(2) - sample(3)) * 0.75.
        // An integer angle n returns sample(n) exactly but still reads sample(n - 1).
        return angEnd + (angStart - angEnd) * (nseg - angle);
    }
}
