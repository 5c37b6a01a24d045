/*
 * Adapts an HttpsURLConnection to HttpConnection by passing each call straight to the wrapped
 * connection.
 */
package com.google.android.libraries.navigation.internal.qq;

import java.io.IOException;
import java.io.InputStream;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

final class HttpsConnection implements HttpConnection {
   private final HttpsURLConnection connection;

   HttpsConnection(HttpsURLConnection connection) {
      this.connection = connection;
   }

   @Override
   public final void setSocketFactory(SSLSocketFactory factory) {
      this.connection.setSSLSocketFactory(factory);
   }

   @Override
   public final void setConnectTimeout(int timeout) {
      this.connection.setConnectTimeout(timeout);
   }

   @Override
   public final InputStream openStream() throws IOException {
      // getInputStream connects if not yet connected, so the socket factory and timeout must be
      // set before this call to take effect.
      return this.connection.getInputStream();
   }
}
