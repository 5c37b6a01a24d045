/*
 * Sends one protocol message to a server as a binary POST through Cronet and returns a future that
 * completes with the parsed reply. send decorates the headers, serializes the request header, the
 * client properties and the message into memory, then builds a request with RequestBodyWriter as
 * the upload source and ResponseCallback as the Cronet callback, and starts it. ResponseCallback
 * uses ResponseReader to check the status and size a ResponseBuffer, appends each body chunk to
 * it, and on success parses the body on the sender's executor. wireState and the two extension
 * objects are written during both serialization and parsing, so one instance serves one exchange.
 */
package com.google.android.libraries.navigation.internal.cronetrpc;

import com.google.android.libraries.navigation.internal.messages.v;
import com.google.android.libraries.navigation.internal.adh.ch;
import com.google.android.libraries.navigation.internal.adh.cr;
import com.google.android.libraries.navigation.internal.proto.ad;
import com.google.android.libraries.navigation.internal.proto.fn;
import com.google.android.libraries.navigation.internal.proto.t;
import com.google.android.libraries.navigation.internal.mo.ac;
import com.google.android.libraries.navigation.internal.mo.af;
import com.google.android.libraries.navigation.internal.mo.r;
import com.google.android.libraries.navigation.internal.mq.l;
import com.google.android.libraries.navigation.internal.na.o;
import com.google.android.libraries.navigation.internal.na.p;
import com.google.android.libraries.navigation.internal.na.q;
import com.google.android.libraries.navigation.internal.network.bh;
import com.google.android.libraries.navigation.internal.nj.ab;
import com.google.android.libraries.navigation.internal.nj.x;
import com.google.android.libraries.navigation.internal.metrics.ai;
import com.google.android.libraries.navigation.internal.px.w;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;
import com.google.android.libraries.navigation.internal.zz.aa;
import com.google.android.libraries.navigation.internal.zz.ao;
import com.google.android.libraries.navigation.internal.zz.bb;
import com.google.android.libraries.navigation.internal.zz.br;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.URL;
import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import org.chromium.net.CronetEngine;
import org.chromium.net.CronetException;
import org.chromium.net.ExperimentalUrlRequest;
import org.chromium.net.UploadDataProvider;
import org.chromium.net.UrlRequest;
import org.chromium.net.UrlResponseInfo;

/**
 * An {@link RpcSender} implementation that sends http/binary GMM Server Protocol protos using
 * Cronet.
 */
public final class CronetGmmRpc<S extends ch> implements RpcSender<S> {

  public static final com.google.android.libraries.navigation.internal.za.d LOGGER =
      com.google.android.libraries.navigation.internal.za.d.a("com/google/android/libraries/navigation/internal/nk/b");

  // Executor used for all Cronet callbacks and for the upload data provider.
  private static final Executor callbackExecutor = aa.INSTANCE;

  /**
   * The message's runtime class picks the client-properties path in serializeRequestBody, the
   * request annotation, the redirect log text and the server-timing metric type.
   */
  public final ch message;
  /**
   * Resolved through get() at each use; it receives the apiToken, writes client properties into
   * the request body and reads them back from the reply.
   */
  public final dagger.Lazy<com.google.android.libraries.navigation.internal.mo.c> sessionProvider;
  /**
   * Null means no key header; the constructor rejects an empty string, so addHeaders sends the
   * header whenever this is non-null.
   */
  private final String mobileApiKey;
  /**
   * Captured in the constructor, not in send, so the request header carries the constructing
   * thread's name even when send runs on another thread.
   */
  private final String threadName;
  /**
   * Runs response parsing, failure notification and the remoteOptions completion hook, keeping
   * that work off the Cronet callback executor.
   */
  public final Executor executor;

  /**
   * Collects offsets and lengths while the body is written and while the reply is read; the
   * factory builds a new one for each sender.
   */
  public final r wireState;

  /**
   * Its b() supplies the target URL each time send runs.
   */
  private final l endpointProvider;
  private final CronetEngine cronetEngine;
  private final ac clientInfo;
  /**
   * Applied to the headers at the start of send; its field a is also used when global Cronet
   * metrics are reported.
   */
  private final x requestDecorator;

