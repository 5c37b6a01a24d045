package com.didi.payment.base.router.impl;

/**
 * Holds no state here; ActivityRouterCompat$1 keeps a reference to it.
 */
public class ActivityRouterCompat {

}
