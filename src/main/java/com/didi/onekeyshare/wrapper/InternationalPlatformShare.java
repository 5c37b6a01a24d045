/*
 * Shares a OneKeyShareInfo to Line, WhatsApp, Messenger or Twitter by sending an intent aimed at
 * that app's package, or, for an image-only Messenger share, through the Messenger SDK. The target
 * is the platform name stored by the latest supportsPlatform call, so that call must come before
 * share. When an image URL is present, share first downloads it to a fixed local file behind a
 * spinner, then posts the rest to the UI thread with the local path; otherwise it shares at once.
 * The activity and callback of the latest share call are kept in fields and used for the dialog
 * and for results.
 */
package com.didi.onekeyshare.wrapper;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.FileProvider;

import cn.sharesdk.onekeyshare.OneKeyShareModel;
import cn.sharesdk.onekeyshare.R;

import com.didi.onekeyshare.callback.ICallback;
import com.didi.onekeyshare.entity.OneKeyShareInfo;
import com.didi.onekeyshare.entity.SharePlatform;
import com.didi.onekeyshare.util.ShareModelBuilder;
import com.didi.onekeyshare.util.Utils;
import com.didi.sdk.util.ToastHelper;
import com.didi.sdk.util.UiThreadHandler;
import com.didiglobal.booster.instrument.i;
import com.didichuxing.foundation.spi.annotation.SpiService;
import com.facebook.FacebookSdk;
import com.facebook.messenger.MessengerUtils;
import com.facebook.messenger.ShareToMessengerParams;
import com.facebook.share.model.ShareLinkContent;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * Description:分享渠道，所有国际版平台
 */

@SpiService
public class InternationalPlatformShare implements PlatformShareHandler {
    /**
     * Set by supportsPlatform before its check, so it holds the last name asked about, supported
     * or not; shareToPlatform and every callback result read it.
     */
    private String platformName;
    Activity activity;
    /**
     * Replaced on each share call; every result path checks it for null before use.
     */
    ICallback.IPlatformShareCallback callback;
    /**
     * Created anew by each showProgress call, so dismissProgress only closes the latest dialog.
     */
    ProgressDialog progressDialog;

    @Override
    public void share(Context context, final OneKeyShareInfo shareInfo, ICallback.IPlatformShareCallback callback) {
        // Built before any download so the posted runnable can later fill in imgPath on this same
        // model object.
        OneKeyShareModel model = ShareModelBuilder.build(shareInfo);
        // The context must be an Activity; any other Context fails this cast with a
        // ClassCastException.
        activity = (Activity) context;
        this.callback = callback;

        // A non-empty imageUrl takes the download path; a null or empty one shares at once, with
        // imgPath left as the builder set it.
        if (!TextUtils.isEmpty(shareInfo.imageUrl)) {
            downloadAndShare(activity, shareInfo, model);
        } else {
            shareToPlatform(activity, model);
        }
    }

    @Override
    public boolean supportsPlatform(String platform) {
        this.platformName = platform;
        return SharePlatform.LINE_PLATFORM.platformName().equals(platform) ||
                SharePlatform.MESSENGER_PLATFORM.platformName().equals(platform) ||
                SharePlatform.TWITTER_PLATFORM.platformName().equals(platform) ||
                SharePlatform.WHATSAPP_PLATFORM.platformName().equals(platform);
    }

    public void showProgress(Context context) {
        progressDialog = new ProgressDialog(context);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // Cancelable, so Back hides the spinner, but the download is not stopped and the share
        // still runs when it ends.
        progressDialog.setCancelable(true);
        progressDialog.setIndeterminateDrawable(context.getResources().getDrawable(R.drawable.guarana_share_common_loading_progress_bar));
        progressDialog.show();
    }