  // Metadata extracted from the RPC call.
  public final ad.b requestId;
  /**
   * Used by parseMessage to turn the bytes after the response id into an S.
   */
  private final cr<S> responseParser;
  /**
   * Chooses the client-properties write path for t messages and is passed to the session when
   * client properties are read back.
   */
  public final boolean streamingEnabled;
  public final com.google.android.libraries.navigation.internal.pw.StatusMetricsRecord metricsRecorder;
  public final com.google.android.libraries.navigation.internal.ss.b timer;
  /**
   * Receives the byte count of the reply's client-properties section; handed to wireState after a
   * successful parse.
   */
  public final com.google.android.libraries.navigation.internal.qc.c requestExtensions;
  /**
   * Receives the absolute buffer position reached after the reply message is parsed; handed to
   * wireState after requestExtensions.
   */
  public final com.google.android.libraries.navigation.internal.qc.c responseExtensions;

  public CronetGmmRpc(
      ch message,
      CronetEngine cronetEngine,
      l endpointProvider,
      ac clientInfo,
      x requestDecorator,
      com.google.android.libraries.navigation.internal.nb.d requestOptions,
      dagger.Lazy<com.google.android.libraries.navigation.internal.mo.c> sessionProvider,
      r wireState,
      com.google.android.libraries.navigation.internal.ss.b timer,
      com.google.android.libraries.navigation.internal.pw.StatusMetricsRecord metricsRecorder,
      Executor executor,
      String mobileApiKey) {
    this.message = message;
    this.cronetEngine = cronetEngine;
    this.endpointProvider = endpointProvider;
    this.clientInfo = clientInfo;
    this.requestDecorator = requestDecorator;
    this.sessionProvider = sessionProvider;
    this.wireState = wireState;
    this.executor = executor;
    // An empty key fails construction with IllegalArgumentException.
    Preconditions.checkArgument(mobileApiKey == null || !mobileApiKey.isEmpty());
    this.mobileApiKey = mobileApiKey;
    // A null executor fails construction here instead of failing later, when a reply or a failure
    // has to be handled.
    if (executor == null) {
      throw new NullPointerException("Null executor for Threads.NETWORK_THREADPOOL)");
    }

    this.timer = timer;
    this.metricsRecorder = metricsRecorder;

    this.requestExtensions = new com.google.android.libraries.navigation.internal.qc.c();
    this.responseExtensions = new com.google.android.libraries.navigation.internal.qc.c();
    // Both requestOptions.f and requestOptions.g must be set, or construction fails with the given
    // message; the parser is cast to cr<S> without a check.
    this.requestId = Preconditions.checkNotNull(requestOptions.f, "Null RequestId. Make sure request_handler is added to the rpc definition.");
    this.responseParser = (cr<S>) Preconditions.checkNotNull(requestOptions.g, "Null response Parser.");
    this.streamingEnabled = requestOptions.i;
    this.threadName = Thread.currentThread().getName();
  }

  @Override
  public final bb<S> send(ab headers, o remoteOptions) {
    String messageType = String.valueOf(this.message.getClass().getSimpleName());
    if (messageType.length() != 0) {
      "AsyncGmmServerProtocolRpc send ".concat(messageType);
    } else {
      new String("AsyncGmmServerProtocolRpc send ");
    }
    br future = new br();

    // The decorated header object, which may be a different instance, is the one used for the
    // token and for the request headers.
    headers = this.requestDecorator.a(headers);
    // Runs before serializeRequestBody, so the session has been given the token before the body is
    // written.
    applyApiToken(headers);

    try {
      // The whole body is built in memory before the request exists; an IOException or p here
      // skips the request and fails the future in the catch below.
      ByteArrayOutputStream requestStream = serializeRequestBody();
      UrlRequest urlRequest =
          buildRequest(
              this.endpointProvider.b(),
              createBodyWriter(requestStream, remoteOptions),
              new ResponseCallback(future, new ResponseReader(remoteOptions, this.responseParser)),
              headers,
              remoteOptions);

      // Cancel the Cronet UrlRequest if the future is cancelled.
      ao.a(future, new RequestCancelCallback(urlRequest), aa.INSTANCE);

      // Runs on the executor once the future settles, whether it succeeds, fails or is cancelled.
      future.a(() -> remoteOptions.a(), this.executor);

      // Started last, so a cancellation can reach urlRequest through the listener attached above.
      urlRequest.start();
    } catch (Exception e) {
      future.a(e);
    }
    return future;
  }

