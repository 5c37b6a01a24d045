package com.didichuxing.doraemonkit.ui.base;

/**
 * A floating page that FloatPageManager tells its listeners about.
 */
public abstract class BusinessAgent {
}
