package com.didi.soda.nova.skeleton.dsl;

/**
 * Has no methods and serves only as the type of ResolveDslResult.holder.
 */
public interface ViewModelHolder {
}
