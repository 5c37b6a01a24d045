/*
 * Asks the server whether a newer app version exists and hands the answer to a RequestCallback on
 * the main thread. requestNewVersion does the blocking GET on whichever thread calls it, reads the
 * whole body, parses it, and posts a Message to a ResponseHandler bound to the main looper. A what
 * of 1 carries the parsed response, 2 means the body could not be parsed, and 3 means an HTTP or
 * I/O failure. The handler then calls dispatchResponse or the callback itself, so callbacks run
 * only on the main thread.
 */
package com.didichuxing.upgrade.request;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.didichuxing.upgrade.bean.UpdateResponse;
import com.didichuxing.upgrade.sdk.UpgradeConfig;
import com.didichuxing.upgrade.util.HttpParamUtils;
import com.didichuxing.upgrade.util.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public class CheckNewVersionRequester {

    private HttpURLConnection connection;
    private Handler handler;
    /**
     * Package-private so ResponseHandler can read it; if it is null, the handler drops every
     * posted result.
     */
    RequestCallback callback;
    private Map<String, String> params;

    public CheckNewVersionRequester(Map<String, String> params, RequestCallback callback) {
        this.params = params;
        this.callback = callback;
        // Bound to the main looper whichever thread constructs this object, so results are
        // delivered on the main thread even when the request runs elsewhere.
        this.handler = new ResponseHandler(this, Looper.getMainLooper());
    }

    public void requestNewVersion() {
        if (TextUtils.isEmpty(UpgradeConfig.baseUrl))
            throw new RuntimeException("UpgradeConfig.host can not be null!");
        // The encoded params go straight after the trailing '?', giving baseUrl +
        // "/muse/update/v2?" + HttpParamUtils.buildParams(params); with null params the URL ends
        // at the bare '?'.
        String url = UpgradeConfig.baseUrl + "/muse/update/v2?";
        StringBuilder sb = new StringBuilder(url);
        if (params != null) {
            sb.append(HttpParamUtils.buildParams(params));
        }
        url = sb.toString();
        try {
            URL realUrl = new URL(url);
            connection = (HttpURLConnection) realUrl.openConnection();
            connection.setRequestMethod("GET");
            // Only the connect phase is limited to 15 seconds; no timeout is set here for reading
            // the body.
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
                is.close();
                baos.close();
                UpdateResponse response = JsonParser.parseUpdateResponse(json);
                if (response == null) {
                    handler.sendEmptyMessage(2);
                    return;
                }
                Message message = Message.obtain();
                message.obj = response;
                message.what = 1;
                handler.sendMessage(message);
            } else {
                Message message = Message.obtain();
                message.obj = responseCode;
                message.what = 3;
                handler.sendMessage(message);
            }
        } catch (Exception e) {
            handler.sendEmptyMessage(3);
            e.printStackTrace();
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * 处理回调
     *
     * @param response 更新信息返回对象
     */
    final void dispatchResponse(UpdateResponse response) {
        if (response.errorCode != 0) {
            callback.requestFailed(response.errorCode, response.errorMessage);
        } else {
            // 向主应用分发升级结果
            callback.requestSucceed(response.needUpdate, response);
        }
    }

    public interface RequestCallback {
        void requestSucceed(boolean hasUpdate, UpdateResponse response);

        void requestFailed(int resultCode, String message);
    }
}
