/*
 * Empty base class of v with a package-private no-argument constructor.
 */
package com.google.android.libraries.navigation.internal.xd;

public class w {
   w() {}
}
