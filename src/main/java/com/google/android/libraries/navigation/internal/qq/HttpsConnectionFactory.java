/*
 * Opens a URL's connection and wraps it as an HttpsConnection.
 */
package com.google.android.libraries.navigation.internal.qq;

import java.io.IOException;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

public final class HttpsConnectionFactory implements ConnectionFactory {
   public HttpsConnectionFactory() {
   }

   @Override
   public final HttpConnection openConnection(URL url) throws IOException {
      // The cast throws ClassCastException for a URL whose connection is not HTTPS, such as an
      // http: URL.
      return new HttpsConnection((HttpsURLConnection) url.openConnection());
   }
}