  /**
   * Passes only the header's value to the session; without an apiToken entry the session is left
   * unchanged.
   */
  private void applyApiToken(ab headerInfo) {
    com.google.android.libraries.navigation.internal.nb.a_2<String> apiToken =
        headerInfo.a("apiToken");
    if (apiToken != null) {
      this.sessionProvider.get().a(apiToken.b());
    }
  }

  /**
   * allowDirectExecutor lets Cronet run callbacks inline on its network thread; the same
   * callbackExecutor serves both the response callback and the upload provider. The request is
   * returned unstarted.
   */
  private UrlRequest buildRequest(
      URL url,
      UploadDataProvider uploadDataProvider,
      UrlRequest.Callback urlRequestCallback,
      ab headerInfo,
      o remoteOptions) {
    ExperimentalUrlRequest.Builder requestBuilder =
        (ExperimentalUrlRequest.Builder)
            this.cronetEngine
                .newUrlRequestBuilder(url.toExternalForm(), urlRequestCallback, callbackExecutor)
                .allowDirectExecutor();
    requestBuilder.addRequestAnnotation(bh.a(this.message.getClass(), remoteOptions));
    requestBuilder.setUploadDataProvider(uploadDataProvider, callbackExecutor);
    addHeaders(requestBuilder, headerInfo);
    return requestBuilder.build();
  }

  private void addHeaders(UrlRequest.Builder requestBuilder, ab headerInfo) {
    // The same Content-Type value is required on the reply by checkContentType.
    requestBuilder.setHttpMethod("POST");
    requestBuilder.addHeader("Content-Type", "application/binary");

    com.google.android.libraries.navigation.internal.nb.a_2<String> authHeader =
        headerInfo.a("Authorization");
    if (authHeader != null) {
      // The header name comes from the entry itself, and the value is sent with a "Bearer "
      // prefix.
      String headerName = authHeader.a();
      String headerValue = authHeader.b();
      String valueStr = String.valueOf(headerValue);
      requestBuilder.addHeader(
          headerName, valueStr.length() != 0 ? "Bearer ".concat(valueStr) : new String("Bearer "));
    }

    com.google.android.libraries.navigation.internal.nb.a_2<List<com.google.android.libraries.navigation.internal.dv.p>> sqHeaders =
        headerInfo.a;
    if (sqHeaders != null) {
      // The list value is turned into one header string by af.a and sent under the entry's own
      // name.
      requestBuilder.addHeader(sqHeaders.a(), af.a(sqHeaders.b()));
    }

    if (!Strings.isNullOrEmpty(this.mobileApiKey)) {
      requestBuilder.addHeader("X-Google-Maps-Mobile-API", this.mobileApiKey);
    }

    // Forward the device elapsed time header if present.
    com.google.android.libraries.navigation.internal.nb.a_2<String> elapsedTimeHeader =
        headerInfo.a("X-Device-Elapsed-Time");
    if (elapsedTimeHeader != null) {
      requestBuilder.addHeader("X-Device-Elapsed-Time", elapsedTimeHeader.b());
    }

    // If there's a X-Device-Boot-Count header, put it into the request.
    com.google.android.libraries.navigation.internal.nb.a_2<String> bootCountHeader =
        headerInfo.a("X-Device-Boot-Count");
    if (bootCountHeader != null) {
      requestBuilder.addHeader("X-Device-Boot-Count", bootCountHeader.b());
    }
  }

