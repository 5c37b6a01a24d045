package com.google.android.libraries.navigation.internal.qu;

public interface ConnectionListener {
   void onConnected();

   void onResponse(com.google.android.libraries.navigation.internal.sq.b.b_2 response);
}
