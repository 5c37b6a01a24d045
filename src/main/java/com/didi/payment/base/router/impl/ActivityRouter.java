package com.didi.payment.base.router.impl;

/**
 * Holds no state here; ActivityRouter$1 keeps a reference to it.
 */
public class ActivityRouter {
}