    /**
     * 主动消失进度条
     **/
    private void dismissProgress() {
        // Checks the stored activity from the latest share call, and skips dismissal once that
        // activity is finishing.
        if (activity != null && !activity.isFinishing()) {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }

    private void downloadAndShare(final Context context, final OneKeyShareInfo shareInfo, final OneKeyShareModel model) {
        showProgress(context);

        i.a(new i(new Runnable() {
            @Override
            public void run() {
                int count;
                boolean downloaded = false;
                // Every download goes to this same path, so a new image overwrites the previous
                // one.
                final String fileName = Environment.getExternalStorageDirectory()
                        + "/didi/" + "temp.jpeg";
                try {
                    URL url = new URL(shareInfo.imageUrl);
                    InputStream is = url.openStream();
                    DataInputStream dis = new DataInputStream(is);
                    byte[] buffer = new byte[1024];
                    // Creates the didi folder if it is absent; without it, opening the
                    // FileOutputStream would fail with an IOException.
                    new File(fileName).getParentFile().mkdirs();
                    FileOutputStream fos = new FileOutputStream(new File(fileName));

                    // read returns -1 at end of stream, which ends the loop; each pass copies up
                    // to 1024 bytes.
                    while ((count = dis.read(buffer)) > 0) {
                        fos.write(buffer, 0, count);
                    }
                    // Reached only when the whole stream was copied; any caught exception leaves
                    // this false, and the share then goes ahead without the image.
                    downloaded = true;
                } catch (MalformedURLException mue) {
                    Log.e("SYNC getUpdate", "malformed url error", mue);
                } catch (IOException ioe) {
                    Log.e("SYNC getUpdate", "io error", ioe);
                } catch (SecurityException se) {
                    Log.e("SYNC getUpdate", "security error", se);
                }

                // Copied to a final local because downloaded is reassigned, and the inner runnable
                // can only capture effectively final values.
                final boolean success = downloaded;
                // Runs after both success and failure; imgPath is set to fileName only on success.
                UiThreadHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgress();
                        if (success) {
                            model.imgPath = fileName;
                        }
                        // context is the Activity passed from share, so this cast holds.
                        shareToPlatform((Activity) context, model);
                    }
                });
            }
        }, "\u200bcom.didi.onekeyshare.wrapper.InternationalPlatform"), "\u200bcom.didi.onekeyshare.wrapper.InternationalPlatform").start();
    }

    private void shareToPlatform(Activity activity, final OneKeyShareModel model) {
        // Each branch first prefixes the title and appends the URL unless they are already there:
        // title "Hi", content "Ride", url "x.co" gives "Hi,Ride x.co". A null content is left
        // unchanged, and the startsWith and endsWith checks keep the text from doubling if the
        // same model is shared again.
        if (SharePlatform.LINE_PLATFORM.platformName().equals(platformName)) {
            //为Line分享重新拼接url和content
            if (model.content != null && model.title != null && !model.content.startsWith(model.title)) {
                model.content = model.title + "," + model.content;
            }
            if (model.content != null && model.url != null && !model.content.endsWith(model.url)) {
                model.content = model.content + " " + model.url;
            }
            String defaultType = "text/plain";
            // Line gets text only; the empty path means no image stream is attached, even when an
            // image was downloaded.
            startShareIntent(activity, model.content, "", defaultType, "jp.naver.line.android", activity.getString(R.string.tip_line_not_install));
        } else if (SharePlatform.WHATSAPP_PLATFORM.platformName().equals(platformName)) {
            //为whatsapp分享重新拼接url和content
            if (model.content != null && model.title != null && !model.content.startsWith(model.title)) {
                model.content = model.title + "," + model.content;
            }
            if (model.content != null && model.url != null && !model.content.endsWith(model.url)) {
                model.content = model.content + " " + model.url;
            }
            String defaultType = "text/plain";
            String mimType = defaultType;
            // WhatsApp switches to an image type only when a local file exists, and then sends the
            // text and the image together.
            if (!TextUtils.isEmpty(model.imgPath)) {
                mimType = "image/jpg";
            }
            startShareIntent(activity, model.content, model.imgPath, mimType, "com.whatsapp", activity.getString(R.string.tip_whatsapp_not_install));
        } else if (SharePlatform.MESSENGER_PLATFORM.platformName().equals(platformName)) {
            //为messenger分享重新拼接url和content
            if (!TextUtils.isEmpty(model.content)) {
                // Emptiness was tested before the title is added, so a share with a title but no
                // content skips this text branch and goes to the image or error branch instead.
                if (model.content != null && model.title != null && !model.content.startsWith(model.title)) {
                    model.content = model.title + "," + model.content;
                }
                if (model.content != null && model.url != null && !model.content.endsWith(model.url)) {
                    model.content = model.content + " " + model.url;
                }
                String defaultType = "text/plain";
                startShareIntent(activity, model.content, "", defaultType, "com.facebook.orca", activity.getString(R.string.tip_messsenger_not_install));

                ShareLinkContent.Builder builder = new ShareLinkContent.Builder();
                builder.setContentTitle(model.title)
                        .setContentDescription(model.content);
                if (!TextUtils.isEmpty(model.url)) {
                    builder.setContentUrl(Uri.parse(model.url));
                }
                if (!TextUtils.isEmpty(model.imgUrl)) {
                    builder.setImageUrl(Uri.parse(model.imgUrl));
                }

            } else if (!TextUtils.isEmpty(model.imgPath)) {
                // Reached only with empty content and a local image; the Messenger SDK needs
                // FacebookSdk initialised, so it is set up here on first use.
                if (!FacebookSdk.isInitialized()) {
                    FacebookSdk.sdkInitialize(activity.getApplicationContext());
                }

                Uri uri;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    uri = FileProvider.getUriForFile(activity,
                            activity.getPackageName() + ".share.provider",
                            new File(model.imgPath));
                } else {
                    uri = Uri.fromFile(new File(model.imgPath));
                }
                try {
                    MessengerUtils.shareToMessenger(
                            activity,
                            1001,
                            ShareToMessengerParams.newBuilder(uri, "image/*").build());
                    // Success is reported as soon as the SDK call returns without throwing.
                    if (callback != null) {
                        callback.onComplete(SharePlatform.MESSENGER_PLATFORM);
                    }
                } catch (Exception e) {
                    if (callback != null) {
                        callback.onError(SharePlatform.MESSENGER_PLATFORM);
                    }
                }
            } else if (callback != null) {
                // With neither content nor a local image there is nothing to send, so Messenger
                // reports an error.
                callback.onError(SharePlatform.MESSENGER_PLATFORM);
            }
        } else if (SharePlatform.TWITTER_PLATFORM.platformName().equals(platformName)) {
            //为Twitter分享重新拼接url和content
            if (model.content != null && model.title != null && !model.content.startsWith(model.title)) {
                model.content = model.title + "," + model.content;
            }
            if (model.content != null && model.url != null && !model.content.endsWith(model.url)) {
                model.content = model.content + " " + model.url;
            }
            // Twitter always declares an image type, even when imgPath is empty and only text is
            // attached.
            String defaultType = "image/jpg";
            startShareIntent(activity, model.content, model.imgPath, defaultType, "com.twitter.android", activity.getString(R.string.tip_twitter_not_install));
        }
    }

    /**
     * Sends ACTION_SEND to one app only and reports onComplete once it is started. Shows tips and
     * reports onError when the app is missing or nothing in it resolves the intent.
     */
    private void startShareIntent(Activity activity, String text, String imgPath, String type, String packageName, String tips) {
        //首先验证是否安装app
        if (Utils.isAppInstalled(activity, packageName)) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND); //Intent隐式声明
            intent.putExtra(Intent.EXTRA_TEXT, text);
            intent.setType(type);  //查找符合条件的activity

            if (!TextUtils.isEmpty(imgPath)) {
                Uri uri;
                // Same URI rule as the Messenger image path: a content URI from Android N onward,
                // a file URI before it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    uri = FileProvider.getUriForFile(activity,
                            activity.getPackageName() + ".share.provider",
                            new File(imgPath));
                } else {
                    uri = Uri.fromFile(new File(imgPath));
                }
                intent.putExtra(Intent.EXTRA_STREAM, uri);
            }

            // Restricts the send to one package; resolveActivity then returns null if that app has
            // no activity for ACTION_SEND with this type.
            intent.setPackage(packageName);
            if (intent.resolveActivity(activity.getPackageManager()) != null) {
                // Uses request code 1001, the same code as the Messenger SDK share.
                activity.startActivityForResult(intent, 1001);
                if (callback != null) {
                    callback.onComplete(SharePlatform.valueOfName(platformName));
                }
            } else {
                ToastHelper.showToast(activity, tips);
                if (callback != null) {
                    callback.onError(SharePlatform.valueOfName(platformName));
                }
            }
        } else {
            // tips is the per-platform not-installed message from the string resources.
            ToastHelper.showToast(activity, tips);
            if (callback != null) {
                callback.onError(SharePlatform.valueOfName(platformName));
            }
        }
    }
}
