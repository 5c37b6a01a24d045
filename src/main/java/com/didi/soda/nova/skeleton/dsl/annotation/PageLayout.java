/*
 * Runtime-retained class annotation naming a page's layout resource; @LayoutRes lets lint reject
 * non-layout resource ids.
 */
package com.didi.soda.nova.skeleton.dsl.annotation;

import androidx.annotation.LayoutRes;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface PageLayout {
    @LayoutRes int layoutId();
}
