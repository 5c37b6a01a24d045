/*
 * Minimal HTTP connection: set its TLS socket factory and connect timeout, then open the response
 * stream.
 */
package com.google.android.libraries.navigation.internal.qq;

import java.io.IOException;
import java.io.InputStream;

import javax.net.ssl.SSLSocketFactory;

public interface HttpConnection {
   void setSocketFactory(SSLSocketFactory factory);

   void setConnectTimeout(int timeout);

   InputStream openStream() throws IOException;
}
