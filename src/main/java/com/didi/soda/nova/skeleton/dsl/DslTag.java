package com.didi.soda.nova.skeleton.dsl;

/**
 * Empty marker interface; ResolveDslResult.viewModels is declared with this type.
 */
public interface DslTag {
}
