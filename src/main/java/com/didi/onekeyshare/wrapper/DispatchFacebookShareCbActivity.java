/*
 * Hosts the Facebook share dialog for a share started by FacebookPlatform. onCreate reads the text
 * fields from intent extras and the bitmap and callback from FacebookPlatform's static fields. It
 * builds link content when a URL is present and photo content otherwise, then shows the dialog.
 * onActivityResult hands the result to the CallbackManager, which passes it to the registered
 * ShareCallback, and then closes the activity.
 */
package com.didi.onekeyshare.wrapper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.didi.share.ShareErrorCodes;
import com.didi.onekeyshare.callback.ICallback;
import com.didi.onekeyshare.entity.SharePlatform;
import com.didi.sdk.util.StringUtils;
import com.facebook.CallbackManager;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.widget.ShareDialog;

import sdk.didi.com.sharefacebook.R;

public class DispatchFacebookShareCbActivity extends Activity {


    CallbackManager callbackManager;
    private String url;
    private String title;
    private String content;
    private String imgUrl;
    private String imgPath;

    private Bitmap bitmap;
    ShareDialog shareDialog;

    @Override

    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_facebook_share_entry);

        // Must exist before registerCallback below, and it is what onActivityResult forwards to.
        callbackManager = CallbackManager.Factory.create();

        Intent intent = getIntent();

        if (intent == null) {

            finish();

        }

        url = intent.getStringExtra("url");
        title = intent.getStringExtra("title");
        content = intent.getStringExtra("content");
        imgUrl = intent.getStringExtra("imgUrl");
        imgPath = intent.getStringExtra("imgPath");
        // The bitmap and callback arrive through statics that FacebookPlatform sets just before
        // starting this activity.
        bitmap = FacebookPlatform.pendingBitmap;
        ICallback.IPlatformShareCallback jsShareFacebookCallback = FacebookPlatform.pendingCallback;

        if (!StringUtils.isEmpty(url)) {

            // A URL takes priority over any image; the quote joins title and content with a
            // newline.
            ShareLinkContent shareContent = new ShareLinkContent.Builder()
                    .setContentUrl(Uri.parse(url))
                    .setQuote(title + "\n" + content)
                    .build();

            shareDialog = new ShareDialog(this);

            // Without a callback the dialog still shows, but no result is reported.
            if (jsShareFacebookCallback != null) {
                shareDialog.registerCallback(callbackManager, new FacebookPlatform.ShareCallback(jsShareFacebookCallback));
            }

            shareDialog.show(shareContent, ShareDialog.Mode.AUTOMATIC);

        } else {

            SharePhoto.Builder photoBuilder = new SharePhoto.Builder();

            // Image sources are tried in order: the in-memory bitmap, then imgUrl, then imgPath
            // parsed as a Uri.
            if (bitmap != null) {

                photoBuilder.setBitmap(bitmap);

            } else if (!StringUtils.isEmpty(imgUrl)) {

                photoBuilder.setImageUrl(Uri.parse(imgUrl));

            } else {
                // With no image at all, the error goes to the callback and the activity closes
                // without showing a dialog.
                if (StringUtils.isEmpty(imgPath)) {
                    if (jsShareFacebookCallback != null) {
                        // IPlatformShareCallback2 is checked first so it receives the IMAGE_EMPTY
                        // code; plain callbacks only learn that the share failed.
                        if (jsShareFacebookCallback instanceof ICallback.IPlatformShareCallback2) {
                            ((ICallback.IPlatformShareCallback2) jsShareFacebookCallback).onError(
                                    SharePlatform.FACEBOOK_PLATFORM, ShareErrorCodes.IMAGE_EMPTY
                            );
                        } else if (jsShareFacebookCallback instanceof ICallback.IPlatformShareCallback) {
                            jsShareFacebookCallback.onError(SharePlatform.FACEBOOK_PLATFORM);
                        }
                    }
                    finish();
                    return;
                }
                photoBuilder.setImageUrl(Uri.parse(imgPath));
            }

            SharePhoto photo = photoBuilder.build();

            SharePhotoContent sharePhotoContent = new SharePhotoContent.Builder().addPhoto(photo).build();

            shareDialog = new ShareDialog(this);

            if (jsShareFacebookCallback != null) {
                shareDialog.registerCallback(callbackManager, new FacebookPlatform.ShareCallback(jsShareFacebookCallback));
            }

            shareDialog.show(sharePhotoContent, ShareDialog.Mode.AUTOMATIC);

        }

        // Cleared after use so the next share starts without a stale callback or bitmap.
        FacebookPlatform.pendingCallback = null;
        FacebookPlatform.pendingBitmap = null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (callbackManager != null) {
            // Forwarding lets the Facebook SDK deliver success, cancel or error to ShareCallback
            // before the activity finishes.
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
        // finish is skipped when the activity is already closing.
        if (!isFinishing()) {
            DispatchFacebookShareCbActivity.this.finish();
        }
    }

}
