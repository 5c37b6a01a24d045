package com.didi.soda.nova.skeleton.dsl;

/**
 * A page's component as its DSL names it: ResolveDslResult.CompEntry pairs its class with the
 * container it is placed in.
 */
public interface BusinessAgent {
}
