/*
 * Empty public class declaring no fields, constructors or methods.
 */
package com.google.android.libraries.navigation.internal.wj;

public class s {
}
