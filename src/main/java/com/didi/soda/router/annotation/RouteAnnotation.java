/*
 * Runtime-retained annotation for types, carrying a route string (empty by default) and
 * interceptor classes (none by default).
 */
package com.didi.soda.router.annotation;

import com.didi.soda.router.RouteInterceptor;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface RouteAnnotation {
    String value() default "";

    Class<? extends RouteInterceptor>[] interceptors() default {};
}
