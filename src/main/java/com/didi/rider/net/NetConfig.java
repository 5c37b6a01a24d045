package com.didi.rider.net;

/**
 * Static network settings shared by the RPC layer.
 */
public final class NetConfig {

	public static String appKey;
	public static String webBaseUrl;
	/**
	 * debugLoginBaseUrl starts empty. appKey and the URLs stay null until assigned; SSL and
	 * caching default on.
	 */
	public static String debugLoginBaseUrl = "";

	public static int retryCount;

	public static String apiHost;

	public static String baseUrl;

	public static boolean debugMode;
	public static boolean sslEnabled = true;
	public static boolean cacheEnabled = true;
	public static boolean mockEnabled;

	public static boolean forceHttps;

	public static String getBaseUrl() {
		return baseUrl;
	}
}
