/*
 * provideVersionSettings wraps the version name in a Settings object, whose constructor parses the
 * name once into a VersionTriple, or into Absent when parsing fails. The label, the parsed options
 * and a new AppConfig.Settings are then kept for the object's life.
 */
package com.google.android.libraries.navigation.internal.versioning;

import com.google.android.libraries.navigation.internal.base.Absent;
import com.google.android.libraries.navigation.internal.base.ValueFuture;
import com.google.android.libraries.navigation.internal.proto.AppConfig;
import com.google.android.libraries.navigation.internal.version.VersionBase;
import com.google.android.libraries.navigation.internal.version.VersionInfo;
import com.google.android.libraries.navigation.internal.version.VersionSettings;
import com.google.android.libraries.navigation.internal.version.VersionTriple;

/**
 * Builds the version settings from the app's version info: its label is the version name, and its
 * options the major, minor and patch numbers that the name starts with, when it has all three.
 */
final class VersionSettingsModule {

	private VersionSettingsModule() {
	}

	static VersionSettings provideVersionSettings(final VersionInfo version) {
		return new Settings(version.getVersionName());
	}

	private static ValueFuture<VersionBase> parse(String name) {
		String[] parts = name == null ? new String[0] : name.split("\\.", 3);
		if (parts.length < 3) {
			return Absent.INSTANCE;
		}
		int[] numbers = new int[3];
		for (int i = 0; i < 3; i++) {
			// Keeps only the leading digits of each part, e.g. 3-beta becomes 3; a part with no
			// leading digit is left whole and rejected below.
			String digits = parts[i].replaceFirst("^(\\d+).*$", "$1");
			// An empty part, as in 1..2, fails here; more than nine digits is also rejected so
			// that parseInt cannot overflow an int, e.g. 1234567890 fails.
			if (digits.isEmpty() || !Character.isDigit(digits.charAt(0)) || digits.length() > 9) {
				return Absent.INSTANCE;
			}
			numbers[i] = Integer.parseInt(digits);
		}
		return ValueFuture.of(new VersionTriple(numbers[0], numbers[1], numbers[2]));
	}

	private static final class Settings implements VersionSettings {
		private final String label;
		private final ValueFuture<VersionBase> options;
		/**
		 * Created once per Settings and returned as the same instance on every getSettings call.
		 */
		private final AppConfig.Settings settings = new AppConfig.Settings();

		Settings(String label) {
			this.label = label;
			this.options = parse(label);
		}

		@Override
		public ValueFuture<VersionBase> getOptions() {
			return options;
		}

		@Override
		public AppConfig.Settings getSettings() {
			return settings;
		}

		@Override
		@Deprecated
		public String getLabel() {
			return label;
		}
	}
}
