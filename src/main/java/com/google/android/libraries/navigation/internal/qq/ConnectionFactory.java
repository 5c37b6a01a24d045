/*
 * Opens an HttpConnection for a given URL, letting callers swap implementations.
 */
package com.google.android.libraries.navigation.internal.qq;

import java.io.IOException;
import java.net.URL;

public interface ConnectionFactory {
   HttpConnection openConnection(URL url) throws IOException;
}
