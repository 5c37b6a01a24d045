/*
 * Declares a public class with no fields, methods or constructors of its own.
 */
package com.google.android.apps.gmm.util.webimageview;

public class BitmapLoadOptions {
}
