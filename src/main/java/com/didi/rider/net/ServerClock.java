/*
 * Keeps an estimate of server time in seconds. RiderRpcCallback sets it from each successful
 * response plus a latency correction, and currentTimeSeconds advances it by the local time elapsed
 * since then. The interceptor supplies request durations to a ring of 100 samples.
 */
package com.didi.rider.net;

import com.didi.foundation.sdk.log.LoggerFactory;
import com.didi.sdk.logging.Logger;

import java.util.concurrent.TimeUnit;

/**
 * Tracks the server time in seconds, advanced by the local clock since the last update and
 * corrected by half of the average measured request time.
 */
public final class ServerClock {
	private static long serverTimeSeconds;
	private static long localTimeBaseMillis;
	private static Logger logger;

	private static final long[] offsetSamples = new long[100];
	private static int sampleIndex;

	static {
		serverTimeSeconds = 0;
		localTimeBaseMillis = System.currentTimeMillis();
		sampleIndex = 0;
		logger = LoggerFactory.getLogger("Clock");
	}

	public static long currentTimeSeconds() {
		final long time;

		// Zero means no server time has been received, so plain local time is used.
		if (serverTimeSeconds == 0) {
			time = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
		} else {
			time = serverTimeSeconds + TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - localTimeBaseMillis);
		}

		logger.debug("currentTimeSeconds: " + time + " System.currentTimeMillis(): " + System.currentTimeMillis() / 1000);

		return time;
	}

	public static void updateServerTime(long serverTimeSeconds) {
		logger.debug("updateServerTime: " + serverTimeSeconds);
		ServerClock.serverTimeSeconds = serverTimeSeconds + TimeUnit.MILLISECONDS.toSeconds(averageOffset());
		ServerClock.localTimeBaseMillis = System.currentTimeMillis();
	}

	static void recordSample(final long tookMs) {
		// Writes round-robin over 100 slots, so the 101st sample overwrites slot 0.
		offsetSamples[sampleIndex++ % offsetSamples.length] = tookMs;
	}

	private static long averageOffset() {
		int n = Math.min(sampleIndex + 1, offsetSamples.length);

		long sum = 0;
		for (int i = 0; i < n; i++) {
			sum += offsetSamples[i];
		}

		// Half the average duration in ms, which toSeconds then truncates. For example, an average
		// of 2400 ms gives 1200 ms, which adds 1 second, and any average under 2000 ms adds
		// nothing.
		return (sum / n) >> 1;
	}
}
