package com.didi.rider.net.io;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Keep this field even if it seems to have not appeared in the response json
 * Annotate it on the field declaration to suppress the added warning log
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface KeepField {
}
