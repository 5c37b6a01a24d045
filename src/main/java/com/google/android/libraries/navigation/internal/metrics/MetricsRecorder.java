/*
 * Backs each counter group with its own counter set, created lazily in CounterStore and keyed by a
 * serialized client state that updateState rewrites. Adding the first listener registers for
 * experiment updates and starts periodic flushes; removing the last one undoes that, calls onStop
 * and flushes. Experiment updates refresh the base ids and force a flush when they change.
 * flushAll flushes every group plus the callback's optional extra set and gathers their results
 * into one future that ends with onFlush.
 */
package com.google.android.libraries.navigation.internal.metrics;

import android.annotation.SuppressLint;
import android.app.Application;

import com.google.common.base.Preconditions;
import com.google.android.libraries.navigation.internal.base.Maybe;
import com.google.android.libraries.navigation.internal.clientinfo.ClientInfo;
import com.google.android.libraries.navigation.internal.clientlog.ClientLogProtos.ClientState;
import com.google.android.libraries.navigation.internal.collect.ImmutableLists;
import com.google.android.libraries.navigation.internal.collect.MapFactory;
import com.google.android.libraries.navigation.internal.concurrent.FutureUtils;
import com.google.android.libraries.navigation.internal.concurrent.InitialState;
import com.google.android.libraries.navigation.internal.concurrent.ObservableFuture;
import com.google.android.libraries.navigation.internal.concurrent.ScheduledTask;
import com.google.android.libraries.navigation.internal.concurrent.SettableResult;
import com.google.android.libraries.navigation.internal.concurrent.TaskScheduler;
import com.google.android.libraries.navigation.internal.counters.CounterClient;
import com.google.android.libraries.navigation.internal.counters.CounterSet;
import com.google.android.libraries.navigation.internal.counters.EventRecorder;
import com.google.android.libraries.navigation.internal.dispatch.Dispatcher;
import com.google.android.libraries.navigation.internal.eventbus.EventBus2;
import com.google.android.libraries.navigation.internal.experiments.ExperimentsUpdate;
import com.google.android.libraries.navigation.internal.flags.FeatureFlag;
import com.google.android.libraries.navigation.internal.lazy.LazyValue;
import com.google.android.libraries.navigation.internal.logging.LevelApi;
import com.google.android.libraries.navigation.internal.logging.Logger;
import com.google.android.libraries.navigation.internal.messages.IntListMessage;
import com.google.android.libraries.navigation.internal.metricdefs.CoreMetrics;
import com.google.android.libraries.navigation.internal.metricdefs.FlushReason;
import com.google.android.libraries.navigation.internal.metricdefs.FragmentMetrics;
import com.google.android.libraries.navigation.internal.metricsapi.BusinessAgent;
import com.google.android.libraries.navigation.internal.metricsapi.EventLogger;
import com.google.android.libraries.navigation.internal.metricsapi.MetricsHelper;
import com.google.android.libraries.navigation.internal.metricsapi.StateMutator;
import com.google.android.libraries.navigation.internal.proto.LogRecordOptions;
import com.google.android.libraries.navigation.internal.protolite.ExtensionRegistry;
import javax.inject.Provider;
import com.google.android.libraries.navigation.internal.results.AsyncResult;
import com.google.android.libraries.navigation.internal.results.ResultHandler;
import com.google.android.libraries.navigation.internal.results.ResultStatus;
import com.google.android.libraries.navigation.internal.session.EventIdProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * Records metrics into per-group counter sets and flushes them periodically while listeners are registered.
 */
public class MetricsRecorder implements BusinessAgent {

