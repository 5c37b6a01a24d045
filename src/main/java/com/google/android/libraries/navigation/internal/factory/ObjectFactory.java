/*
 * Single-method interface that returns an untyped Object from get().
 */
package com.google.android.libraries.navigation.internal.factory;

/**
 * Makes an object on each get().
 */
public interface ObjectFactory {
  Object get();
}
