/*
 * Generic class with no members; it carries only its type parameter.
 */
package com.google.android.libraries.navigation.internal.curvular;

public class ValueHolder<T> {
}