  private RequestBodyWriter createBodyWriter(
      ByteArrayOutputStream requestStream, o remoteOptions) {
    return new RequestBodyWriter(requestStream, remoteOptions);
  }

  // Writes the request header, the client properties and the request message into one stream.
  private ByteArrayOutputStream serializeRequestBody() throws IOException, p {
    com.google.android.libraries.navigation.internal.qc.c clientPropertiesStats =
        new com.google.android.libraries.navigation.internal.qc.c();
    com.google.android.libraries.navigation.internal.qc.c requestStats =
        new com.google.android.libraries.navigation.internal.qc.c();
    // requestStats only carries the request id into the message write below.
    requestStats.c = this.requestId;
    ByteArrayOutputStream requestStream = new ByteArrayOutputStream();
    DataOutputStream dataStream = new DataOutputStream(requestStream);
    // The request header is written first, with -1L and the constructing thread's name.
    af.a(dataStream, -1L, this.clientInfo, this.wireState, this.threadName);
    ch message = this.message;
    // Three paths: v messages use the session's b write; t messages with streaming use the
    // three-argument write; everything else calls a() first and then the four-argument write. For
    // example, a t message with streamingEnabled false takes the last path with the flag set to
    // true.
    if (message instanceof v) {
      this.sessionProvider.get().b(dataStream, this.wireState, clientPropertiesStats);
    } else if (message instanceof t && this.streamingEnabled) {
      this.sessionProvider.get().a(dataStream, this.wireState, clientPropertiesStats);
    } else {
      this.sessionProvider.get().a();
      this.sessionProvider.get().a(dataStream, this.wireState, clientPropertiesStats, this.message instanceof t);
    }
    // The message itself follows the client properties, tagged with requestId.
    af.a(this.message, this.requestId, dataStream, this.wireState, requestStats);
    // Closing flushes the DataOutputStream, so requestStream holds every byte before it is
    // returned.
    dataStream.close();
    return requestStream;
  }

  /**
   * Passed to the Cronet builder as the UploadDataProvider; the base class gets the serialized
   * stream, the options and the shared timer.
   */
  public final class RequestBodyWriter extends com.google.android.libraries.navigation.internal.np.f {
    RequestBodyWriter(ByteArrayOutputStream requestStream, o remoteOptions) {
      super(requestStream, remoteOptions, CronetGmmRpc.this.timer);
    }
  }

  // Checks the response headers and parses the response body into a message.
  final class ResponseReader {
    /**
     * The same options object send received; it gets the response start and end times and
     * clientProperties.g.
     */
    private final o requestContext;
    private final cr<S> parser;

    ResponseReader(
        o requestContext, cr<S> parser) {
      this.requestContext = requestContext;
      this.parser = parser;
    }

    // Records the response start time and validates the response status and headers.
    final ResponseBuffer parseResponse(UrlResponseInfo urlResponseInfo) throws p {
      // The response start time is taken when headers arrive, before the status is checked, so a
      // failed status still records it.
      this.requestContext.c(CronetGmmRpc.this.timer.d());
      Map<String, List<String>> allHeaders = urlResponseInfo.getAllHeaders();
      ResponseBuffer response = checkStatusAndCreateBuffer(urlResponseInfo.getHttpStatusCode(), allHeaders);
      return response;
    }

    /**
     * Returns quietly at the first missing level: the Server-Timing header, the gfet4t7 entry, its
     * dur value, or a metric type for the message class. A dur of "12.6" is rounded and recorded
     * as 13; a value that is not a number throws NumberFormatException, which onResponseStarted
     * turns into a failed future.
     */
    private void recordServerTiming(Map<String, List<String>> allHeaders) {
      if (!allHeaders.containsKey("Server-Timing")) {
        return;
      }
      Map<String, Map<String, String>> timings =
          com.google.android.libraries.navigation.internal.np.e.a(allHeaders.get("Server-Timing"));
      if (!timings.containsKey("gfet4t7")) {
        return;
      }
      Map<String, String> means = timings.get("gfet4t7");
      if (!means.containsKey("dur")) {
        return;
      }
      w.i metricType =
          com.google.android.libraries.navigation.internal.px.al.d(CronetGmmRpc.this.message.getClass());
      if (metricType != null) {
        com.google.android.libraries.navigation.internal.pv.aj metric =
            (com.google.android.libraries.navigation.internal.pv.aj) CronetGmmRpc.this.metricsRecorder.a(metricType);
        double rawValue = Double.parseDouble(means.get("dur"));
        metric.a(Math.round(rawValue));
      }
    }

