// Stand-in for the foundation SDK's upgrade service (maker's code and server, not available): it
// posts the check to the upgrade server's upgrade/check, which the "rider.backend" setting points
// at (stubs/backend), and answers on the main thread.
package com.didi.foundation.sdk.upgrade;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.didichuxing.foundation.net.rpc.http.HttpRpcClient;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class UpgradeService implements UpgradeServiceProvider {

    private static final UpgradeService INSTANCE = new UpgradeService();

    private final OkHttpClient client = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile Call call;

    public static UpgradeService getInstance() {
        return INSTANCE;
    }

    public void checkUpgrade(String url, Context context, String cityId, String token, String uid,
                             double lat, double lng, UpgradeLogger logger, UpgradeListener listener) {
        int versionCode = 0;
        try {
            versionCode = (int) context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            logger.onLog("no package info: " + e);
        }
        FormBody body = new FormBody.Builder()
                .add("versionCode", String.valueOf(versionCode))
                .add("cityId", String.valueOf(cityId))
                .add("token", String.valueOf(token))
                .add("uid", String.valueOf(uid))
                .add("lat", String.valueOf(lat))
                .add("lng", String.valueOf(lng))
                .build();
        Request request = new Request.Builder()
                .url(HttpRpcClient.redirect(url.replaceAll("/+$", "") + "/upgrade/check"))
                .post(body)
                .build();
        Call current = client.newCall(request);
        call = current;
        new Thread(() -> {
            try (Response response = current.execute()) {
                JsonObject envelope = new Gson().fromJson(response.body().string(), JsonObject.class);
                if (envelope.get("errno").getAsInt() != 0) {
                    int errno = envelope.get("errno").getAsInt();
                    mainHandler.post(() -> listener.onFail(errno));
                    return;
                }
                UpgradeEntity entity = envelope.get("data").isJsonNull() ? null
                        : new Gson().fromJson(envelope.get("data"), UpgradeEntity.class);
                mainHandler.post(() -> listener.onSuccess(entity));
            } catch (IOException | RuntimeException e) {
                logger.onLog("upgrade check failed: " + e);
                if (!current.isCanceled()) {
                    mainHandler.post(() -> listener.onFail(-1));
                }
            }
        }, "upgrade-check").start();
    }

    /** The SDK's own check with its own prompt; the stand-in has no prompt of its own and shows nothing. */
    public void checkUpgrade() {
    }

    public boolean isGooglePlayUrl(String url) {
        return url != null && (url.startsWith("market://") || url.contains("play.google.com"));
    }

    /** Opens the URL in the store app; without one the given tip is shown. */
    public void openGooglePlay(Context context, String url, String noGooglePlayTip) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage("com.android.vending")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, noGooglePlayTip, Toast.LENGTH_SHORT).show();
        }
    }

    public void cancel() {
        Call current = call;
        if (current != null) {
            current.cancel();
        }
    }
}
