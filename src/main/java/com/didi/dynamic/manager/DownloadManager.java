/*
 * Lazily created singleton that builds a query from request parameters and fetches the module list
 * from host on one background thread. For each listed module that has a listener for its package
 * type and no stored file, it downloads the module into a temp file and renames it into place,
 * telling that listener at start and end. Listeners are kept one per package type. The failed flag
 * records whether the last run broke, and checkDownload reads it to decide whether to run again
 * while a network is present.
 */
package com.didi.dynamic.manager;

import android.content.Context;

import com.didi.dynamic.manager.utils.Logger;
import com.didi.dynamic.manager.utils.NetworkUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;

/**
 * 动态包下载: asks the host for the modules of this app (a JSON array of module descriptions),
 * downloads each one that has a listener for its package type and is not stored yet, and tells
 * that listener. A run that fails is run again when the network comes back.
 */
public class DownloadManager {

	public static final int STATUS_SUCCESS = 0;
	public static final int STATUS_FAILED = -1;

	/**
	 * Read when each run starts, so a new host takes effect on the next run.
	 */
	private static String host;
	private static DownloadManager instance;

	private final Context context;
	private final Map<Integer, DownloadListener> listeners = new HashMap<>();
	/**
	 * A single thread, so runs queued by startDownload or checkDownload never overlap and go one
	 * after another.
	 */
	private final ExecutorService executor = Executors.newSingleThreadExecutor();
	/**
	 * Empty until setRequestParams is called, which leaves the URL as host followed by a bare
	 * question mark.
	 */
	private String query = "";
	/**
	 * Volatile because the download thread writes it and checkDownload reads it on the caller's
	 * thread.
	 */
	private volatile boolean failed;

	private DownloadManager(Context context) {
		// Keeps the application context so the long-lived singleton does not hold an activity.
		this.context = context.getApplicationContext();
	}

	public static void setHost(String host) {
		DownloadManager.host = host;
	}

	/**
	 * Synchronized so concurrent first calls create one instance; later calls ignore their context
	 * argument.
	 */
	public static synchronized DownloadManager getInstance(Context context) {
		if (instance == null) {
			instance = new DownloadManager(context);
		}
		return instance;
	}

	public void setRequestParams(String appKey, String uid, int cityId, double lat, double lng, String phone) {
		// Numbers are appended as Java prints them, so lat 39.9 becomes "lat=39.9"; only the
		// string values are URL-encoded.
		query = "app_key=" + encode(appKey) + "&uid=" + encode(uid) + "&city_id=" + cityId + "&lat=" + lat
				+ "&lng=" + lng + "&phone=" + encode(phone);
	}

	/** Nobody signed in gives no uid: an empty value. */
	private static String encode(String value) {
		try {
			// UTF-8 is always supported, so the catch is not expected to run.
			return value == null ? "" : URLEncoder.encode(value, "UTF-8");
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * @param packageType the modules this listener downloads (ModuleInfo.packageType).
	 */
	public synchronized void addDownloadListener(int packageType, DownloadListener listener) {
		// One listener per package type: registering a second one for the same type replaces the
		// first.
		listeners.put(packageType, listener);
	}

	public void startDownload() {
		executor.execute(this::download);
	}

	/**
	 * @param onlyFailed run again only if the last run failed.
	 */
	public void checkDownload(boolean onlyFailed) {
		// With onlyFailed true after a successful run, nothing happens; with false, a run starts
		// whenever the network state is not "NONE".
		if ((failed || !onlyFailed) && !"NONE".equals(NetworkUtils.getNetworkState(context))) {
			startDownload();
		}
	}

	private void download() {
		// Cleared first so that only failures of this run are recorded.
		failed = false;
		try {
			// Any exception here or in the loop, such as a bad JSON body, goes to the catch and
			// skips onFinishAllDownload for every listener.
			JSONArray modules = new JSONArray(new String(fetch(host + "?" + query), "UTF-8"));
			for (int i = 0; i < modules.length(); i++) {
				ModuleInfo module = ModuleInfo.fromJson(context, modules.getJSONObject(i));
				DownloadListener listener;
				synchronized (this) {
					// Read under the same lock as addDownloadListener; a null result from
					// ModuleInfo.fromJson gets no listener and is skipped.
					listener = module == null ? null : listeners.get(module.packageType);
				}
				// Modules already stored are not downloaded again and get no callbacks.
				if (listener == null || module.file.exists()) {
					continue;
				}
				listener.onDownloadStart(module);
				// A failed store does not stop the loop, so later modules are still tried; an I/O
				// error inside store also marks the run failed.
				int status = store(module) ? STATUS_SUCCESS : STATUS_FAILED;
				module.enabled = status == STATUS_SUCCESS;
				listener.onDownloadEnd(module, status);
			}
			// Called once per registered listener, including listeners whose modules were all
			// skipped.
			for (DownloadListener listener : listeners.values()) {
				listener.onFinishAllDownload();
			}
		} catch (Exception e) {
			failed = true;
			Logger.log("DownloadManager", "download failed: " + e);
		}
	}

	private boolean store(ModuleInfo module) {
		try {
			// Creates the folders above the temp file; if that fails, opening the stream below
			// throws an I/O error instead.
			module.tempFile.getParentFile().mkdirs();
			// fetch holds the whole module in memory before it is written out.
			try (OutputStream out = new FileOutputStream(module.tempFile)) {
				out.write(fetch(module.url));
			}
			// Writing to tempFile first and renaming afterwards means module.file exists only once
			// it is complete, which the exists() check in download relies on.
			return module.tempFile.renameTo(module.file);
		} catch (IOException e) {
			failed = true;
			// Removes a partial file so the next attempt starts clean.
			module.tempFile.delete();
			return false;
		}
	}

	private static byte[] fetch(String url) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		try {
			// Any status other than 200, such as 204 or 404, throws, so the caller counts it as a
			// failure.
			if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
				throw new IOException("HTTP " + connection.getResponseCode() + " " + url);
			}
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			try (InputStream in = connection.getInputStream()) {
				byte[] buffer = new byte[8192];
				for (int n; (n = in.read(buffer)) != -1; ) {
					out.write(buffer, 0, n);
				}
			}
			return out.toByteArray();
		} finally {
			// Disconnects in every case, including the throw on a bad status.
			connection.disconnect();
		}
	}
}
