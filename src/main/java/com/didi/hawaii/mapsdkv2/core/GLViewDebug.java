/*
 * Two annotations kept at runtime, one for types and one for fields, each carrying the name the
 * debug dump uses.
 */
package com.didi.hawaii.mapsdkv2.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks the GL views and fields that a debug dump shows, under the given names.
 */
public final class GLViewDebug {

    private GLViewDebug() {
    }

    /**
     * Runtime retention lets the dump read the marks by reflection while the app runs.
     */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.TYPE)
    public @interface ExportClass {
        String name();
    }

    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface ExportField {
        String name();
    }
}
