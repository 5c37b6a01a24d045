package com.didi.app.nova.skeleton.tools;

/**
 * A cancelable tool bound to a business object.
 */
public interface BusinessAgent extends Cancelable {
}
