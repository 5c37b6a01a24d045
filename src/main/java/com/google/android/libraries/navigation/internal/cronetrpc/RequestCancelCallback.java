package com.google.android.libraries.navigation.internal.cronetrpc;

import com.google.android.libraries.navigation.internal.zz.ap;

import java.util.concurrent.CancellationException;

import org.chromium.net.UrlRequest;

/** A future callback that cancels the Cronet request if the future is cancelled. */
final class RequestCancelCallback implements ap {
  private final UrlRequest urlRequest;

  RequestCancelCallback(UrlRequest urlRequest) {
    this.urlRequest = urlRequest;
  }

  @Override
  public final void a(Throwable t) {
    // Only cancellation stops the request; any other failure of the future leaves it running.
    if (t instanceof CancellationException) {
      this.urlRequest.cancel();
    }
  }

  @Override
  public final void a(Object response) {}
}
