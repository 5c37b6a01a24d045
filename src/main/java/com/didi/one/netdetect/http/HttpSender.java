/*
 * Sends one traceroute report synchronously over HttpURLConnection, so callers must keep it off
 * Android's main thread. Parameters are copied into a query map, signed, and appended to the URL,
 * then the report is posted as UTF-8 JSON. The reply body is parsed with Gson into a ResponseInfo
 * and handed to onSuccess. Any exception, including a non-200 status or an empty body, ends in
 * onFail, and the connection is disconnected in every case.
 */
package com.didi.one.netdetect.http;

import android.content.Context;
import android.net.Uri;

import com.didi.one.netdetect.a.SignGenerator;
import com.didi.one.netdetect.b.NetLog;
import com.didi.one.netdetect.model.RequestParams;
import com.didi.one.netdetect.model.ResponseInfo;
import com.didi.one.netdetect.model.TraceRouteReportInfo;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Posts a report as JSON, the signed parameters in the query, on the calling thread.
 */
public final class HttpSender {
    private static final String TAG = "OND_HttpSender";

    public static void send(Context context, String url, RequestParams params, TraceRouteReportInfo reportInfo,
                            SignGenerator signer, ResponseCallback<ResponseInfo> callback) {
        HttpURLConnection conn = null;
        try {
            // toMap hands back a fresh copy, so adding sign below never alters the caller's
            // params; null params give an empty query.
            Map<String, String> query = params == null ? new java.util.HashMap<>() : params.toMap();
            if (signer != null) {
                // The signature covers only the parameters present before sign is added, so sign
                // is never part of its own input.
                query.put("sign", signer.genSign(query));
            }
            Uri.Builder builder = Uri.parse(url).buildUpon();
            for (Map.Entry<String, String> entry : query.entrySet()) {
                builder.appendQueryParameter(entry.getKey(), entry.getValue());
            }
            Gson gson = new Gson();
            byte[] body = gson.toJson(reportInfo).getBytes(StandardCharsets.UTF_8);
            conn = (HttpURLConnection) new URL(builder.build().toString()).openConnection();
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = conn.getOutputStream()) {
                out.write(body);
            }
            // Any status other than 200, even another 2xx code, becomes an IOException so that it
            // reaches onFail.
            int code = conn.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new java.io.IOException("http " + code);
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (InputStream in = conn.getInputStream()) {
                byte[] buffer = new byte[4096];
                int len;
                // read returns -1 at end of stream, and the test stops there.
                while ((len = in.read(buffer)) > 0) {
                    bytes.write(buffer, 0, len);
                }
            }
            ResponseInfo info = gson.fromJson(bytes.toString("UTF-8"), ResponseInfo.class);
            // Gson yields null for an empty body, which is reported as a failure instead of
            // passing null to onSuccess.
            if (info == null) {
                throw new java.io.IOException("empty response");
            }
            callback.onSuccess(info);
        } catch (Exception e) {
            NetLog.error(TAG, "send failed: " + e);
            callback.onFail(e);
        } finally {
            // conn is still null if building the URL failed, hence the check.
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