  private static final Logger logger = Logger.create("com/google/android/libraries/navigation/internal/pv/a");
  /**
   * The combined base and session ids, rebuilt lazily by getCombinedIds; null means stale. It is
   * written under this object's lock.
   */
  public List<Integer> cachedIds;
  /**
   * Ids from the log options and the config message, filled on first use and replaced by
   * experiment updates.
   */
  public List<Integer> baseIds;
  /**
   * The session ids seen at the last getCombinedIds call, kept to detect a change.
   */
  private List<Integer> lastIds;
  /**
   * The periodic flush, set only while at least one listener is registered and the period is
   * positive.
   */
  private ScheduledTask<?> flushTask;
  private final ExperimentsListener experimentsListener = new ExperimentsListener();
  private final Application application;
  private final CounterClient primaryClient;
  private final CounterClient secondaryClient;
  public final ClientState clientState;
  public final FlushCallback callback;
  private final CounterStore counterStore;
  private final Provider<LogRecordOptions> settingsSupplier;
  private final Provider<IntListMessage> configSupplier;
  private final EventIdProvider sessionProvider;
  private final TaskScheduler scheduler;
  private final LazyValue<EventBus2> clientSupplier;
  private final String[] metricNames;
  private final Provider<Maybe<Dispatcher>> sinkSupplier;
  private final List<FragmentMetrics.Listener> listeners;

  
  /**
   * Returns the base ids followed by the session's current ids, rebuilding only what changed. For
   * example, with base ids [1, 2] and session ids going from [3] to [5], the inequality clears the
   * cache and the result becomes [1, 2, 5]. A second call with [5] returns that same cached list.
   */
  final synchronized List<Integer> getCombinedIds() {
    List<Integer> currentEventIds = sessionProvider.getEventIds();
    if (!currentEventIds.equals(lastIds)) {
      cachedIds = null;
      lastIds = currentEventIds;
    }
    if (baseIds == null) {
      baseIds = collectIds(settingsSupplier.get(), configSupplier.get());
    }
    if (cachedIds == null) {
      cachedIds = concatIds(baseIds, lastIds);
    }
    return cachedIds;
  }

  
  /**
   * Event codes from the options come first, then the message's values.
   */
  static List<Integer> collectIds(LogRecordOptions config, IntListMessage events) {
    return concatIds(config.eventCodes, events.values);
  }

  
  /**
   * Null lists count as empty, so two nulls give an empty, mutable list.
   */
  private static List<Integer> concatIds(List<Integer> a, List<Integer> b) {
    List<Integer> combinedList = new ArrayList<>();
    if (a != null) {
      combinedList.addAll(a);
    }
    if (b != null) {
      combinedList.addAll(b);
    }
    return combinedList;
  }

  
  MetricsRecorder(Application application, Provider<LogRecordOptions> settingsSupplier,
                  Provider<IntListMessage> configSupplier, EventIdProvider sessionProvider, TaskScheduler scheduler, LazyValue<EventBus2> clientSupplier,
                  final FeatureFlag secondaryFlag, String tag, Provider<Maybe<Dispatcher>> sinkSupplier,
                  CounterClient primaryClient, CounterClient secondaryClient, FlushCallback callback, CounterStore counterStore) {
    this.application = application;
    this.primaryClient = primaryClient;
    this.secondaryClient = secondaryClient;
    this.clientState = ClientStateDefaults.DEFAULT;
    this.callback = callback;
    if (counterStore == null) {
      // The provider is consulted each time a group's session is first created, so the flag's
      // value at that moment chooses the secondary or primary client. Sessions made earlier keep
      // their client.
      this.counterStore = new CounterStore(() -> secondaryFlag.isEnabled() ? secondaryClient : primaryClient, null, this.clientState, this.clientState.toByteArray(), tag);
    } else {
      this.counterStore = counterStore;
    }
    this.settingsSupplier = settingsSupplier;
    this.configSupplier = configSupplier;
    this.sessionProvider = sessionProvider;
    this.scheduler = scheduler;
    this.clientSupplier = clientSupplier;
    this.metricNames = new String[] { tag, "GMM_PRIMES", "LE", "GMM_REALTIME_COUNTERS" };
    this.sinkSupplier = sinkSupplier;
    this.listeners = new ArrayList<>();
  }

  @Override
  public final <CounterT, MetricT extends FragmentMetrics.MetricSpec<CounterT>> CounterT getCounter(MetricT spec) {
    // Asking for a counter creates the group's session, and its counter set, on first use.
    return spec.create(this.counterStore.getOrCreate(spec.group).client);
  }

  @Override
  public final void updateState(FragmentMetrics.Dimension metrics, StateMutator mutator) {
    // Only the groups listed in the dimension are changed; the others keep their state and key.
    ImmutableLists<FragmentMetrics.CounterGroup> groups = (ImmutableLists) metrics.groups;
    int size = groups.size();
    for (int i = 0; i < size; i++) {
      FragmentMetrics.CounterGroup group = groups.get(i);
      this.counterStore.getOrCreate(group).updateState(mutator);
    }
  }

  public final EventLogger createEventSink() {
    // Events go through the VECTOR_SERVING group's event recorder, and the null check throws if
    // that counter set gives none.
    return new EventSink(Preconditions.checkNotNull(counterStore.getOrCreate(FragmentMetrics.CounterGroup.VECTOR_SERVING).client.getSession()));
  }