    private ResponseBuffer checkStatusAndCreateBuffer(
        int httpStatusCode, Map<String, List<String>> allHeaders)
        throws p {
      // Any status other than 200 fails before timing or content type are looked at.
      if (httpStatusCode != 200) {
        throw new p(q.b(httpStatusCode));
      }

      // Timing is recorded before the content-type check, so a reply with the wrong type still
      // reports it.
      recordServerTiming(allHeaders);

      checkContentType(allHeaders);
      if (allHeaders.containsKey("Content-Length")) {
        // Only the first Content-Length value is used. A value of 5000 gives a fixed 5000-byte
        // buffer; a value that is not a number throws and fails the future.
        int contentLength = Integer.parseInt(allHeaders.get("Content-Length").get(0));
        return new ResponseBuffer(contentLength);
      } else {
        return new ResponseBuffer();
      }
    }

    private static void checkContentType(Map<String, List<String>> allHeaders)
        throws p {
      // The first Content-Type value, after nullToEmpty, must equal "application/binary"; a missing
      // header fails the same way.
      if (!allHeaders.containsKey("Content-Type")
          || !"application/binary"
          .equals(Strings.nullToEmpty(allHeaders.get("Content-Type").get(0)))) {
        throw new p(q.e);
      }
    }

    /**
     * Reads the reply in order: the leading value (must be 24), the client properties, the
     * response id, then the message. Each check fails with p, and reading past the end is turned
     * into p as well.
     */
    final S readResponseBody(ResponseBuffer responseBuffer)
        throws IOException, p {
      String requestIdString = String.valueOf(CronetGmmRpc.this.requestId);
      new StringBuilder(requestIdString.length() + 41)
          .append("GmmServerResponseReader readResponseBody ")
          .append(requestIdString);

      try {
        ByteBuffer buffer = responseBuffer.asByteBuffer();
        // The start offset is kept so readClientProperties can measure how many bytes the header
        // and client properties took.
        int position = buffer.position();
        int version = af.a(buffer, CronetGmmRpc.this.wireState);
        if (version != 24) {
          throw new p(q.f);
        }

        com.google.android.libraries.navigation.internal.aeb.w clientProperties = readClientProperties(buffer, position);
        if (clientProperties == null) {
          throw new p(q.g);
        }
        // Exactly two statuses are required; only the second one, at index 1, is checked for a
        // non-zero code.
        if (clientProperties.f.size() != 2) {
          throw new p(q.c.a("Wrong number of status in ClientProperties"));
        }

        requestContext.x = clientProperties.g;

        com.google.android.libraries.navigation.internal.add.a_2.a_3 individualStatus = clientProperties.f.get(1);
        if (individualStatus.b != 0) {
          throw new p(com.google.android.libraries.navigation.internal.np.b.a(individualStatus.b, null)
              .a("Found individual request error status in ClientProperties."));
        }

        // Records where the client properties end, before the response id is read.
        CronetGmmRpc.this.wireState.a(buffer.position());
        // The reply id must equal this sender's requestId; a reply for another id fails with q.g.
        if (ad.b.a(af.a(buffer))
            != CronetGmmRpc.this.requestId) {
          throw new p(q.g);
        }
        S message = parseMessage(buffer);
        // The absolute position after the message is stored in responseExtensions.
        CronetGmmRpc.this.wireState.a(
            buffer.position(), CronetGmmRpc.this.responseExtensions);
        requestContext.d(CronetGmmRpc.this.timer.d());
        // requestExtensions is handed over before responseExtensions, and only after the end time
        // is recorded.
        CronetGmmRpc.this.wireState.a(CronetGmmRpc.this.requestExtensions);
        CronetGmmRpc.this.wireState.a(CronetGmmRpc.this.responseExtensions);
        return message;
      } catch (BufferUnderflowException e) {
        throw new p(q.c.b(e));
      }
    }

