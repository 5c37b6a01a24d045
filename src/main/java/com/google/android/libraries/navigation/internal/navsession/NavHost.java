/*
 * Host contract that NavSession reads, adding a resource scope accessor and map options to the
 * inherited accessors.
 */
package com.google.android.libraries.navigation.internal.navsession;

import com.google.android.libraries.navigation.internal.overlay2.ef;

/**
 * Provides environment for NavSession.
 */
public interface NavHost extends com.google.android.libraries.navigation.internal.ej.a_2 {

  com.google.android.libraries.navigation.internal.ek.a_2 getResources();

  ef getMapOptions();

}
