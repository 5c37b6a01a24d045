package com.google.android.apps.gmm.util.webimageview;

import android.net.Uri;
import android.widget.ImageView;

import com.google.android.libraries.navigation.internal.adf.m;
import com.google.android.libraries.navigation.internal.ob.o;
import com.google.common.base.Strings;

/**
 * Helper class for interpreting and manipulating Fife URLs.
 */
public class FifeUrlHelper
    extends com.google.android.libraries.navigation.internal.adf.a_2<String> {

  private static final com.google.android.libraries.navigation.internal.za.d LOGGER =
      com.google.android.libraries.navigation.internal.za.d.a("com/google/android/apps/gmm/util/webimageview/b");

  /**
   * Takes a Fife URL and returns a copy of that URL with options as specified.
   *
   * @param urlOptions options for the Fife URL
   * @param url the URL with existing Fife options to modify
   * @return the updated URL, or the same URL if it is empty or malformed
   */
  public static String applyOptions(m urlOptions, String url) {
    if (Strings.isNullOrEmpty(url)) {
      return url;
    }
    try {
      // A fresh helper is created per call, so no parser state carries over between URLs.
      return new FifeUrlHelper().a(urlOptions, new UrlWrapper(url), false);
    } catch (com.google.android.libraries.navigation.internal.adf.c exception) {
      o.a(LOGGER, "InvalidUrlException: %s, %s", url, exception);
      return url;
    }
  }

  /**
   * Returns an {@link m} parsed from the options of the given URL, or empty options if the URL is
   * empty or malformed.
   *
   * @param url URL to parse
   * @return options for that URL
   */
  public static m optionsFor(String url) {
    // The same empty options are returned for input rejected by isNullOrEmpty and for a URL the parser
    // rejects. A merge then applies only the size.
    if (Strings.isNullOrEmpty(url)) {
      return new m();
    }
    try {
      return new m(new FifeUrlHelper().a(new UrlWrapper(url)));
    } catch (com.google.android.libraries.navigation.internal.adf.c exception) {
      o.a(LOGGER, "InvalidUrlException: %s, %s", url, exception);
    }
    return new m();
  }

  /**
   * Creates a new {@link m} that adjusts to the given size restrictions.
   *
   * @param width requested width
   * @param height requested height
   * @param size extra option value, ignored when negative
   * @param scaleType the ImageView's scale type, null for unspecified
   * @return options that respect the given restrictions
   */
  public static m optionsForSize(int width, int height, int size, ImageView.ScaleType scaleType) {
    return applySize(new m(), width, height, size, scaleType);
  }

  /**
   * Applies the given size restrictions to existing options.
   *
   * @param urlOptions previous {@link m}
   * @param width requested width
   * @param height requested height
   * @param size extra option value, ignored when negative
   * @param scaleType the ImageView's scale type, null for unspecified
   * @return the same options, updated
   */
  static m applySize(
      m urlOptions, int width, int height, int size, ImageView.ScaleType scaleType) {
    // Width and height are always written. The extra size option is written only when size is 0 or
    // more; -1 is the caller's way of skipping it.
    urlOptions.a(width, false);
    urlOptions.b(height, false);
    if (size >= 0) {
      urlOptions.d(size, false);
    }
    if (scaleType != null) {
      // FIT_XY sets one flag, while CENTER and CENTER_CROP share the other. Other scale types add
      // nothing, and the position of default does not affect matching.
      switch (scaleType) {
        case FIT_XY:
          urlOptions.a(true, false);
          break;
        default:
          break;
        case CENTER_CROP:
          // fall through to CENTER
        case CENTER:
          urlOptions.c(true, false);
          break;
      }
    }
    return urlOptions;
  }

  /**
   * Wraps a URI for the URL parser.
   */
  private static final class UrlWrapper
      implements com.google.android.libraries.navigation.internal.adf.e {
    private final Uri uri;

    public UrlWrapper(String url) {
      uri = Uri.parse(url);
    }

    private UrlWrapper(Uri uri) {
      this.uri = uri;
    }

    @Override
    public String a() {
      // Returns the encoded path, matching a(String), which writes its argument back as an
      // already-encoded path.
      return uri.getEncodedPath();
    }

    private UrlWrapper withEncodedPath(String encodedPath) {
      return new UrlWrapper(uri.buildUpon().encodedPath(encodedPath).build());
    }

    @Override
    public String toString() {
      return uri.toString();
    }

    @Override
    public Object b() {
      return this.toString();
    }

    @Override
    public com.google.android.libraries.navigation.internal.adf.e a(String path) {
      return withEncodedPath(path);
    }
  }
}