    /**
     * An fn.k reply also records the g.k metric through the tracker; the result is cast to S
     * without a check.
     */
    private S parseMessage(ByteBuffer buffer) throws IOException {
      com.google.android.libraries.navigation.internal.pw.f metricsTracker = CronetGmmRpc.this.metricsRecorder.a();
      ch message = af.a(buffer, this.parser);
      if (message instanceof fn.k) {
        metricsTracker.a((ai) CronetGmmRpc.this.metricsRecorder.a(com.google.android.libraries.navigation.internal.px.g.k));
      }
      return (S) message;
    }

    /**
     * The first id must be CLIENT_PROPERTIES_2_REQUEST. On both the failing and the succeeding
     * path, the bytes consumed since messageStart go into requestExtensions; with messageStart 0
     * and a position of 150 after parsing, 150 is recorded.
     */
    private com.google.android.libraries.navigation.internal.aeb.w readClientProperties(ByteBuffer buffer, int messageStart) throws p, IOException {
      if (ad.b.a(af.a(buffer))
          != ad.b.CLIENT_PROPERTIES_2_REQUEST) {
        CronetGmmRpc.this.wireState.a(
            buffer.position() - messageStart,
            CronetGmmRpc.this.requestExtensions);
        throw new p(q.g);
      }
      com.google.android.libraries.navigation.internal.aeb.w clientProperties =
          CronetGmmRpc.this.sessionProvider.get().a(buffer, CronetGmmRpc.this.streamingEnabled);
      CronetGmmRpc.this.wireState.a(
          buffer.position() - messageStart, CronetGmmRpc.this.requestExtensions);
      return clientProperties;
    }
  }

  // Collects the response body from Cronet and hands it to the ResponseReader once the request
  // has succeeded.
  final class ResponseCallback extends UrlRequest.Callback {
    public final br<S> future;
    public final ResponseReader responseReader;

    /**
     * Null until onResponseStarted succeeds; readResponseBody reads it after Cronet reports
     * success.
     */
    public ResponseBuffer buffer;

    ResponseCallback(br<S> future, ResponseReader responseReader) {
      this.future = future;
      this.responseReader = responseReader;
    }

    @Override
    public final void onResponseStarted(UrlRequest request, UrlResponseInfo info) {
      try {
        // If the status, timing or content type is rejected, no read is issued and the future
        // fails instead.
        this.buffer = this.responseReader.parseResponse(info);
        // One 131072-byte direct buffer is allocated per response and reused for every later read.
        request.read(ByteBuffer.allocateDirect(131072));
      } catch (Exception e) {
        this.future.a(e);
      }
    }

    /**
     * Redirects are never followed: the redirect is logged, the request is cancelled and the
     * future fails with the redirect's status code.
     */
    @Override
    public final void onRedirectReceived(UrlRequest request, UrlResponseInfo info, String newLocationUrl)
        throws Exception {
      String expectedRequestName = String.valueOf(CronetGmmRpc.this.message.getClass().getName());
      com.google.android.libraries.navigation.internal.ob.o.a("AsyncGmmServerProtocolRpc",
          new RuntimeException(
              expectedRequestName.length() != 0
                  ? "Unexpected redirect received from GMM Server for request: "
                  .concat(expectedRequestName)
                  : new String("Unexpected redirect received from GMM Server for request: ")));
      request.cancel();
      this.future.a(new p(q.b(info.getHttpStatusCode())));
    }

    /**
     * The flip exposes only the bytes Cronet filled; clear resets the same buffer for the next
     * read, which continues until Cronet reports success or failure.
     */
    @Override
    public final void onReadCompleted(UrlRequest request, UrlResponseInfo info, ByteBuffer byteBuffer) throws Exception {
      ((Buffer) byteBuffer).flip();
      try {
        this.buffer.append(byteBuffer);
      } catch (Exception e) {
        this.future.a(e);
      }
      ((Buffer) byteBuffer).clear();
      request.read(byteBuffer);
    }

