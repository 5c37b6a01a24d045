// Stand-in for the IM SDK's image loader (maker's code, not available): listed in the app's service registry; nothing else calls it.
package com.didi.beatles.im.glide4;

public class BtsImageLoaderGlideModule implements com.didi.beatles.im.utils.imageloader.IBtsImageLoader {
}
