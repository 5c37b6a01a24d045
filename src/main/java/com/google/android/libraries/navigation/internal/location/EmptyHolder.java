/*
 * An empty class with no fields, methods or constructors of its own.
 */
package com.google.android.libraries.navigation.internal.location;

public class EmptyHolder {
}
