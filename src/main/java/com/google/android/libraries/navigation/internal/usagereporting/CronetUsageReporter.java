/*
 * Makes RPC senders that post usage reports over HTTP through a Cronet engine. Each createSender
 * call picks the server URL, then hands it to a new CronetRpcSender along with the engine, app
 * info, clock and executor. The URL is chosen in order: a manifest override naming a known host,
 * then the configured usage URL, then the production endpoint. The override source is built once
 * in the constructor, while the config is read from its provider on every URL lookup.
 */
package com.google.android.libraries.navigation.internal.usagereporting;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.google.android.libraries.navigation.internal.common.TextSource;
import com.google.android.libraries.navigation.internal.common.TextSources;
import com.google.android.libraries.navigation.internal.cronetrpc.RpcSender;
import com.google.android.libraries.navigation.internal.cronetrpc.RpcSenderFactory;
import javax.inject.Provider;
import com.google.android.libraries.navigation.internal.logging.Logger;
import com.google.android.libraries.navigation.internal.metrics.MetricEvent;
import com.google.android.libraries.navigation.internal.proto.UsageConfig;
import com.google.android.libraries.navigation.internal.protobuf.ProtoMessage;
import com.google.android.libraries.navigation.internal.services.ServiceProxy;
import com.google.android.libraries.navigation.internal.time.Clock;

import java.util.concurrent.Executor;

import org.chromium.net.CronetEngine;

/**
 * Cronet based usage reporting implementation that sends usage reports via HTTP.
 */
public class CronetUsageReporter implements RpcSenderFactory {
  private static final Logger logger = Logger.forPath("com/google/android/libraries/navigation/internal/"
      + "wo/i");
  private final org.chromium.net.CronetEngine engine;
  private final Clock clock;
  private final Executor executor;
  private final AppInfo appInfo;
  private final Provider<UsageConfig> configProvider;
  private final TextSource<String> serverUrlOverride;

  public CronetUsageReporter(
      CronetEngine engine,
      Clock clock,
      Executor executor,
      AppInfo appInfo,
      Provider<UsageConfig> configProvider,
      Context context) {
    this.engine = engine;
    this.clock = clock;
    this.executor = executor;
    this.appInfo = appInfo;
    this.configProvider = configProvider;
    // Reads the manifest override once, here, so later calls reuse this source instead of querying
    // the package manager again.
    this.serverUrlOverride = readUrlOverride(context);
  }

  @Override
  public <S extends ProtoMessage> RpcSender<S> createSender(
      ProtoMessage rpcBuilder, ServiceProxy rawServiceProxy, MetricEvent metricEvent) {
    // The URL is resolved per call, so a config change seen by configProvider affects only senders
    // created afterwards.
    String serverUrl = getServerUrl();
    return new CronetRpcSender<>(
        rpcBuilder, serverUrl, engine, rawServiceProxy, appInfo, clock, executor);
  }

  String getServerUrl() {
    // Only a host matching one of the known endpoints yields a URL. An unknown, empty or null
    // override maps to EMPTY, whose URL is empty, so the lookup falls through to the config.
    String url = ServerEndpoint.fromHost(serverUrlOverride.get()).url;

    if (url.isEmpty()) {
      // Without a known override, use the URL from the configuration.
      url = configProvider.get().usageServerUrl;
    }
    // Reached when both the override and the configured URL are empty; the production endpoint is
    // the last fallback.
    if (url.isEmpty()) {
      url = ServerEndpoint.PROD.url;
    }
    return url;
  }

  private static TextSource<String> readUrlOverride(Context context) {
    // If looking up the application info throws NameNotFoundException or NullPointerException, the
    // catch returns a source yielding an empty string, and getServerUrl then treats the override
    // as absent.
    try {
      String packageName = context.getPackageName();
      Bundle metaData = context
          .getPackageManager()
          .getApplicationInfo(packageName, PackageManager.GET_META_DATA)
          .metaData;
      return TextSources.memoize(new OverrideUrlProvider(metaData));
    } catch (PackageManager.NameNotFoundException | NullPointerException e) {
      return TextSources.memoize(EmptyStringProvider.EMPTY);
    }
  }

  private enum ServerEndpoint {
    PROD("navigationsdkusage.googleapis.com"),
    STAGING("staging-navigationsdkusage.sandbox.googleapis.com"),
    AUTOPUSH("autopush-navigationsdkusage.sandbox.googleapis.com"),
    EMPTY(""),
    ;
    /**
     * The full report URL, built once from the host. EMPTY keeps an empty URL, which getServerUrl
     * uses as its "not set" signal.
     */
    public final String url;
    private final String host;

    ServerEndpoint(String host) {
      this.host = host;
      // A non-empty host gets an https scheme and the fixed report path appended. An empty host
      // leaves the URL empty instead of producing a bare scheme.
      if (!host.isEmpty()) {
        this.url = String.format("https://%s%s", host, "/v1:reportUsage");
      } else {
        this.url = "";
      }
    }

    /**
     * Matches by exact string equality against the three known hosts. Since the calls are on the
     * constants' hosts, a null argument just returns EMPTY.
     */
    static ServerEndpoint fromHost(String host) {
      if (ServerEndpoint.PROD.host.equals(host)) {
        return ServerEndpoint.PROD;
      } else if (ServerEndpoint.STAGING.host.equals(host)) {
        return ServerEndpoint.STAGING;
      } else if (ServerEndpoint.AUTOPUSH.host.equals(host)) {
        return ServerEndpoint.AUTOPUSH;
      } else {
        // Unknown or missing hosts map to the endpoint with an empty URL.
        return EMPTY;
      }
    }
  }
}
