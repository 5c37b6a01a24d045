package com.google.android.apps.gmm.util.webimageview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.view.ViewDebug;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;

import com.google.android.libraries.navigation.internal.mr.g;
import com.google.android.libraries.navigation.internal.mr.k;
import com.google.android.libraries.navigation.internal.pj.p;
import com.google.android.libraries.navigation.internal.pn.ae;
import com.google.android.libraries.navigation.internal.pn.m;
import com.google.android.libraries.navigation.internal.px.ag;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;
import com.google.android.libraries.navigation.internal.za.u;
import com.google.android.libraries.navigation.internal.zn.i;
import com.google.android.libraries.navigation.internal.zn.x;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.joda.time.Duration;
import org.joda.time.Instant;

/**
 * An ImageView that loads an image from a URL once the view is attached and measured, formatting
 * the URL for the view's size.
 */
public class BaseWebImageView extends ImageView {

  private static final com.google.android.libraries.navigation.internal.za.d LOGGER =
      com.google.android.libraries.navigation.internal.za.d.a(
          "com/google/android/apps/gmm/util/webimageview/BaseWebImageView");

  /** Default non-operational listener. */
  private static final Listener DEFAULT_LISTENER = new NoOpListener();

  /** Only log latency if > this time. */
  private static final Duration MIN_DURATION_TO_LOG_LATENCY = Duration.millis(10);
  /** The last time an impression was logged; used to throttle impression logging. */
  private static Instant lastCheckTime = new Instant(0);

  /**
   * Key for View.setTag(int, Object), which requires an id resource. LoadCallback sets it to true
   * when a load starts and to false on success.
   */
  public static final int LOADING_TAG_KEY = com.google.android.libraries.navigation.internal.h.e.e;

  /**
   * Matches "$" plus exactly one following character, captured as group 1. A lone "$" at the very
   * end is not matched and passes through unchanged.
   */
  private static final Pattern FIFE_VARIABLE_PATTERN = Pattern.compile("\\$(.)");

  private final ImageLoader loader;
  /**
   * The callback of the latest request. Its target is the listener that was current when that
   * request was made.
   */
  private LoadCallback currentCallback;
  /**
   * The callback of the last request made with hardware bitmaps enabled. onDraw reuses it to
   * reissue that request with software bitmaps.
   */
  private LoadCallback hardwareCallback;

  /** Drawable shown when there is no URL, and passed to the loader otherwise. */
  private Drawable placeholder;

  /** An opaque tag used for debugging relating to the URL the view represents. */
  private String debugName = "";

  /** Time the most recent image load was started by the view. */
  public Instant lastLoadTime = new Instant(0);

  /** Whether this view should animate between new images. */
  private boolean animate = false;

  /** The duration over which an image load should fade. */
  private Duration fadeDuration = Duration.ZERO;

  /** Whether we have received a useful onMeasure() event yet. */
  private boolean hasValidSize = false;

  /** Whether we've received a measure/layout event but have not yet actually made a request. */
  private boolean pendingLoad = false;

  /** The URL of the image to load. */
  private String url = "";

  /** The resolved, formatted URL of the image to load. Empty when no image should load. */
  @ViewDebug.ExportedProperty
  private String resolvedUrl = "";

  /** Metadata describing how to format {@code #url} for a size on display. */
  private UrlFormatter urlFormatter = UrlFormat.FULLY_QUALIFIED;

  /** The listener responsible for reacting to the status of the load. */
  private Listener listener = DEFAULT_LISTENER;
  /** The options to use when loading. */
  private BitmapLoadOptions options = new BitmapLoadOptions();

  /**
   * Every request and cancellation from this view goes through the given loader.
   */
  public BaseWebImageView(Context context, AttributeSet attrs, ImageLoader imageLoader) {
    super(context, attrs);
    this.loader = imageLoader;
  }