  @Override
  public void addListener(FragmentMetrics.Listener listener) {
    boolean registerCallbacks;

    // The lock makes the empty-check and the add atomic, so only one caller sees the
    // first-listener transition.
    synchronized (this) {
      registerCallbacks = this.listeners.isEmpty();
      this.listeners.add(listener);
      if (registerCallbacks) {
        ListenerRegistrar.register(clientSupplier.get(), experimentsListener);
        // The options' maxQueueSize is used as both the initial delay and the period, in seconds.
        // Zero or less leaves periodic flushing off.
        long flushPeriodS = this.settingsSupplier.get().maxQueueSize;
        if (flushPeriodS > 0L) {
          flushTask = scheduler.schedulePeriodic(() -> flushOn(FlushReason.PERIODIC_FLUSH), flushPeriodS, flushPeriodS, TimeUnit.SECONDS);
        }
      }
    }

    // onStart is called after the lock is released, so it does not hold up other threads adding or
    // removing listeners.
    if (registerCallbacks) {
      callback.onStart();
    }
  }

  @Override
  public void removeListener(FragmentMetrics.Listener listener) {
    boolean unregisterCallbacks;
    synchronized (this) {
      // Removing a listener that was never added returns false, so it does not trigger teardown
      // even when the list is empty.
      unregisterCallbacks = (this.listeners.remove(listener) && this.listeners.isEmpty());
      if (unregisterCallbacks) {
        clientSupplier.get().unregister(experimentsListener);
        if (flushTask != null) {
          flushTask.cancel(false);
          flushTask = null;
        }
      }
    }
    // After teardown, onStop and a final flush of all groups run outside the lock.
    if (unregisterCallbacks) {
      callback.onStop();
      flushCounters();
    }
  }

  /**
   * One session per counter group, created on demand under this object's lock and not removed
   * afterwards.
   */
  static final class CounterStore {
    private final Provider<CounterClient> clientSupplier;
    private final Map<FragmentMetrics.CounterGroup, ClearcutSession> countersByMetric;
    private final ClientState baseState;
    private final byte[] keyBytes;
    private final String serviceName;

    CounterStore(Provider<CounterClient> clientSupplier,
                 Map<FragmentMetrics.CounterGroup, ClearcutSession> countersByMetric, ClientState baseState, byte[] keyBytes, String serviceName) {
      this.clientSupplier = clientSupplier;
      this.countersByMetric = MapFactory.newEnumMap(FragmentMetrics.CounterGroup.class);
      this.baseState = baseState;
      this.keyBytes = keyBytes;
      this.serviceName = serviceName;
    }

    @SuppressLint({"RestrictedApi"})
    final synchronized MetricsRecorder.ClearcutSession getOrCreate(FragmentMetrics.CounterGroup group) {
      MetricsRecorder.ClearcutSession session = countersByMetric.get(group);
      if (session == null) {
        session = new MetricsRecorder.ClearcutSession(new ClientHandle(new CounterSet(clientSupplier.get(), serviceName, Integer.MAX_VALUE)), baseState, keyBytes);
        countersByMetric.put(group, session);
      }
      return session;
    }
  }

  /**
   * Ties a group's ClientHandle to the client state whose serialized bytes serve as its key.
   */
  public static final class ClearcutSession {
    private ClientState state;
    public final ClientHandle client;

    public ClearcutSession(ClientHandle client, ClientState primitive, byte[] keyBytes) {
        this.state = primitive;
        this.client = client;
        this.client.setKey(keyBytes);
    }

    /**
     * Applies the mutator to a builder copied from the current state, swaps in the result and
     * re-keys the handle with its bytes. It is synchronized, so concurrent updates to one group
     * apply one after the other.
     */
    final synchronized void updateState(StateMutator mutator) {
      ClientState current = state;
      ClientState.Builder builder = (ClientState.Builder) ClientState.DEFAULT_INSTANCE.newBuilder(current);
      mutator.apply(builder);
      state = (ClientState) (ExtensionRegistry) builder.build();
      client.setKey(state.toByteArray());
    }
  }

  final class ExperimentsListener {
    public final void onExperiments(ExperimentsUpdate experiments) {
      LogRecordOptions config = experiments.options;
      List<Integer> combinedIds = MetricsRecorder.collectIds(config, experiments.eventIds);
      boolean flushAll;
      synchronized (MetricsRecorder.this) {
        // A flush happens only when the recomputed base ids differ from the stored ones. The
        // session part of the cache is left for getCombinedIds to check.
        flushAll = !combinedIds.equals(baseIds);
        if (flushAll) {
          cachedIds = null;
        }
        baseIds = combinedIds;
      }
      // Runs on every update, whether or not the ids changed, and missing client info is passed on
      // as ClientInfo.EMPTY.
      callback.onConfigChanged((config.clientInfo == null) ? ClientInfo.EMPTY : config.clientInfo);
      if (flushAll) {
        ((CounterMetric) getCounter(CoreMetrics.FLUSH_COUNT)).increment(FlushReason.FLUSH_ON_EXPERIMENTS_CHANGED.code);
        flushCounters();
      }
    }
  }

