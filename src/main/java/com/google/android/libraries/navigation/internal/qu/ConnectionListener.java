/*
 * Callbacks through which AssistantConnectionManager reports stream failures and forwarded
 * replies.
 */
package com.google.android.libraries.navigation.internal.qu;

public interface ConnectionListener {
   void onConnectionFailed();

   void onResponse(com.google.android.libraries.navigation.internal.sq.b.b_2 response);
}