  /**
   * Loads the image at <tt>url</tt> when the view has eventually been laid out and measured. If
   * <tt>url</tt> is the empty string, the <tt>placeholder</tt> is used immediately.
   *
   * @param url the URL of an image
   * @param formatter a formatter that modifies the URL when the view size is known
   * @param placeholder the drawable shown when there is no URL, also handed to the loader
   * @param listener if non-null, a listener for the operation
   * @param fadeDurationMs the duration of the fade, in milliseconds
   * @param animate whether to animate between the old and new content
   * @param debugName a human-readable description of the load operation for debugging
   */
  public final void load(
      String url, UrlFormatter formatter,
      Drawable placeholder, Listener listener, int fadeDurationMs, boolean animate,
      String debugName) {
    // Clears any pending load and the old listener first. The previous listener gets no onCancel
    // here.
    resetState();

    // A null URL is treated as empty. Only non-null URLs go through overrideAuthority.
    this.url = (url == null) ? "" : overrideAuthority(url);
    // Stays empty until requestLoad formats the URL for the laid-out size.
    this.resolvedUrl = "";
    this.urlFormatter = formatter;
    this.debugName = debugName;
    this.listener = (listener == null) ? DEFAULT_LISTENER : listener;

    this.fadeDuration = Duration.millis(fadeDurationMs);
    this.animate = animate;

    this.placeholder = placeholder;

    // If the url to load is empty, there is nothing else to do.
    if (this.url.length() == 0) {
      // Calls super so the overridden setImageDrawable does not reset the state just set or send
      // onCancel to the new listener.
      super.setImageDrawable(placeholder);
      // Only onStart is sent in this case. No onSuccess or onFailure follows.
      this.listener.onStart(this);
    } else {
      // This may only mark the load as pending until the view is attached and validly measured.
      loadWhenReady();
    }
  }

  /**
   * Drops the pending load and the listener, cancels the loader's request for this view if a
   * bitmap is shown, and forgets the hardware bitmap callback.
   */
  public final void cancel() {
    resetState();
    // Only asks the loader to cancel while a bitmap is shown, either directly or as layer 1 of a
    // TransitionDrawable.
    if (currentBitmap() != null) {
      loader.cancel(this);
    }
    // Without this, onDraw would reissue the previous request on a software canvas.
    hardwareCallback = null;
  }

  public final void setBitmapLoadingOptions(BitmapLoadOptions options) {
    // Passing null restores the default options.
    this.options = (options == null) ? new BitmapLoadOptions() : options;
  }

  /**
   * Reads the laid-out size, so it only runs after loadWhenReady has seen the view attached and
   * validly measured.
   */
  private final String buildUrl() {
    int width = getWidth();
    int height = getHeight();
    ScaleType scaleType = getScaleType();
    return urlFormatter.format(url, width, height, scaleType);
  }

  private static String replaceFifeVariables(int width, int height, String url) {
    // Matcher.appendReplacement and appendTail write the rebuilt URL into this buffer.
    StringBuffer sb = new StringBuffer(url.length());
    Matcher matcher = FIFE_VARIABLE_PATTERN.matcher(url);
    while (matcher.find()) {
      char variable = Preconditions.checkNotNull(matcher.group(1)).charAt(0);
      switch (variable) {
        case '$':
          // In a replacement string "$" means a group reference, so it is escaped. "$$" in the URL
          // becomes one literal "$".
          matcher.appendReplacement(sb, "\\$");
          break;
        case 'h':
          // Example: with width 120 and height 80, "s$wx$h" becomes "s120x80".
          matcher.appendReplacement(sb, Integer.toString(height));
          break;
        case 'w':
          matcher.appendReplacement(sb, Integer.toString(width));
          break;
        default:
          // Any other variable throws. The exception propagates out of format and requestLoad into
          // the layout callback that triggered the load.
          throw new RuntimeException("Unsupported replace FIFE variable in URL " + url);
      }
    }
    matcher.appendTail(sb);
    return sb.toString();
  }

