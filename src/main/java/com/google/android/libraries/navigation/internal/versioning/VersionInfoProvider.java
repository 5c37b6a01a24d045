package com.google.android.libraries.navigation.internal.versioning;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;
import com.google.android.libraries.navigation.internal.version.VersionInfo;
import com.google.android.libraries.navigation.internal.version.VersionSettings;

/**
 * Turns the VersionInfo from the provider into VersionSettings each time get() is called.
 */
public final class VersionInfoProvider implements Factory {

	private final Provider<VersionInfo> provider;

	/**
	 * Private so instances are only made through of().
	 */
	private VersionInfoProvider(Provider<VersionInfo> provider) {
		this.provider = provider;
	}
	
	@Override
	public final Object get() {
		return resolve();
	}
	
  /**
   * Builds the version settings from the provided version info.
   */
	private VersionSettings resolve() {
		// The provider is asked again on every resolve(), so a provider that changes its value
		// changes the settings built.
		VersionInfo versionOptions = provider.get();
		return toVersion(versionOptions);
	}
	
	/**
	   * Returns a new {@code VersionInfoProvider} instance.
	   *
	   * <p>{@code provider} supplies the version information about the application.
	*/
	public static VersionInfoProvider of(final Provider<VersionInfo> provider) {
		return new VersionInfoProvider(provider);
	}

	private static VersionSettings toVersion(final VersionInfo version) {
		// VersionSettingsModule does the actual build; the result passes through
		// checkNotNullFromProvides before being returned.
		return Preconditions.checkNotNullFromProvides(VersionSettingsModule.provideVersionSettings(version));
	}
}
