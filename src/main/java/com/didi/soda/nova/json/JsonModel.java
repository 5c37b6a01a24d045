/*
 * Runtime-retained class annotation holding a version, a type code, and nullable and
 * serializeNulls flags, each defaulting to 0 or false.
 */
package com.didi.soda.nova.json;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface JsonModel {

    int version() default 0;

    int type() default 0;

    boolean nullable() default false;

    boolean serializeNulls() default false;
}