  /**
   * Replaces the authority of a qualifying URL with the configured override authority.
   *
   * @param url the url whose authority may be overridden
   * @return the url with the override authority if the override is enabled and set, otherwise the
   *     original url
   */
  private static String overrideAuthority(String url) {
    // URLs that FifeUrlHelper.b rejects are returned unchanged.
    if (!FifeUrlHelper.b(url)) {
      return url;
    }

    g settings =
        com.google.android.libraries.navigation.internal.mk.b.a(k.class)
            .a();
    boolean overrideEnabled = settings.Y().b;
    String sandboxProdUrl = settings.Y().c;
    // Only the authority is swapped; scheme, path and query are kept.
    return !overrideEnabled || Strings.isNullOrEmpty(sandboxProdUrl)
        ? url
        : Uri.parse(url).buildUpon().authority(sandboxProdUrl).toString();
  }

  static String formatPanoramioUrl(int width, int height, String url, boolean limitLargePartnerPhotos) {
    // A null URL is returned as null.
    if (url == null) {
      return url;
    }

    String sizeTag;
    // Only URLs ending in "photos/<dir>/<digits>.jpg" are rewritten. Both dimensions must fit a
    // tier, e.g. 200x300 picks "medium".
    if (url.matches(".*photos/[0-9a-z_]+/\\d+\\.jpg$")) {
      if (width <= 32 && height <= 32) {
        sizeTag = "mini_square";
      } else if (width <= 60 && height <= 60) {
        sizeTag = "square";
      } else if (width <= 100 && height <= 100) {
        sizeTag = "thumbnail";
      } else if (width <= 240 && height <= 240) {
        sizeTag = "small";
      } else if (width <= 500 && height <= 500) {
        sizeTag = "medium";
      } else if (!limitLargePartnerPhotos && (width > 1024 || height > 1024)) {
        if (width <= 1920 && height <= 1280) {
          sizeTag = "1920x1280";
        } else {
          sizeTag = "original";
        }
      } else {
        sizeTag = "large";
      }
      // Replaces the size directory before the file name with the chosen size tag.
      String patternStr = "(.*photos)/[0-9a-z_]+/(\\d+\\.jpg)$";
      // $1 keeps the prefix up to "photos" and $2 keeps the file name. Example: at 80x80,
      // ".../photos/small/123.jpg" becomes ".../photos/thumbnail/123.jpg".
      String replacementStr = "$1/" + sizeTag + "/$2";
      return url.replaceFirst(patternStr, replacementStr);
    }

    return url;
  }

  static String formatAlleycatUrl(int width, int height, String url, boolean limitLargeImages) {
    Uri uri = Uri.parse(url);
    String encodedPath = uri.getEncodedPath();
    // isHierarchical is checked before any getQueryParameter call, because Uri.getQueryParameter
    // throws on opaque URIs. The URL is rewritten only when the path ends in "cbk" and all five
    // parameters are present.
    if (encodedPath == null || !encodedPath.endsWith("cbk")
        || !uri.isHierarchical()
        || uri.getQueryParameter("photoid") == null
        || uri.getQueryParameter("output") == null
        || uri.getQueryParameter("cb_client") == null
        || uri.getQueryParameter("minw") == null
        || uri.getQueryParameter("minh") == null) {
      return url;
    }

    if (limitLargeImages) {
      // Example: 2000x600 with the limit gives minw=1024 and minh=600.
      width = Math.min(width, 1024);
      height = Math.min(height, 1024);
    }
    // Rebuilds the URL with the view's size as the minimum width and height.
    Uri newUrl = new Uri.Builder()
        .scheme(uri.getScheme())
        .encodedAuthority(uri.getEncodedAuthority())
        .encodedPath(uri.getEncodedPath())
        .appendQueryParameter("photoid", uri.getQueryParameter("photoid"))
        .appendQueryParameter("output", uri.getQueryParameter("output"))
        .appendQueryParameter("cb_client", uri.getQueryParameter("cb_client"))
        .appendQueryParameter("minw", Integer.toString(width))
        .appendQueryParameter("minh", Integer.toString(height))
        .build();
    return newUrl.toString();
  }

