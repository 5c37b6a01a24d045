/*
 * Static provider methods that turn optional app bindings into concrete monitor configurations.
 * Each method checks whether an OptionalValue holds a binding; if it does, the method calls that
 * Provider's get, and otherwise it builds a fallback, usually a config with setEnabled(false). The
 * provider is called on every invocation, so nothing is cached at this level. List data is
 * returned as an optional, thread pool options are bound directly rather than through a Provider,
 * and shared preferences fall back to the context's default file.
 */
package com.google.android.libraries.navigation.internal.factory;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import com.google.android.libraries.navigation.internal.batterystats.SnapshotConfig;
import com.google.android.libraries.navigation.internal.common.OptionalValue;
import com.google.common.base.Supplier;
import com.google.android.libraries.navigation.internal.cpuprofiling.CpuProfilingConfigurations;
import com.google.android.libraries.navigation.internal.descriptor.DescriptorConfig;
import com.google.android.libraries.navigation.internal.event.EventConfig;
import com.google.android.libraries.navigation.internal.handler.HandlerConfig;
import com.google.android.libraries.navigation.internal.jank.MonitorConfig;
import com.google.android.libraries.navigation.internal.listdata.ListDataConfig;
import com.google.android.libraries.navigation.internal.model.ModelConfig;
import javax.inject.Provider;
import com.google.android.libraries.navigation.internal.settings.SettingsConfig;
import com.google.android.libraries.navigation.internal.settings.StateConfig;
import com.google.android.libraries.performance.primes.metrics.crash.CrashConfig;

/**
 * Provides each monitor's configuration: the one the app binds, else the monitor turned off (as
 * {@code ConfigFactory2} does for memory).
 */
final class ProviderModule {
    private ProviderModule() {
    }

    /** The list data configuration, when the app binds one. */
    private static final class Bound<T> implements OptionalValue<T> {
        /**
         * May be null; null means nothing was bound.
         */
        private final T value;

        Bound(T value) {
            this.value = value;
        }

        @Override
        public boolean isPresent() {
            // Reports absent both when no provider was bound and when the bound provider returned
            // null.
            return value != null;
        }

        @Override
        public T get() {
            if (value == null) {
                // Callers must check isPresent first; get on an empty value throws instead of
                // returning null.
                throw new IllegalStateException("no value bound");
            }
            return value;
        }
    }

    static MonitorConfig provideMonitorConfig(OptionalValue<Provider<MonitorConfig>> future) {
        // A bound provider's result is returned as is, even if its enabled flag is off; only the
        // unbound case is forced to disabled.
        return future.isPresent() ? future.get().get() : MonitorConfig.builder().setEnabled(false).build();
    }

    static CpuProfilingConfigurations provideCpuProfilingConfigurations(OptionalValue<Provider<CpuProfilingConfigurations>> future) {
        // Unlike the others, this fallback comes from defaultBuilder with no explicit setEnabled
        // call.
        return future.isPresent() ? future.get().get() : CpuProfilingConfigurations.defaultBuilder().build();
    }

    static CrashConfig provideCrashConfig(OptionalValue<Provider<CrashConfig>> future) {
        // Crash, snapshot, descriptor, event, handler, model, settings and state all follow this
        // pattern, each with a disabled fallback.
        return future.isPresent() ? future.get().get() : CrashConfig.newBuilder().setEnabled(false).build();
    }

    static SnapshotConfig provideSnapshotConfig(OptionalValue<Provider<SnapshotConfig>> future) {
        return future.isPresent() ? future.get().get() : SnapshotConfig.newBuilder().setEnabled(false).build();
    }

    static DescriptorConfig provideDescriptorConfig(OptionalValue<Provider<DescriptorConfig>> future) {
        return future.isPresent() ? future.get().get() : DescriptorConfig.newBuilder().setEnabled(false).build();
    }

    static EventConfig provideEventConfig(OptionalValue<Provider<EventConfig>> future) {
        return future.isPresent() ? future.get().get() : EventConfig.newBuilder().setEnabled(false).build();
    }

    static HandlerConfig provideHandlerConfig(OptionalValue<Provider<HandlerConfig>> future) {
        return future.isPresent() ? future.get().get() : HandlerConfig.newBuilder().setEnabled(false).build();
    }

    static OptionalValue<ListDataConfig> provideListDataConfig(OptionalValue<Provider<ListDataConfig>> future) {
        // There is no fallback config here: the absence itself is passed on, wrapped in Bound.
        return new Bound<>(future.isPresent() ? future.get().get() : null);
    }

    static ModelConfig provideModelConfig(OptionalValue<Provider<ModelConfig>> future) {
        return future.isPresent() ? future.get().get() : ModelConfig.newBuilder().setEnabled(false).build();
    }

    static SettingsConfig provideSettingsConfig(OptionalValue<Provider<SettingsConfig>> future) {
        return future.isPresent() ? future.get().get() : SettingsConfig.newBuilder().setEnabled(false).build();
    }

    static StateConfig provideStateConfig(OptionalValue<Provider<StateConfig>> future) {
        return future.isPresent() ? future.get().get() : StateConfig.newBuilder().setEnabled(false).build();
    }

    static ThreadPoolOptions provideThreadPoolOptions(OptionalValue<ThreadPoolOptions> future) {
        // Bound options are used directly; the fallback is the builder's output with no setter
        // called.
        return future.isPresent() ? future.get() : ThreadPoolOptions.builder().build();
    }

    static SharedPreferences provideSharedPreferences(Context context, OptionalValue<Supplier<SharedPreferences>> future) {
        // The bound supplier is asked on each call; otherwise the preferences come from
        // PreferenceManager's default file for the context.
        return future.isPresent() ? future.get().get() : PreferenceManager.getDefaultSharedPreferences(context);
    }
}
