/*
 * Runs startup work when it is constructed and forwards metric events to a recorder. Unless
 * skipInitialization holds true, the constructor calls initialize before returning. initialize
 * checks the thread and then calls each startup listener in the set's iteration order. record
 * fetches a recorder for each event and attaches CallbackUtil's shared callback to the future that
 * is returned.
 */
package com.google.android.libraries.navigation.internal.factory;

import com.google.android.libraries.navigation.internal.base.ValueFuture;
import com.google.android.libraries.navigation.internal.batterystats.LifecycleCallbacksBase;
import com.google.android.libraries.navigation.internal.broadcast.SnapshotListener;
import com.google.android.libraries.navigation.internal.concurrent.ListeningScheduledExecutor;
import com.google.android.libraries.navigation.internal.cpu.CpuMonitor;
import javax.inject.Provider;
import com.google.android.libraries.navigation.internal.jank.FrameMonitor;
import com.google.android.libraries.navigation.internal.logging.Logger;
import com.google.android.libraries.navigation.internal.memory.MemoryMonitor;
import com.google.android.libraries.navigation.internal.memory.TrimmerBase;
import com.google.android.libraries.navigation.internal.metrics.MetricEvent;
import com.google.android.libraries.navigation.internal.metrics.MetricRecorder;
import com.google.android.libraries.navigation.internal.metrics.MetricsConfig;
import com.google.android.libraries.navigation.internal.network.NetworkConfig;
import com.google.android.libraries.navigation.internal.network.NetworkMetricService;
import com.google.android.libraries.navigation.internal.probability.ProbabilityBase;
import com.google.android.libraries.navigation.internal.startup.StartupListener;
import com.google.android.libraries.navigation.internal.storagestats.StorageStatsMonitor;
import com.google.android.libraries.navigation.internal.threading.ThreadChecks;

import java.util.Set;

final class LifecycleController implements MetricRecordingService {
    private static final Logger logger = Logger.forClassName("com/google/android/libraries/navigation/internal/wu/bh");
    private final Provider<ListeningScheduledExecutor> schedulerProvider;
    private final ShutdownRegistry shutdownRegistry;
    /**
     * Read only inside initialize, so the listener set is fetched once per construction, and only
     * when initialization runs.
     */
    private final Provider<Set<StartupListener>> startupListenersProvider;
    private final Provider<MetricsConfig> metricsConfigProvider;
    private final Provider<FrameMonitor> frameMonitorProvider;
    private final Provider<Object> extraProvider;
    /**
     * Fetched on every record call rather than cached.
     */
    private final Provider<MetricRecorder> recorderProvider;
    private final Provider<NetworkMetricService> networkServiceProvider;

    LifecycleController(Provider<ListeningScheduledExecutor> schedulerProvider, ShutdownRegistry shutdownRegistry,
            Provider<Set<StartupListener>> startupListenersProvider,
            Provider<Set<SnapshotListener>> snapshotListenersProvider,
            Provider<MetricsConfig> metricsConfigProvider,
            Provider<LifecycleCallbacksBase> lifecycleCallbacksProvider,
            Provider<com.google.android.libraries.performance.primes.metrics.crash.f> crashProvider,
            Provider<FrameMonitor> frameMonitorProvider, Provider<TrimmerBase> trimmerProvider,
            Provider<Object> extraProvider, Provider<MemoryMonitor> memoryMonitorProvider,
            Provider<Object> otherProvider, Provider<MetricRecorder> recorderProvider,
            Provider<StorageStatsMonitor> storageStatsProvider,
            Provider<NetworkMetricService> networkServiceProvider, Provider<ProbabilityBase> probabilityProvider,
            Provider<NetworkConfig> networkConfigProvider, Provider<CpuMonitor> cpuMonitorProvider,
            ValueFuture<Boolean> skipInitialization) {
        this.schedulerProvider = schedulerProvider;
        this.shutdownRegistry = shutdownRegistry;
        this.startupListenersProvider = startupListenersProvider;
        this.metricsConfigProvider = metricsConfigProvider;
        this.frameMonitorProvider = frameMonitorProvider;
        this.extraProvider = extraProvider;
        this.recorderProvider = recorderProvider;
        this.networkServiceProvider = networkServiceProvider;
        // An absent flag defaults to FALSE, so initialization runs unless true is supplied; it
        // runs synchronously before the constructor returns.
        if (!skipInitialization.orElse(Boolean.FALSE).booleanValue()) {
            initialize();
        }
    }

    // A failing startup listener shuts all registered components down.
    private final void initialize() {
        try {
            // If this throws a RuntimeException, no listener runs and the same shutdown path is
            // taken.
            ThreadChecks.check();
            for (StartupListener listener : startupListenersProvider.get()) {
                // Once a listener throws, the loop ends, so the listeners after it are not called.
                listener.onStartup();
            }
        } catch (RuntimeException e) {
            // The exception is not rethrown, so construction still succeeds; Errors are not caught
            // and escape the constructor.
            shutdownRegistry.shutdown();
        }
    }

    @Override
    public final void record(MetricEvent event) {
        // The returned Void future gets the shared callback attached; record returns without
        // waiting for the result.
        CallbackUtil.attachCallback(recorderProvider.get().record(event));
    }
}