  /** Starts an image load operation if and only if a load is in fact needed. */
  private final void requestLoad() {
    // Kept in a field because onDraw needs it to reissue the request with software bitmaps.
    resolvedUrl = buildUrl();

    // An empty formatted URL sends no request, so the listener gets no events.
    if (resolvedUrl.length() == 0) {
      return;
    }

    currentCallback = new LoadCallback(listener);
    if (supportsHardwareBitmaps()) {
      // This sets the flag on the options object the view holds, which may be the one passed to
      // setBitmapLoadingOptions. It stays set until onDraw clears it.
      options.hardwareBitmapsEnabled = true;
      hardwareCallback = currentCallback;
    }
    // The fade duration came from an int, so casting its milliseconds back to int cannot overflow.
    loader.load(
        resolvedUrl,
        currentCallback,
        options,
        describe(resolvedUrl),
        this,
        placeholder,
        (int) fadeDuration.getMillis(),
        animate);
  }

  /** Logs an impression for FIFE quality images, at most once per throttle interval. */
  final void logImpression() {
    // isFifeQuality is checked first because shouldThrottle records the time whenever it allows a
    // log. Loads that are not logged therefore never use up the interval.
    if (!isFifeQuality() || shouldThrottle()) {
      return;
    }
    com.google.android.libraries.navigation.internal.mk.b.a(p.class)
        .a()
        .a(new m().a(i.x).a());
    ae.a_2 builder = ae.a();
    builder.d = com.google.android.libraries.navigation.internal.adu.i.a;
    // When isFeatureEnabled is false, the event is marked VISIBILITY_REPRESSED_COUNTERFACTUAL.
    if (!isFeatureEnabled()) {
      builder.a(x.b.a_2.VISIBILITY_REPRESSED_COUNTERFACTUAL);
    }
    com.google.android.libraries.navigation.internal.mk.b.a(com.google.android.libraries.navigation.internal.pj.k.class)
        .a()
        .d()
        .a(builder.a());
  }

  /**
   * The throttle state is static, so all instances share one ten-minute window. It starts at epoch
   * 0, so the first check always passes.
   */
  private static boolean shouldThrottle() {
    // Allows at most one impression log every ten minutes.
    Instant nextAllowedTime = lastCheckTime.plus(Duration.standardMinutes(10));
    if (Instant.now().isBefore(nextAllowedTime)) {
      return true;
    }
    lastCheckTime = Instant.now();
    return false;
  }

  private static boolean isFeatureEnabled() {
    g settings =
        com.google.android.libraries.navigation.internal.mk.b.a(k.class)
            .a();
    com.google.android.libraries.navigation.internal.mk.b
        .a(com.google.android.libraries.navigation.internal.ns.a_2.class)
        .ar();
    if (!settings.F().b) {
      return false;
    }
    return true;
  }

  private final boolean isFifeQuality() {
    return urlFormatter == UrlFormat.FIFE_GOOD_QUALITY
        || urlFormatter == UrlFormat.FIFE_LOWER_QUALITY
        || urlFormatter == UrlFormat.FIFE_LOW_QUALITY;
  }

  // Logs the time from the start of the load to its success when it is longer than
  // MIN_DURATION_TO_LOG_LATENCY.
  final void logLatency() {
    com.google.android.libraries.navigation.internal.pw.StatusMetricsRecord metrics =
        com.google.android.libraries.navigation.internal.mk.b
            .a(com.google.android.libraries.navigation.internal.pw.StatusMetricsRecord.a_2.class)
            .a();
    // lastLoadTime is set in LoadCallback.onStart, so this measures from the loader's start to
    // success.
    Duration duration = new Duration(lastLoadTime, Instant.now());
    // Durations of exactly 10 ms are not logged.
    if (duration.isLongerThan(MIN_DURATION_TO_LOG_LATENCY)) {
      ((com.google.android.libraries.navigation.internal.pv.aj) metrics
          .a(ag.H))
          .a(duration.getMillis());
    }
  }

