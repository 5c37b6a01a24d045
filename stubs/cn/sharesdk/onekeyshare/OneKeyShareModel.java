// Stand-in for the third-party share platform library's share model (cn.sharesdk.onekeyshare).
package cn.sharesdk.onekeyshare;

import android.graphics.Bitmap;

import java.util.List;

public class OneKeyShareModel {
    public String platform;
    public String title;
    public String content;
    public String url;
    public String imgUrl;
    public String imgPath;
    public List<String> recipients;
    public String smsMessage;
    public Bitmap bitmap;

    public OneKeyShareModel(String platform) {
        this.platform = platform;
    }
}
