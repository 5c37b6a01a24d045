package com.google.android.libraries.navigation.internal.versioning;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import com.google.android.libraries.navigation.internal.proto.ReleaseChannel;

/**
 * Provides the {@link ReleaseChannel} for this binary.
 */
public final class ChannelFactory implements Factory {

  /**
   * The channel passes through checkNotNullFromProvides before callers see it, so get() does not hand
   * out the value unchecked.
   */
  private static ReleaseChannel resolveChannel() {
		return Preconditions.checkNotNullFromProvides(ReleaseChannelProvider.channel());
  }

  /**
   * Provides the release channel for this binary.
   */
  @Override
  public final Object get() {
    // A new lookup is done on every call; the result is not stored here.
    return resolveChannel();
  }
}
