/*
 * Holds one shared key for bc values, built once by i.a from a fixed name string.
 */
package com.google.android.libraries.navigation.internal.wa;

import com.google.android.libraries.navigation.internal.aen.i;
import com.google.android.libraries.navigation.internal.factory.bc;

public final class a_2 {
  public static final i<bc> a = i.a("com.google.android.libraries.grpc.CallOptionsKeys.CONSTANT_RPC_PATH_KEY");
}
