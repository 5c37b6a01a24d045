/*
 * Holds a traffic restriction type chosen from a tail number and a country code, and answers
 * whether a digit is allowed. setCountry writes the restriction and getRestriction reads it. Both
 * of these and isAllowed are synchronized on the same instance, so callers on different threads
 * see the latest restriction written. The policy always reports itself enabled, and reset leaves
 * it unchanged.
 */
package com.google.android.libraries.navigation.internal.trafficrestriction;

import com.google.android.libraries.navigation.internal.restriction.BaseRestrictionPolicy;
import com.google.android.libraries.navigation.internal.trafficproto.TrafficRestrictions;

public final class RestrictionPolicy extends BaseRestrictionPolicy {

    /**
     * Starts as UNSET and stays so until setCountry picks a type.
     */
    private TrafficRestrictions.Restriction.Type restriction = TrafficRestrictions.Restriction.Type.UNSET;

    public RestrictionPolicy() {
    }

    /**
     * Does nothing, so a restriction set earlier survives a reset.
     */
    @Override
    public void reset() {
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public synchronized boolean isAllowed(final int digit) {
        // Only digits 1 and 2 return true; every other value, negatives included, falls through to
        // false. The result does not depend on the stored restriction.
        switch (digit) {
            case 1:
            case 2:
                return true;

            case 3:
            case 4:
            case 5:
            case 6:
            default:
                return false;
        }
    }

    @Override
    public synchronized TrafficRestrictions.Restriction.Type getRestriction() {
        return restriction;
    }

    public synchronized void setCountry(final int tailNumber, final String country) {
        // For BR, each pair of digits maps to one rodizio type, with 0 grouped with 9. For
        // example, tail 7 gives SAO_PAULO_RODIZIO_7_8, while 10 or -1 reach default and give
        // UNSET.
        if ("BR".equals(country)) {
            switch (tailNumber) {
                case 1:
                case 2:
                    restriction = TrafficRestrictions.Restriction.Type.SAO_PAULO_RODIZIO_1_2;
                    break;

                case 3:
                case 4:
                    restriction = TrafficRestrictions.Restriction.Type.SAO_PAULO_RODIZIO_3_4;
                    break;

                case 5:
                case 6:
                    restriction = TrafficRestrictions.Restriction.Type.SAO_PAULO_RODIZIO_5_6;
                    break;

                case 7:
                case 8:
                    restriction = TrafficRestrictions.Restriction.Type.SAO_PAULO_RODIZIO_7_8;
                    break;

                case 0:
                case 9:
                    restriction = TrafficRestrictions.Restriction.Type.SAO_PAULO_RODIZIO_9_0;
                    break;

                default:
                    restriction = TrafficRestrictions.Restriction.Type.UNSET;
                    break;
            }
        } else if ("ID".equals(country)) {
            // Out-of-range tails become UNSET before the parity test, because in Java -3 % 2 is -1
            // and would otherwise read as odd.
            if (tailNumber < 0 || tailNumber > 9) {
                restriction = TrafficRestrictions.Restriction.Type.UNSET;
            } else {
                // Parity picks the type: tail 4 gives JAKARTA_EVEN, tail 7 gives JAKARTA_ODD, and
                // 0 counts as even.
                restriction =
                  (tailNumber % 2) == 0
                    ? TrafficRestrictions.Restriction.Type.JAKARTA_EVEN
                    : TrafficRestrictions.Restriction.Type.JAKARTA_ODD;
            }
        } else {
            // Any other country, null included, clears a restriction set earlier.
            restriction = TrafficRestrictions.Restriction.Type.UNSET;
        }
    }
}
