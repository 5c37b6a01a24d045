package com.google.android.libraries.navigation.internal.factory;

import com.google.android.libraries.navigation.internal.base.ValueFuture;
import com.google.android.libraries.navigation.internal.batterystats.LifecycleCallbacksBase;
import com.google.android.libraries.navigation.internal.broadcast.SnapshotListener;
import com.google.android.libraries.navigation.internal.concurrent.ListeningScheduledExecutor;
import com.google.android.libraries.navigation.internal.cpu.CpuMonitor;
import com.google.android.libraries.navigation.internal.inject.Factory2;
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

/**
 * Runs the startup listeners on construction and forwards metric events to the recorder.
 */
final class LifecycleController implements MetricRecordingService {
    private static final Logger logger = Logger.forClassName("com/google/android/libraries/navigation/internal/wu/bh");
    private final Factory2<ListeningScheduledExecutor> schedulerProvider;
    private final ShutdownRegistry shutdownRegistry;
    private final Factory2<Set<StartupListener>> startupListenersProvider;
    private final Factory2<MetricsConfig> metricsConfigProvider;
    private final Factory2<FrameMonitor> frameMonitorProvider;
    private final Factory2<Object> extraProvider;
    private final Factory2<MetricRecorder> recorderProvider;
    private final Factory2<NetworkMetricService> networkServiceProvider;

    LifecycleController(Factory2<ListeningScheduledExecutor> schedulerProvider, ShutdownRegistry shutdownRegistry,
            Factory2<Set<StartupListener>> startupListenersProvider,
            Factory2<Set<SnapshotListener>> snapshotListenersProvider,
            Factory2<MetricsConfig> metricsConfigProvider,
            Factory2<LifecycleCallbacksBase> lifecycleCallbacksProvider,
            Factory2<com.google.android.libraries.performance.primes.metrics.crash.f> crashProvider,
            Factory2<FrameMonitor> frameMonitorProvider, Factory2<TrimmerBase> trimmerProvider,
            Factory2<Object> extraProvider, Factory2<MemoryMonitor> memoryMonitorProvider,
            Factory2<Object> otherProvider, Factory2<MetricRecorder> recorderProvider,
            Factory2<StorageStatsMonitor> storageStatsProvider,
            Factory2<NetworkMetricService> networkServiceProvider, Factory2<ProbabilityBase> probabilityProvider,
            Factory2<NetworkConfig> networkConfigProvider, Factory2<CpuMonitor> cpuMonitorProvider,
            ValueFuture<Boolean> skipInitialization) {
        this.schedulerProvider = schedulerProvider;
        this.shutdownRegistry = shutdownRegistry;
        this.startupListenersProvider = startupListenersProvider;
        this.metricsConfigProvider = metricsConfigProvider;
        this.frameMonitorProvider = frameMonitorProvider;
        this.extraProvider = extraProvider;
        this.recorderProvider = recorderProvider;
        this.networkServiceProvider = networkServiceProvider;
        // Initialization runs unless skipInitialization holds true. An absent value counts as
        // false, so by default the startup listeners run.
        if (!skipInitialization.orElse(Boolean.FALSE).booleanValue()) {
            initialize();
        }
    }

    // A failing startup listener shuts all registered components down.
    private final void initialize() {
        try {
            // The thread check sits inside the try, so a RuntimeException from it skips every
            // listener and goes straight to shutdown.
            ThreadChecks.check();
            // Listeners run in the set's iteration order. Once one throws, the later ones never
            // run.
            for (StartupListener listener : startupListenersProvider.get()) {
                listener.onStartup();
            }
        } catch (RuntimeException e) {
            // Only RuntimeException is caught. Errors propagate out of the constructor, and no
            // shutdown happens for them.
            shutdownRegistry.shutdown();
        }
    }

    @Override
    public final void record(MetricEvent event) {
        // This does not wait for the recorder's result. A callback is attached to it, and that
        // callback returns early on cancellation.
        CallbackUtil.attachCallback(recorderProvider.get().record(event));
    }
}