  /**
   * Example: debugName "photo" with host "h" and hardware bitmaps on gives "photo / ImageHost: {h}
   * hardware bitmap enabled". Callers set the hardware flag before calling, so the text matches
   * the request.
   */
  private final String describe(String officialUrl) {
    String host = Strings.nullToEmpty(Uri.parse(officialUrl).getHost());
    return debugName
        + " / ImageHost: {"
        + host
        + "}"
        + (options.hardwareBitmapsEnabled ? " hardware bitmap enabled" : "");
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    // If either spec is EXACTLY or AT_MOST with size 0, no load is made until a later measure.
    hasValidSize = hasDefinedSize(widthMeasureSpec) && hasDefinedSize(heightMeasureSpec);
  }

  /** Returns true iff {@code measureSpec} is {@code UNSPECIFIED} or has a non-zero size. */
  private static boolean hasDefinedSize(int measureSpec) {
    return MeasureSpec.getMode(measureSpec) == MeasureSpec.UNSPECIFIED
        || MeasureSpec.getSize(measureSpec) > 0;
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldW, int oldH) {
    super.onSizeChanged(w, h, oldW, oldH);
    // A real size change reissues the request, because the formatted URL depends on the size.
    if (w != oldW || h != oldH) {
      loadWhenReady();
    }
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Resumes a load that loadWhenReady deferred because the view was detached.
    if (pendingLoad) {
      loadWhenReady();
    }
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    if (pendingLoad) {
      loadWhenReady();
    }
  }

  /**
   * Requests the image when the view is attached to the window and has a valid size; otherwise
   * marks the load as pending.
   */
  private final void loadWhenReady() {
    // Both conditions are needed: buildUrl reads the laid-out size, and the request targets this
    // view.
    if (!ViewCompat.isAttachedToWindow(this) || !hasValidSize) {
      // Cannot take any action until onLayout is called again when the view is laid out.
      pendingLoad = true;
      return;
    }
    // Cleared so later onLayout or onAttachedToWindow calls do not issue the request again.
    pendingLoad = false;

    // Drop any previous callback before making a new request.
    if (currentCallback != null) {
      currentCallback = null;
    }

    // Make a new request and load the image.
    requestLoad();
  }

  private final void resetState() {
    pendingLoad = false;
    if (currentCallback != null) {
      currentCallback = null;
    }
    listener = DEFAULT_LISTENER;
  }

  @Override
  public void setImageDrawable(Drawable drawable) {
    // The listener is captured before resetState replaces it, so onCancel reaches the one that was
    // active. It is called after super, so the listener already sees the new content.
    Listener previousListener = listener;
    resetState();
    super.setImageDrawable(drawable);
    if (previousListener != null) {
      previousListener.onCancel(this);
    }
  }

  @Override
  public void setImageBitmap(Bitmap bitmap) {
    Listener previousListener = listener;
    resetState();
    super.setImageBitmap(bitmap);
    previousListener.onCancel(this);
  }

  @Override
  public void setImageResource(int drawableResId) {
    Listener previousListener = listener;
    resetState();
    super.setImageResource(drawableResId);
    previousListener.onCancel(this);
  }

  @SuppressLint("NewApi")
  @Override
  protected void onDraw(Canvas canvas) {
    Bitmap bitmap = currentBitmap();
    // Read once into a local, so the check and the reload use the same callback.
    LoadCallback hardwareCallback = this.hardwareCallback;
    // supportsHardwareBitmaps is evaluated first, so Bitmap.Config.HARDWARE (API 26) is only read
    // where it exists. This is what the NewApi suppression relies on.
    if (supportsHardwareBitmaps()
        && !canvas.isHardwareAccelerated()
        && bitmap != null
        && bitmap.getConfig() == Bitmap.Config.HARDWARE
        && hardwareCallback != null) {
      // A software canvas cannot draw hardware bitmaps, so reload without them.
      loader.cancel(this);
      // Clearing the flag also affects describe, so the log text drops the hardware suffix. The
      // current frame is not drawn; the reloaded bitmap will be.
      options.hardwareBitmapsEnabled = false;
      loader.load(
          resolvedUrl,
          hardwareCallback,
          options,
          describe(resolvedUrl),
          this,
          placeholder,
          (int) fadeDuration.getMillis(),
          animate);
      ((com.google.android.libraries.navigation.internal.za.c) com.google.android.libraries.navigation.internal.za.d.b)
          .a(u.FULL);
    } else {
      super.onDraw(canvas);
    }
  }

