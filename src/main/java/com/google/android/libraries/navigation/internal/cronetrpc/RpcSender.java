/*
 * Contract for one outgoing call: send takes headers and options and returns a future of the reply
 * type S.
 */
package com.google.android.libraries.navigation.internal.cronetrpc;

import com.google.android.libraries.navigation.internal.adh.ch;
import com.google.android.libraries.navigation.internal.na.o;
import com.google.android.libraries.navigation.internal.nj.ab;
import com.google.android.libraries.navigation.internal.zz.bb;

public interface RpcSender<S extends ch> {

  bb<S> send(ab headerInfo, o options);
}