  /**
   * Flushes every group and the callback's extra counter set, waiting up to 2000 ms for each
   * result, and a result of ERROR calls onReset. Each result lands in a SettableResult keyed by
   * group or by the extra set. The returned future completes once all of them are done, after
   * which onFlush runs on the given executor.
   */
  final ObservableFuture<?> flushAll(Executor executor) {
    // A handler may look up its entry while the loop is still adding others, so a concurrent map
    // is used.
    Map<Object, SettableResult<?>> futures = new ConcurrentHashMap<>();
    for (FragmentMetrics.CounterGroup group : FragmentMetrics.CounterGroup.values()) {
      AsyncResult future = Preconditions.checkNotNull(counterStore.getOrCreate(group).client.recorder).flush();
      // The holder is put before onComplete registers the handler, so the handler always finds it.
      futures.put(group, new SettableResult<>());
      future.onComplete((ResultHandler<ResultStatus>) (recorderStatus -> {
        if (ResultStatus.ERROR.equals(recorderStatus)) {
          callback.onReset();
        }
        ((SettableResult) futures.get(group)).set(recorderStatus);
      }),  2000L, TimeUnit.MILLISECONDS);
    }
    CounterSet traceRecorder = this.callback.getClient();
    if (traceRecorder != null) {
      futures.put(traceRecorder, new SettableResult<>());
      traceRecorder.flush().onComplete(recorderStatus -> {
        if (ResultStatus.ERROR.equals(recorderStatus)) {
          callback.onReset();
        }
        ((SettableResult) futures.get(traceRecorder)).set(recorderStatus);
      },  2000L, TimeUnit.MILLISECONDS);
    }
    ObservableFuture result = FutureUtils.whenAllDone(futures.values()).call(InitialState.VALUE, executor);
    FlushCallback callback = this.callback;
    result.addListener(FlushTask.create(callback), executor);
    return result;
  }

  /**
   * Records the reason's code in the flush count, then flushes; the periodic task calls this.
   */
  private final void flushOn(FlushReason reason) {
    ((CounterMetric) getCounter(CoreMetrics.FLUSH_COUNT)).increment(reason.code);
    flushCounters();
  }

  /**
   * Flushes without waiting for results, unlike flushAll. Every group's session is created if
   * missing, so all groups get flushed.
   */
  final void flushCounters() {
    for (FragmentMetrics.CounterGroup group : FragmentMetrics.CounterGroup.values()) {
      flushClient(counterStore.getOrCreate(group).client);
    }
    CounterSet traceRecorder = this.callback.getClient();
    if (traceRecorder != null) {
      traceRecorder.flush();
    }
  }


  private static void flushClient(ClientHandle client) {
    // Handles made by CounterStore always hold a counter set, so this check holds for them.
    CounterSet recorder = Preconditions.checkNotNull(client.recorder);
    if (((LevelApi) Logger.DEBUG).isEnabled() && !recorder.entries().isEmpty()) {
      // The formatted counters are not used.
      recorder.toString();
    }
    recorder.flush();
  }

  /**
   * Sends each event metric's timed event to the recorder; a no-op EventMetric fails the null
   * check.
   */
  static final class EventSink implements EventLogger {
    private final EventRecorder client;
    protected EventSink(EventRecorder client) {
      this.client = client;
    }

    @Override
    public final void log(EventMetric spec) {
      client.record(Preconditions.checkNotNull(spec.event));
    }
  }

  interface FlushCallback {
    /**
     * Called after the first listener is added.
     */
    void onStart();

    /**
     * Called on every experiment update with its client info, or ClientInfo.EMPTY.
     */
    void onConfigChanged(ClientInfo clientInfo);

    /**
     * Called when the last listener is removed, before the final flush.
     */
    void onStop();

    /**
     * Called when a flush in flushAll completes with ERROR.
     */
    void onReset();

    /**
     * Called once all the results gathered in flushAll are done.
     */
    void onFlush();

    /**
     * An extra counter set flushed along with the groups; null skips it.
     */
    CounterSet getClient();
  }


  /**
   * The record overloads hand this recorder to MetricsHelper.
   */
  @Override
  public final void record(FragmentMetrics.BooleanMetric spec, boolean value) {
    MetricsHelper.record(this, spec, value);
  }

  @Override
  public final void record(FragmentMetrics.LongMetric spec, long delta) {
    MetricsHelper.record(this, spec, delta);
  }

  @Override
  public final void record(FragmentMetrics.IntPairMetric spec, int histogramValue, int bucketIndex) {
    MetricsHelper.record(this, spec, histogramValue, bucketIndex);
  }

  @Override
  public final void record(FragmentMetrics.LongPairMetric spec, long value, long bucketIndex) {
    MetricsHelper.record(this, spec, value, bucketIndex);
  }
}