  private static final boolean supportsHardwareBitmaps() {
    // Both the API 26 platform level and the k settings flag are required.
    return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
        && com.google.android.libraries.navigation.internal.mk.b.a(k.class).a().u().e);
  }

  private final Bitmap currentBitmap() {
    Drawable drawable = getDrawable();
    if (drawable instanceof BitmapDrawable) {
      return ((BitmapDrawable) drawable).getBitmap();
    } else if (drawable instanceof TransitionDrawable) {
      // During a crossfade, layer 1 is the drawable being faded in. Any other drawable type yields
      // null.
      drawable = ((TransitionDrawable) drawable).getDrawable(1);
      if (drawable instanceof BitmapDrawable) {
        return ((BitmapDrawable) drawable).getBitmap();
      }
    }
    return null;
  }

  /**
   * A callback that listens for an event and proxies the event to the target listener object.
   */
  final class LoadCallback extends LoadListener {

    private final Listener target;

    /**
     * The class is non-static because each event updates this view's tag, load time and logs.
     */
    LoadCallback(Listener target) {
      this.target = target;
    }

    @Override
    public final void onStart() {
      target.onStart(BaseWebImageView.this);
      BaseWebImageView.this.setTag(BaseWebImageView.LOADING_TAG_KEY, true);
      // Must be set here, before onSuccess, because logLatency measures from it.
      BaseWebImageView.this.lastLoadTime = Instant.now();
      logImpression();
    }

    @Override
    public final void onSuccess(Bitmap bitmap) {
      target.onSuccess(BaseWebImageView.this, bitmap);
      BaseWebImageView.this.setTag(BaseWebImageView.LOADING_TAG_KEY, false);
      logLatency();
    }

    @Override
    public final void onFailure() {
      target.onFailure(BaseWebImageView.this);
    }
  }

  /**
   * Strategies for adapting a URL to the size of the view once the view has been laid out.
   */
  public enum UrlFormat implements UrlFormatter {
    /** Request the view's width and height with FIFE options. */
    FIFE,
    /**
     * Merge the URL's existing FIFE options with the view's width and height.
     */
    FIFE_MERGE,
    /** Request the view's size with FIFE option value 1. */
    FIFE_GOOD_QUALITY,
    /** Request the view's size with FIFE option value 2. */
    FIFE_LOWER_QUALITY,
    /** Request the view's size with FIFE option value 3. */
    FIFE_LOW_QUALITY,
    /**
     * Like {@link #FIFE_GOOD_QUALITY}, but without impression logging.
     */
    FIFE_GOOD_QUALITY_NO_EXPERIMENT_LOGGING,
    /**
     * Like {@link #FIFE_LOWER_QUALITY}, but without impression logging.
     */
    FIFE_LOWER_QUALITY_NO_EXPERIMENT_LOGGING,
    /**
     * Like {@link #FIFE_LOW_QUALITY}, but without impression logging.
     */
    FIFE_LOW_QUALITY_NO_EXPERIMENT_LOGGING,
    /**
     * Do $$, $w and $h replacement.
     */
    FIFE_REPLACEMENT,
    /**
     * Modify the URL to use width and height as a width and height bound, with smart-crop
     * enabled.
     */
    FIFE_SMART_CROP,
    /**
     * Merge the URL's existing FIFE options with the view's width and height, with smart-crop
     * enabled.
     */
    FIFE_SMART_CROP_MERGE,
    /**
     * Request the view's size with the monogram circle crop options.
     */
    FIFE_MONOGRAM_CIRCLE_CROP,
    /**
     * Like {@link #FIFE_MONOGRAM_CIRCLE_CROP}, but also adds "bw=1".
     */
    FIFE_MONOGRAM_CIRCLE_CROP_GREYSCALE,
    /**
     * Like {@link #FIFE_MONOGRAM_CIRCLE_CROP}, without the last monogram option.
     */
    FIFE_CIRCLE_CROP_NOT_USER_PROFILE,
    /**
     * Request the view's size with the monogram option.
     */
    FIFE_MONOGRAM,

    // Request the view's size and blur the image.
    FIFE_BLUR_80,

    // Request the view's size and blur and lighten the image.
    FIFE_BLUR_AND_LIGHTEN,

    /** Pick a size directory in the photo URL path matching the view's size. */
    PANORAMIO,
    /**
     * Like {@code #PANORAMIO}, but never pick a size beyond "large".
     */
    PANORAMIO_LIMIT_LARGE,

    // Set the minimum width and height query parameters to the view's size.
    ALLEYCAT,
    // Like "ALLEYCAT", but limit the image dimensions to no more than 1024px in each direction.
    ALLEYCAT_LIMIT_LARGE,

    /** Make no modification to the original URL. For use when the size is known. */
    FULLY_QUALIFIED,

    /** Use Paint FE scale 1. */
    PAINT_FE_SCALE1,

    /** Use Paint FE scale 2. */
    PAINT_FE_SCALE2;

    /**
     * w and h come from getWidth and getHeight. A size argument of -1 means
     * FifeUrlHelper.applySize sets no extra size option.
     */
    @Override
    public final String format(String url, int w, int h, ScaleType scaleType) {
      com.google.android.libraries.navigation.internal.adf.m urlOptions;
      switch (this) {
        case FIFE:
          urlOptions = FifeUrlHelper.optionsForSize(w, h, -1, scaleType);
          return FifeUrlHelper.applyOptions(urlOptions, url);

        case FIFE_MERGE:
          urlOptions = FifeUrlHelper.optionsFor(url);
          urlOptions.a();
          urlOptions = FifeUrlHelper.applySize(urlOptions, w, h, -1, scaleType);
          return FifeUrlHelper.applyOptions(urlOptions, url);

        case FIFE_GOOD_QUALITY:
        case FIFE_GOOD_QUALITY_NO_EXPERIMENT_LOGGING:
          urlOptions = FifeUrlHelper.optionsForSize(w, h, 1, scaleType);
          return FifeUrlHelper.applyOptions(urlOptions, url);

        case FIFE_LOWER_QUALITY:
        case FIFE_LOWER_QUALITY_NO_EXPERIMENT_LOGGING:
          urlOptions = FifeUrlHelper.optionsForSize(w, h, 2, scaleType);
          return FifeUrlHelper.applyOptions(urlOptions, url);

        case FIFE_LOW_QUALITY:
        case FIFE_LOW_QUALITY_NO_EXPERIMENT_LOGGING:
          urlOptions = FifeUrlHelper.optionsForSize(w, h, 3, scaleType);
          return FifeUrlHelper.applyOptions(urlOptions, url);

        case FIFE_REPLACEMENT:
          return replaceFifeVariables(w, h, url);

        case FIFE_SMART_CROP:
          // A null scale type means the view's scale type adds no crop or fit option.
          urlOptions = FifeUrlHelper.optionsForSize(w, h, -1, null);
          urlOptions.b(true, false);
          return FifeUrlHelper.applyOptions(urlOptions, url);

        case FIFE_SMART_CROP_MERGE:
          urlOptions = FifeUrlHelper.optionsFor(url);
          urlOptions.b(true, false);
          urlOptions.a();
          urlOptions = FifeUrlHelper.applySize(urlOptions, w, h, -1, null);
          return FifeUrlHelper.applyOptions(urlOptions, url);

        case FIFE_MONOGRAM_CIRCLE_CROP_GREYSCALE:
          urlOptions = FifeUrlHelper.optionsForSize(w, h, -1, null);
          urlOptions.d(true, false);
          urlOptions.c(0, false);
          urlOptions.e(true, false);
          urlOptions.f(true, false);
          urlOptions.a("bw=1", false);
          return FifeUrlHelper.applyOptions(urlOptions, url);

        case FIFE_MONOGRAM_CIRCLE_CROP:
          urlOptions = FifeUrlHelper.optionsForSize(w, h, -1, null);
          urlOptions.d(true, false);
          urlOptions.c(0, false);
          urlOptions.e(true, false);
          urlOptions.f(true, false);
          return FifeUrlHelper.applyOptions(urlOptions, url);

        case FIFE_CIRCLE_CROP_NOT_USER_PROFILE:
          urlOptions = FifeUrlHelper.optionsForSize(w, h, -1, null);
          urlOptions.d(true, false);
          urlOptions.c(0, false);
          urlOptions.e(true, false);
          return FifeUrlHelper.applyOptions(urlOptions, url);

        case FIFE_MONOGRAM:
          urlOptions = FifeUrlHelper.optionsForSize(w, h, -1, scaleType);
          urlOptions.f(true, false);
          return FifeUrlHelper.applyOptions(urlOptions, url);

        case FIFE_BLUR_80:
          urlOptions = FifeUrlHelper.optionsForSize(w, h, -1, scaleType);
          urlOptions.a("Soften=1,80,0", false);
          return FifeUrlHelper.applyOptions(urlOptions, url);

        case FIFE_BLUR_AND_LIGHTEN:
          urlOptions = FifeUrlHelper.optionsForSize(w, h, -1, scaleType);
          urlOptions.a(
              "Soften=1,300,0:backlight=1,0.5:BasicTint=1,50,ffffff", false);
          return FifeUrlHelper.applyOptions(urlOptions, url);

        case PANORAMIO:
          return BaseWebImageView.formatPanoramioUrl(w, h, url, false);
        case PANORAMIO_LIMIT_LARGE:
          return BaseWebImageView.formatPanoramioUrl(w, h, url, true);

        case ALLEYCAT:
          return BaseWebImageView.formatAlleycatUrl(w, h, url, false);
        case ALLEYCAT_LIMIT_LARGE:
          return BaseWebImageView.formatAlleycatUrl(w, h, url, true);

        case FULLY_QUALIFIED:
          return url;
        case PAINT_FE_SCALE1:
          return buildScaledUrl(url, w, h, 1 /* scale */);

        case PAINT_FE_SCALE2:
          return buildScaledUrl(url, w, h, 2 /* scale */);

        default:
          return url;
      }
    }

    // Adds the Paint FE parameters w, h and scale; width and height are divided by the scale and
    // capped at 2048 / scale.
    private static String buildScaledUrl(String url, int w, int h, int scale) {
      // Integer division truncates. Example: scale 2 at 1500x901 gives a bound of 1024, w=750 and
      // h=450. appendQueryParameter appends, so any w, h or scale already in the URL is kept too.
      int maxBound = 2048 / scale;
      int wParam = Math.min(maxBound, w / scale);
      int hParam = Math.min(maxBound, h / scale);
      return Uri.parse(url)
          .buildUpon()
          .appendQueryParameter("w", String.valueOf(wParam))
          .appendQueryParameter("h", String.valueOf(hParam))
          .appendQueryParameter("scale", String.valueOf(scale))
          .toString();
    }
  }

  /** Modifies a URL to request a size from the server. */
  public interface UrlFormatter {
    /**
     * Returns the URL of a resource adapted so that it fits in a view with the given dimensions
     * and scale type.
     */
    String format(String url, int width, int height, ScaleType scaleType);
  }

  /** Listens for asynchronous events fired off by a BaseWebImageView while a load is taking place. */
  public interface Listener {

    /**
     * Notifies the listener that the image view has started loading the image, or has shown the
     * placeholder because there is no URL.
     */
    void onStart(BaseWebImageView view);

    /**
     * Notifies the listener that the image view has received the Bitmap for its final image.
     */
    void onSuccess(BaseWebImageView view, Bitmap bitmap);

    /**
     * Notifies the listener that the load was replaced by an image set directly on the view.
     */
    void onCancel(BaseWebImageView view);

    /** Notifies the listener that the load has failed before completing. */
    void onFailure(BaseWebImageView view);
  }
}
