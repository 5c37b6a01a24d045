/*
 * Boxed Boolean constants naming the enabled and disabled flag states.
 */
package com.didi.rider;

/**
 * Project flags.
 */
public final class RiderFlags {

    public static final Boolean ENABLED = true;
    public static final Boolean DISABLED = false;

}
