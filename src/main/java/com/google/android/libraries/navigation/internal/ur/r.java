package com.google.android.libraries.navigation.internal.ur;

public class r {
   public final z a;
   public final p b;
   public final com.google.android.libraries.navigation.internal.mo.i.a_2 c;

   public r(z mixer, p response, com.google.android.libraries.navigation.internal.mo.i.a_2 config) {
      this.a = com.google.common.base.Preconditions.checkNotNull(mixer, "mixer");
      this.b = com.google.common.base.Preconditions.checkNotNull(response, "response");
      this.c = config;
   }
}