    @Override
    public final void onSucceeded(UrlRequest request, UrlResponseInfo info) {
      // Parsing runs on the sender's executor, not on the Cronet callback thread.
      CronetGmmRpc.this.executor.execute(
          new Runnable() {
            @Override
            public void run() {
              try {
                S message = responseReader.readResponseBody(buffer);
                ((com.google.android.libraries.navigation.internal.zz.c) future).a((Object) message);
                // Reported only after the future has been given the message.
                reportGlobalMetrics();
              } catch (Exception e) {
                future.a(e);
              }
            }
          });
    }

    private void reportGlobalMetrics() {
      // Only a non-null, non-empty delta array is forwarded, tagged with a value derived from
      // requestDecorator.a.
      byte[] globalMetricsBytes = CronetGmmRpc.this.cronetEngine.getGlobalMetricsDeltas();
      if (globalMetricsBytes != null && globalMetricsBytes.length > 0) {
        CronetGmmRpc.this.metricsRecorder.a(globalMetricsBytes,
            com.google.android.libraries.navigation.internal.lw.b.d(CronetGmmRpc.this.requestDecorator.a));
      }
    }

    @Override
    public final void onFailed(UrlRequest request, UrlResponseInfo info, CronetException exception) {
      // The failure is delivered on the executor, like the success path.
      CronetGmmRpc.this.executor.execute(new FailureNotifier(this, exception));
    }

    /**
     * Both places that cancel the request settle the future themselves: the cancel listener fires
     * from a cancelled future, and onRedirectReceived fails it right after cancelling.
     */
    @Override
    public final void onCanceled(UrlRequest request, UrlResponseInfo info) {}
  }

  // Accumulates the response body, either in a fixed-size buffer or in a growable stream.
  static final class ResponseBuffer {
    /**
     * Exactly one of these two fields is non-null, fixed by whichever constructor ran.
     */
    private final ByteBuffer byteBuffer;
    private final ByteArrayOutputStream byteStream;

    // Creates a new ResponseBuffer backed by a ByteBuffer of the given capacity.
    ResponseBuffer(int capacity) {
      // The capacity is exactly the announced Content-Length; appending more bytes than that makes
      // put throw BufferOverflowException, which onReadCompleted passes to the future.
      this.byteBuffer = ByteBuffer.allocate(capacity);
      this.byteStream = null;
    }

    // Creates a new ResponseBuffer backed by a ByteArrayOutputStream that will automatically resize.
    ResponseBuffer() {
      this.byteBuffer = null;
      // Used when the reply gives no length; starts at 32768 bytes and grows as chunks arrive.
      this.byteStream = new ByteArrayOutputStream(32768);
    }

    final void append(ByteBuffer bb) {
      if (this.byteBuffer != null) {
        this.byteBuffer.put(bb);
      } else if (this.byteStream != null) {
        byte[] arr = new byte[bb.remaining()];
        bb.get(arr);
        this.byteStream.write(arr, 0, arr.length);
      } else {
        throw new NullPointerException("Neither the ByteBuffer nor the ByteArrayOutputStream is non-null!");
      }
    }

    /**
     * The stream path copies everything into a new buffer; the fixed path flips its buffer in
     * place. In both cases the position is 0 and the limit equals the bytes appended, so call it
     * once after the last append.
     */
    final ByteBuffer asByteBuffer() {
      if (this.byteStream != null) {
        ByteBuffer ret = ByteBuffer.allocate(this.byteStream.size());
        ret.put(ByteBuffer.wrap(this.byteStream.toByteArray()));
        ((Buffer) ret).flip();
        return ret;
      } else if (this.byteBuffer != null) {
        ((Buffer) this.byteBuffer).flip();
        return this.byteBuffer;
      } else {
        throw new NullPointerException("Neither the ByteBuffer nor the ByteArrayOutputStreamis non-null!");
      }
    }
  }
}
