/*
 * HttpClient built on HttpURLConnection. connect opens the URL, sets identity encoding, 30 second
 * timeouts, an optional HEAD method and a Range header, then sends the request and keeps the
 * status code and input stream. For https it installs a socket factory from a newly initialized
 * SSLContext. Non-HEAD connections try a URL stream handler loaded by class name through
 * reflection and fall back to the default handler when that fails. connect must run before the
 * getters, since they read state it sets.
 */
package com.didichuxing.download.engine.load;

import com.didichuxing.download.engine.DownloadUtils;
import com.didichuxing.upgrade.util.LogUtil;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLStreamHandler;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

public class HttpUrlConnectionClient implements HttpClient {

    private HttpURLConnection connection;
    private int responseCode;
    private InputStream inputStream;
    private String url;
    private long rangeStart;
    private long rangeEnd;

    HttpUrlConnectionClient(String url, long rangeStart, long rangeEnd) {
        this.url = url;
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
    }

    @Override
    public int getContentLength() {
        // HttpURLConnection returns -1 when the length is unknown.
        return connection.getContentLength();
    }

    public int getResponseCode() {
        return responseCode;
    }

    @Override
    public boolean isSuccessful() {
        // Any 2xx status counts, including 206 for a partial range response.
        int code = getResponseCode();
        return code >= 200 && code < 300;
    }

    @Override
    public InputStream getInputStream() {
        return inputStream;
    }


    @Override
    public void connect(boolean head) throws IOException {
        LogUtil.log("UpgradeSDK_HttpClient", " start to build https url connection  " +
                System.currentTimeMillis());
        // URLs starting with https get an HttpsURLConnection with its own SSL socket factory; all
        // others get a plain connection.
        if (url.startsWith("https")) {

            URL url;
            try {
                if (head) {
                    url = new URL(this.url);
                } else {
                    // Any reflection failure, including a missing class, lands in the catch and
                    // falls back to a URL with the default handler.
                    Class<?> clazz = Class.forName("com.android.okhttp.HttpsHandler");
                    URLStreamHandler handler = (URLStreamHandler) clazz.newInstance();
                    url = new URL(null, this.url, handler);
                }
            } catch (Exception e) {
                url = new URL(this.url);
            }
            HttpsURLConnection connection = (HttpsURLConnection) url.openConnection();
            SSLContext sslContext = createSslContext();
            // createSslContext returns null on failure, and that is turned into an IOException so
            // callers see one error type.
            if (sslContext == null) {
                throw new IOException("create ssl context failed.");
            }
            connection.setSSLSocketFactory(sslContext.getSocketFactory());
            this.connection = connection;
        } else {
            URL url;
            try {
                if (head) {
                    url = new URL(this.url);
                } else {
                    Class<?> clazz = Class.forName("com.android.okhttp.HttpHandler");
                    URLStreamHandler handler = (URLStreamHandler) clazz.newInstance();
                    url = new URL(null, this.url, handler);
                }
            } catch (Exception e) {
                url = new URL(this.url);
            }
            this.connection = (HttpURLConnection) url.openConnection();
        }
        // Identity encoding keeps the body unencoded, so the reported length and the byte ranges
        // match the bytes stored.
        connection.setRequestProperty("Accept-Encoding", "identity");
        connection.setConnectTimeout(30000);
        connection.setReadTimeout(30000);
        if (head) {
            connection.setRequestMethod("HEAD");
        }
        connection.setDefaultUseCaches(false);

        // Both bounds 0 means no Range header, which is the full-file HEAD probe. Otherwise, for
        // example, 333 and 665 send bytes=333-665, an inclusive range.
        if (rangeStart != 0 || rangeEnd != 0) {
            connection.setRequestProperty("Range", "bytes=" + rangeStart + "-" + rangeEnd);
        }
        // getResponseCode sends the request. getInputStream then throws an IOException for error
        // statuses, so those failures surface from connect.
        responseCode = connection.getResponseCode();
        inputStream = connection.getInputStream();
        LogUtil.log("UpgradeSDK_HttpClient", " build https url connection done " +
                System.currentTimeMillis());
    }

    @Override
    public void disconnect() {
        // Each part is null-checked, so this can run after a partial connect or none at all.
        if (connection != null) {
            connection.disconnect();
        }

        if (inputStream != null) {
            DownloadUtils.closeQuietly(inputStream);
        }
    }

    private SSLContext createSslContext() {
        SSLContext sslcontext = null;
        try {
            sslcontext = SSLContext.getInstance("SSL");
            // null trust managers: the platform's default certificate validation is used
            sslcontext.init(null, null, new SecureRandom());
        } catch (NoSuchAlgorithmException | KeyManagementException e) {
            e.printStackTrace();
            return null;
        }
        return sslcontext;
    }

    /**
     * Default factory, used by DownloadFileManager.Builder when no factory is given.
     */
    static class HttpUrlFactory implements HttpFactory {

        @Override
        public HttpUrlConnectionClient create(String url, long rangeStart, long rangeEnd) {
            return new HttpUrlConnectionClient(url, rangeStart, rangeEnd);
        }
    }
}
