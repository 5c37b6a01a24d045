package com.google.android.libraries.navigation.internal.versioning;

import com.google.android.libraries.navigation.internal.logging.Logger;
import com.google.android.libraries.navigation.internal.proto.ReleaseChannel;

/**
 * Provides the release channel for this binary through {@link #channel()}.
 */
public class ReleaseChannelProvider {
	private static final Logger logger = Logger.of("com/google/android/libraries/navigation/internal/oo/d");
	
	/**
   * Returns the release channel of this binary.
   */
	public static ReleaseChannel channel() {
		// The channel is fixed at RELEASE with no runtime lookup, so every caller sees the same
		// channel.
		return ReleaseChannel.RELEASE;
  }
}
