/*
 * Runs on its own thread to fetch the upgrade switch from the server and reports the outcome
 * straight to a CubeCallback on this same thread, not on the main thread. It builds the URL from
 * UpgradeConfig.baseUrl plus the query string from CubeRequester, reads the body on HTTP 200, and
 * parses it into a CubeResponse.
 */
package com.didichuxing.upgrade.request;

import android.content.Context;
import android.text.TextUtils;

import com.didichuxing.upgrade.bean.CubeResponse;
import com.didichuxing.upgrade.sdk.UpgradeConfig;
import com.didichuxing.upgrade.util.JsonParser;
import com.didiglobal.booster.instrument.i;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

final class CubeRequestThread extends Thread {

    final Context context;
    final CubeRequester.CubeCallback callback;

    CubeRequestThread(String name, Context context, CubeRequester.CubeCallback callback) {
        super(i.a(name, "\u200bcom.didichuxing.upgrade.request.CubeRequester$1"));
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void run() {
        HttpURLConnection connection = null;
        try {
            // Thrown inside the try, so this is caught and reported as 99.
            if (TextUtils.isEmpty(UpgradeConfig.baseUrl))
                throw new RuntimeException("UpgradeConfig.host can not be null!");
            String url = UpgradeConfig.baseUrl + "/muse/update/switch";
            url += CubeRequester.getQueryParams(context);
            URL realUrl = new URL(url);
            connection = (HttpURLConnection) realUrl.openConnection();
            connection.setRequestMethod("GET");
            connection.setConnectTimeout(15000);
            connection.connect();
            int responseCode = connection.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK) {
                InputStream is = connection.getInputStream();
                byte[] buf = new byte[1024];
                int readLen;
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                while ((readLen = is.read(buf)) != -1) {
                    baos.write(buf, 0, readLen);
                }
                String json = baos.toString("utf-8");
                baos.close();
                is.close();
                CubeResponse response = JsonParser.parseCubeResponse(json);
                // A null callback is allowed: the request still runs, but nothing is reported.
                if (callback != null) {
                    // A failed parse, a non-zero server error code and a disabled switch all
                    // collapse into the single code 2, so the caller cannot tell them apart.
                    if (response == null || response.getErrorCode() != 0 || !response.isEnabled()) {
                        callback.onFailed(2);
                    } else {
                        // Success always reports state 1 together with the server's expiry time.
                        callback.onSuccess(1, response.getExpireTime());
                    }
                }
            } else {
                if (callback != null) {
                    // Non-200 statuses are passed through unchanged, so a 404 arrives as
                    // onFailed(404). Failure codes therefore mix HTTP statuses with the local
                    // codes 2 and 99.
                    callback.onFailed(responseCode);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null) {
                callback.onFailed(99);
            }
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }

    }
}
