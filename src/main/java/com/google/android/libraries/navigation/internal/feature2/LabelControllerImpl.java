/*
 * Runs map label placement on a background task and feeds it a consistent snapshot of view and
 * style state. UI-facing calls update a pending LabelState under this object's monitor.
 * Label-source changes are queued as pooled PendingOps under dataLock. Each placement run applies
 * the queued ops, copies pending state into placementState, gathers ops from the sources when they
 * are dirty, and hands everything to the pipeline. A PlacementGate decides when a run counts as
 * finished, so that label listeners are notified and the fragment timer is ended. attach and
 * onGlContextChanged must both have happened before a Frame and its PlacementTask are created.
 */
package com.google.android.libraries.navigation.internal.feature2;

import com.google.android.apps.gmm.map.api.model.LevelType;
import com.google.android.apps.gmm.renderer.RenderLayer;
import com.google.android.apps.gmm.renderer.RenderSlot;
import com.google.android.apps.gmm.renderer.TileLayer;
import com.google.android.libraries.navigation.internal.cache.CacheManager;
import com.google.android.libraries.navigation.internal.cache.ObjectPool;
import com.google.android.libraries.navigation.internal.canvas.MapCanvas;
import com.google.android.libraries.navigation.internal.common.Angles;
import com.google.android.libraries.navigation.internal.common.LabelOptions;
import com.google.android.libraries.navigation.internal.common.LogUtil2;
import com.google.android.libraries.navigation.internal.events.EventBus2;
import com.google.android.libraries.navigation.internal.executor.FutureCallbacks;
import com.google.android.libraries.navigation.internal.featureconfig.FeatureConfig;
import com.google.android.libraries.navigation.internal.performance.Gate;
import com.google.android.libraries.navigation.internal.geometry.CameraState;
import com.google.android.libraries.navigation.internal.geometry.Vec2;
import javax.inject.Provider;
import com.google.android.libraries.navigation.internal.labeling.LabelListener;
import com.google.android.libraries.navigation.internal.labeling.OverlayListener;
import com.google.android.libraries.navigation.internal.labeling.PickMode;
import com.google.android.libraries.navigation.internal.labeling.RenderOp;
import com.google.android.libraries.navigation.internal.labeling.RenderOpListener;
import com.google.android.libraries.navigation.internal.labeling.Selection;
import com.google.android.libraries.navigation.internal.labeling.TileSettings;
import com.google.android.libraries.navigation.internal.labelstyle.LabelStyle;
import com.google.android.libraries.navigation.internal.linestyle.MapConfig;
import com.google.android.libraries.navigation.internal.mapview.MapMath;
import com.google.android.libraries.navigation.internal.mapview.MapObject;
import com.google.android.libraries.navigation.internal.mapview.Projection;
import com.google.android.libraries.navigation.internal.metrics.MetricsRegistry;
import com.google.android.libraries.navigation.internal.navevents.NavEvents;
import com.google.android.libraries.navigation.internal.perf.FragmentMetrics;
import com.google.android.libraries.navigation.internal.perf.MetricsKeys;
import com.google.android.libraries.navigation.internal.refresh.RefreshThrottle;
import com.google.android.libraries.navigation.internal.text.TextStore;
import com.google.android.libraries.navigation.internal.threading.ThreadChecker;
import com.google.android.libraries.navigation.internal.tiles.TileData;
import com.google.android.libraries.navigation.internal.tracing.Tracing;
import com.google.android.libraries.navigation.internal.labeling.LabelingTracker;
import com.google.android.libraries.navigation.internal.values.ValueHolder;
import com.google.common.base.Preconditions;
import com.google.common.base.Supplier;
import com.google.android.libraries.navigation.internal.yx.dq;
import com.google.android.libraries.navigation.internal.yx.dw;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicReference;

public class LabelControllerImpl implements NavEvents.GuidedNavListener, LabelController {
   private static final com.google.android.libraries.navigation.internal.za.d LOGGER = com.google.android.libraries.navigation.internal.za.d.a("com/google/android/libraries/navigation/internal/fy/au");
   /**
    * Set while source ops are gathered and overlay listeners run, and cleared before
    * pipeline.place. It is volatile so isPreparingLabels can read it from other threads.
    */
   private volatile boolean preparingLabels;
   /**
    * When true, the next placement run rebuilds opBuffer and renderOps from every source. It is
    * set by any processed op, however it is dispatched, and by stopPlacement.
    */
   private boolean sourcesDirty;
   private LabelControllerImpl.Viewport viewport;
   private final Object dataLock = new Object();
   /**
    * Filled by the add, remove, refresh and replace calls under dataLock. processPendingOps swaps
    * it with processingOps, so producers never touch the list being processed.
    */
   private ArrayList<LabelControllerImpl.PendingOp> pendingOps = new ArrayList<>();
   private ArrayList<LabelControllerImpl.PendingOp> processingOps = new ArrayList<>();
   /**
    * Written by setters and onViewChanged under this object's monitor. Read only through the copy
    * in placementState, apart from forceRefresh.
    */
   private final LabelControllerImpl.LabelState pendingState = new LabelControllerImpl.LabelState();
   /**
    * Snapshot taken at the start of each run, so one placement sees a single consistent set of
    * values even if pendingState changes mid-run.
    */
   private final LabelControllerImpl.LabelState placementState = new LabelControllerImpl.LabelState();
   private final LabelTracker labelTracker = new LabelTracker();
   private final OpBuffer opBuffer = new OpBuffer();
   private final Set<RenderOp> renderOps = new HashSet<>();
   private final RenderOpDispatcher renderOpDispatcher = new RenderOpDispatcher();
   /**
    * Recycles PendingOp objects. Every op is reset and released after processing, or when
    * dropContextBoundPendingOps discards it.
    */
   private final ObjectPool<LabelControllerImpl.PendingOp> pendingOpPool = new LabelControllerImpl.PendingOpPool(10, "LabelSourceOp");
   private final ArrayList<LabelSource> labelSources = new ArrayList<>();
   private final ArrayList<FeatureUpdateListener> updatableSources = new ArrayList<>();
   private volatile boolean labelingEnabled = true;
   /**
    * Null when no placement is running. It is an AtomicReference so requestPlacement and
    * runLabelPlacement can read it without taking this object's monitor.
    */
   private final AtomicReference<LabelControllerImpl.Frame> currentFrame = new AtomicReference<>(null);
   private final LabelControllerImpl.PlacementGate placementGate = new LabelControllerImpl.PlacementGate();
   private boolean contextReady = false;
   private final List<LabelListener> labelListeners = new ArrayList<>();
   private final List<OverlayListener> overlayListeners = new ArrayList<>();
   private final com.google.android.libraries.navigation.internal.yv.af<LabelingTracker> labelingTracker = (com.google.android.libraries.navigation.internal.yv.af<LabelingTracker>) (com.google.android.libraries.navigation.internal.yv.af) com.google.android.libraries.navigation.internal.yv.a_2.a;
   private final Gate gate;
   private final MapCanvas mapCanvas;
   private final PipelineSettings pipelineSettings;
   private final FeatureDragHandler featureDragHandler;
   private final LabelRendererFactory labelRendererFactory;
   private final TileSettings tileSettings;
   private final CacheManager cacheManager;
   private final MetricsRegistry metricsRegistry;
   public final Provider<TileData> tileData;
   private final EventBus2 eventBus;
   private final TextStore textStore;
   private final com.google.android.libraries.navigation.internal.zz.bc listeningExecutor;
   private final Executor executor;
   private final Provider<Boolean> flagFactory;
   private final Supplier<Boolean> labelFlag;
   public final LabelOptions labelOptions;
   private final LabelAnnotationApplier annotationApplier;
   private final ValueHolder<Selection> selection;
   private final boolean forceLinearLabels;

   public LabelControllerImpl(Gate gate, MapCanvas mapCanvas, PipelineSettings pipelineSettings, FeatureDragHandler featureDragHandler, LabelRendererFactory labelRendererFactory, TileSettings tileSettings, CacheManager cacheManager, MetricsRegistry metricsRegistry, Provider<TileData> tileData, EventBus2 eventBus, TextStore textStore, com.google.android.libraries.navigation.internal.zz.bc listeningExecutor, Executor executor, FeatureConfig featureConfig, Provider<Boolean> flagFactory, Provider<String> stringFactory, Supplier<Boolean> labelFlag, LabelOptions labelOptions, boolean enableLabelSelector, RefreshThrottle refreshThrottle, boolean initialDarkRoadmapMode, boolean forceLinearLabels) {
      this.gate = gate;
      this.mapCanvas = mapCanvas;
      this.pipelineSettings = pipelineSettings;
      this.featureDragHandler = featureDragHandler;
      this.labelRendererFactory = labelRendererFactory;
      this.tileSettings = tileSettings;
      this.cacheManager = cacheManager;
      this.metricsRegistry = metricsRegistry;
      this.tileData = tileData;
      this.eventBus = eventBus;
      this.textStore = textStore;
      this.listeningExecutor = listeningExecutor;
      this.executor = executor;
      this.flagFactory = flagFactory;
      this.labelFlag = labelFlag;
      this.labelOptions = labelOptions;
      this.annotationApplier = new LabelAnnotationApplier(featureConfig, tileData, stringFactory, refreshThrottle, forceLinearLabels);
      this.selection = new ValueHolder<>(Selection.NONE);
      this.forceLinearLabels = forceLinearLabels;
      // Without the selector, groupHandler stays null and is passed to pipeline.place as null.
      if (enableLabelSelector) {
         this.pendingState.groupHandler = new LabelSelector(forceLinearLabels);
      }

      // Both states start with the same config, so the first snapshot and the Labeler built in
      // createPipeline agree.
      this.placementState.mapConfig = initialDarkRoadmapMode ? MapConfig.ROADMAP_DARK : MapConfig.ROADMAP;
      this.pendingState.mapConfig = initialDarkRoadmapMode ? MapConfig.ROADMAP_DARK : MapConfig.ROADMAP;
   }

   @Override
   public final synchronized void attach(TileLayer renderer, MapObject view) {
      // A second attach is ignored while a viewport is set. The view and renderer are fixed at the
      // first call.
      if (this.viewport != null) {
         return;
      }

      this.viewport = new LabelControllerImpl.Viewport(renderer, view);
      Projection projection = view.projection;
      if (projection != null) {
         // Any projection change invalidates the gate and asks the task for a new run.
         projection.addChangeListener(this::requestPlacement);
      }

      // Does nothing until onGlContextChanged has set contextReady, so placement starts only after
      // both calls.
      this.startPlacement();
   }

   @Override
   public final void onGlContextChanged() {
      Tracing.begin("LabelControllerImpl.onGLContextChanged");
      // The running task is stopped and awaited before the monitor is taken. Context-bound sources
      // are dropped and contextReady is reset. The block below then marks the context ready and
      // builds a fresh Frame.
      this.stopPlacement(true);
      synchronized (this) {
         this.contextReady = true;
         this.startPlacement();
      }

      Tracing.end("LabelControllerImpl.onGLContextChanged");
   }

   LabelPipeline createPipeline() {
      // A new LabelManager and PlacementContext are built each time a Frame is created. The
      // context is also stored on the renderer.
      LabelManager labelManager = new LabelManager(this.viewport.renderer, this.eventBus, RenderLayer.LABELS, RenderSlot.OVERLAY_LABELS, RenderSlot.CALLOUT_LABEL_OVER_PLACEMARKS, this.tileData, this.labelFlag);
      PlacementContext context = new PlacementContext(this.metricsRegistry, this.viewport.view, this.viewport.renderer, this.pipelineSettings, this.featureDragHandler, this.labelTracker, this.labelOptions);
      this.viewport.renderer.placementContext = context;
      return new Labeler(this.gate, context, labelManager, this.labelRendererFactory, this.mapCanvas, new FrameLimiter(96, this.cacheManager), this.pipelineSettings, this.labelTracker, this.tileData, this.textStore, this.labelingTracker, this.annotationApplier, new EmptyRequest(), this.selection, this.pendingState.mapConfig);
   }

   private final LabelControllerImpl.PlacementTask createTask(LabelPipeline pipeline) {
      return new LabelControllerImpl.PlacementTask(this, pipeline, this.listeningExecutor, this.executor);
   }

   private final void startPlacement() {
      LabelControllerImpl.Viewport viewport = this.viewport;
      // Both conditions are required. attach supplies the viewport and onGlContextChanged sets
      // contextReady.
      if (viewport != null && this.contextReady) {
         LabelControllerImpl.Frame frame = this.createFrame(viewport);
         // The renderer calls frame.onDone, which is onViewChanged, so view changes feed
         // pendingState.
         this.viewport.renderer.addFrameCallback(frame.onDone);
         frame.task.start();
         this.requestPlacement();
      }
   }

   private final LabelControllerImpl.Frame createFrame(LabelControllerImpl.Viewport viewport) {
      this.viewport = viewport;
      LabelPipeline pipeline = this.createPipeline();
      LabelControllerImpl.PlacementTask placementTask = this.createTask(pipeline);
      // Seeds pendingState from the live view. runLabelPlacement needs a non-null cameraState, and
      // onViewChanged compares new cameras against this one.
      this.pendingState.cameraState = viewport.view.getCameraState();
      this.pendingState.tileZoom = viewport.view.getTileZoom();
      this.pendingState.lodLevel = viewport.view.getLodLevel();
      this.pendingState.labelScale = viewport.view.getLabelScale();
      Projection projection = viewport.view.projection;
      if (projection != null) {
         this.pendingState.projection = projection.copy();
      }

      // Placement writes camera, zoom and label limits into the view returned by copy(), not into
      // viewport.view.
      LabelControllerImpl.Frame frame = new LabelControllerImpl.Frame(viewport.view.copy(), pipeline, placementTask, this::onViewChanged);
      this.currentFrame.set(frame);
      return frame;
   }

   @Override
   public final void detach() {
      this.stopPlacement(false);
   }

   private final void stopPlacement(boolean contextChanged) {
      // Awaited outside the monitor. runLabelPlacement takes this monitor, so waiting while
      // holding it could keep the task from ever finishing.
      LabelControllerImpl.Frame frame = this.awaitTaskStop();
      synchronized (this) {
         // A context change keeps sources that are not context-bound. detach removes every source.
         if (contextChanged) {
            this.removeContextBoundSources();
         } else {
            this.removeAllSources();
         }

         // Forces remaining sources to be re-gathered on the next run.
         this.sourcesDirty = true;
         if (frame != null) {
            if (this.viewport != null) {
               this.viewport.renderer.removeFrameCallback(frame.onDone);
            }

            frame.pipeline.release();
            this.labelTracker.clear();
            this.currentFrame.set(null);
         }

         this.contextReady = false;
      }
   }

   /**
    * Returns the frame that was running, or null without waiting if none was. The done listener is
    * added before stop() so the latch counts down once the task's future completes.
    */
   private final LabelControllerImpl.Frame awaitTaskStop() {
      CountDownLatch countDownLatch = new CountDownLatch(1);
      LabelControllerImpl.Frame frame = this.currentFrame.get();
      if (frame != null) {
         LabelControllerImpl.PlacementTask placementTask = frame.task;
         placementTask.addDoneListener(countDownLatch::countDown, this.listeningExecutor);
         frame.task.stop();

         try {
            countDownLatch.await();
            return frame;
         } catch (InterruptedException interruptedException) {
            throw new RuntimeException(interruptedException);
         }
      } else {
         return frame;
      }
   }

   private final void removeContextBoundSources() {
      // Queued ops for context-bound sources are dropped first, so they are not attached or
      // removed after placement restarts.
      this.dropContextBoundPendingOps();
      dq<LabelSource> removedBuilder = dw.i();
      int sourceCount = this.labelSources.size();

      for(int srcIdx = 0; srcIdx < sourceCount; ++srcIdx) {
         LabelSource labelSource = this.labelSources.get(srcIdx);
         if (labelSource.isContextBound()) {
            this.labelSources.get(srcIdx).detach(this);
            removedBuilder.a(labelSource);
         }
      }

      dw<LabelSource> removed = removedBuilder.a();
      // Context-bound sources are removed from both lists. Each was already detached in the loop
      // above.
      this.labelSources.removeAll(removed);
      this.updatableSources.removeAll(removed);
   }

   private final void removeAllSources() {
      int sourceCount = this.labelSources.size();

      for(int i = 0; i < sourceCount; ++i) {
         this.labelSources.get(i).detach(this);
      }

      this.labelSources.clear();
      this.updatableSources.clear();
   }

   private final void dropContextBoundPendingOps() {
      synchronized(this.dataLock) {
         ArrayList<LabelControllerImpl.PendingOp> kept = new ArrayList<>();

         for (LabelControllerImpl.PendingOp op : this.pendingOps) {
            // Each dropped op is reset before release so the pool holds no source reference. Ops
            // for other sources keep their order.
            if (op.source.isContextBound()) {
               op.reset();
               this.pendingOpPool.release(op);
            } else {
               kept.add(op);
            }
         }

         this.pendingOps = kept;
      }
   }

   @Override
   public final void requestPlacement() {
      // Invalidation happens even when no task is running.
      this.placementGate.invalidate();
      LabelControllerImpl.Frame frame = this.currentFrame.get();
      if (frame != null && frame.task.isRunning()) {
         // The fragment timer is begun only when the pipeline is not busy. finishPlacement ends it
         // after a run the gate reports as settled.
         if (!frame.pipeline.isBusy()) {
            ((FragmentMetrics.Timer) this.metricsRegistry.lookup(MetricsKeys.FRAGMENT)).begin();
         }

         // Interrupts the pipeline and wakes awaitNextRun. Several requests before the next run
         // merge into one.
         frame.task.requestRun();
      }
   }

   @Override
   public final boolean isPreparingLabels() {
      return this.preparingLabels;
   }

   // Decides whether the camera moved far enough since the last placement to place labels again.
   private final synchronized boolean cameraChangedSignificantly(CameraState newCameraState) {
      // A null baseline, as before any frame, always counts as a change.
      CameraState lastCameraState = this.pendingState.cameraState;
      if (lastCameraState == null) {
         return true;
      } else if (newCameraState.equals(lastCameraState)) {
         return false;
      } else if ((int)(newCameraState.zoom * 2.0F) != (int)(2.0F * lastCameraState.zoom)) {
         return true;
      } else if (Math.abs(newCameraState.zoom - lastCameraState.zoom) >= 0.1F) {
         return true;
      } else if (Math.abs(Angles.normalize(newCameraState.bearing - lastCameraState.bearing)) >= 3.0F) {
         return true;
      } else if (Math.abs(newCameraState.tilt - lastCameraState.tilt) >= 1.0F) {
         return true;
      } else {
         // Target movement is scaled by this factor, which depends on zoom, LOD level and label
         // scale.
         float worldSizePixels = MapMath.pixelsPerUnit(newCameraState.zoom, this.pendingState.lodLevel, this.pendingState.labelScale);
         // The squared ratio is compared with about 0.01, so the target must move about a tenth of
         // worldSizePixels. With worldSizePixels 100, a move of 10 or more counts.
         if (newCameraState.target.distanceSquared(lastCameraState.target) / (worldSizePixels * worldSizePixels) >= 0.010000001F) {
            return true;
         } else {
            Vec2 currentPos = newCameraState.offset;
            Vec2 lastPos = lastCameraState.offset;
            float dx = currentPos.x - lastPos.x;
            float dy = currentPos.y - lastPos.y;
            // Offset movement is compared without scaling. A squared distance of at least about
            // 0.01 means a shift of about 0.1.
            return dx * dx + dy * dy >= 0.010000001F;
         }
      }
   }

   public final synchronized void onViewChanged() {
      if (this.viewport == null) {
         return;
      }

      MapObject view = this.viewport.view;
      // Zoom, LOD, scale and label limit are refreshed on every call. cameraState is only replaced
      // when the change is significant.
      this.pendingState.tileZoom = view.getTileZoom();
      this.pendingState.lodLevel = view.getLodLevel();
      this.pendingState.labelScale = view.getLabelScale();
      this.pendingState.maxLabels = view.maxLabels;
      CameraState cameraState = view.getCameraState();
      // The baseline camera is kept through small moves, so slow drift builds up until one of the
      // thresholds above is crossed. While labeling is disabled, nothing is updated.
      if (this.labelingEnabled && this.cameraChangedSignificantly(cameraState)) {
         this.updateProjection(view);
         // The new camera becomes the baseline for the next comparison.
         this.pendingState.cameraState = cameraState;
         this.requestPlacement();
         return;
      }

      // Without a significant camera change, a moved projection center or bounds alone still
      // triggers a run.
      if (this.labelingEnabled && this.updateProjection(view)) {
         this.requestPlacement();
      }
   }

   private final synchronized boolean updateProjection(MapObject view) {
      Projection projection = view.projection;
      if (projection != null) {
         Projection lastProjection = this.pendingState.projection;
         // Returns true and stores a copy only when there was no previous projection or its center
         // or bounds differ. A null view projection returns false.
         if (lastProjection == null || !projection.getCenter().equals(lastProjection.getCenter()) || !projection.getBounds().equals(lastProjection.getBounds())) {
            this.pendingState.projection = projection.copy();
            return true;
         }
      }

      return false;
   }

   @Override
   public final synchronized void setLabelStyle(LabelStyle labelStyle) {
      // Compared by reference. Setting the same instance again does not request placement.
      // setMapConfig and setPickMode follow the same rule.
      if (this.pendingState.labelStyle != labelStyle) {
         this.pendingState.labelStyle = labelStyle;
         this.requestPlacement();
      }
   }

   @Override
   public final synchronized LabelStyle getLabelStyle() {
      return this.pendingState.labelStyle;
   }

   @Override
   public final synchronized void setMapConfig(MapConfig config) {
      if (this.pendingState.mapConfig != config) {
         this.pendingState.mapConfig = config;
         this.requestPlacement();
      }
   }

   @Override
   public final synchronized void forceRefresh() {
      // Does not request placement. The flag is read and cleared at the start of the next run.
      this.pendingState.forceRefresh = true;
   }

   @Override
   public final synchronized void setPickMode(PickMode newPickMode) {
      if (this.pendingState.pickMode != newPickMode) {
         this.pendingState.pickMode = newPickMode;
         this.requestPlacement();
      }
   }

   @Override
   public final void setLabelingEnabled(boolean labelingEnabled) {
      // Not synchronized. labelingEnabled is volatile and is read by the placement task.
      if (this.labelingEnabled != labelingEnabled) {
         this.labelingEnabled = labelingEnabled;
         this.requestPlacement();
      }
   }

   @Override
   public final void addLabelSource(LabelSource labelSource) {
      synchronized(this.dataLock) {
         // The op is only queued here. The source is attached when the task next calls
         // processPendingOps, before a run.
         this.pendingOps.add(this.pendingOpPool.acquire().init(labelSource, LabelSourceOps.ADD));
      }

      this.requestPlacement();
   }

   @Override
   public final void removeLabelSource(LabelSource labelSource) {
      synchronized(this.dataLock) {
         this.pendingOps.add(this.pendingOpPool.acquire().init(labelSource, LabelSourceOps.REMOVE));
      }

      this.requestPlacement();
   }

   @Override
   public final void refreshLabelSource(LabelSource labelSource) {
      synchronized(this.dataLock) {
         this.pendingOps.add(this.pendingOpPool.acquire().init(labelSource, LabelSourceOps.REFRESH));
      }

      this.requestPlacement();
   }

   @Override
   public final void replaceLabelSource(LabelSource oldSource, LabelSource newSource) {
      synchronized(this.dataLock) {
         // REMOVE is queued before ADD under one lock, so both are handled in that order in the
         // same batch. A null on either side is skipped.
         if (oldSource != null) {
            this.pendingOps.add(this.pendingOpPool.acquire().init(oldSource, LabelSourceOps.REMOVE));
         }

         if (newSource != null) {
            this.pendingOps.add(this.pendingOpPool.acquire().init(newSource, LabelSourceOps.ADD));
         }
      }

      this.requestPlacement();
   }

   final void runLabelPlacement(LabelPipeline pipeline) {
      ThreadChecker.MAIN_THREAD.check();
      this.placementGate.onPlacementStart();
      boolean forceRefresh;
      synchronized(this) {
         // forceRefresh is taken and cleared separately because copyFrom does not copy it. It
         // applies to exactly one run.
         forceRefresh = this.pendingState.forceRefresh;
         this.pendingState.forceRefresh = false;
         this.placementState.copyFrom(this.pendingState);
      }

      // The task is created with a Frame, and stopPlacement awaits the task before clearing
      // currentFrame, so a frame is expected here.
      MapObject view = Preconditions.checkNotNull(this.currentFrame.get()).view;
      // While disabled, a run clears the labels and returns before onPlacementEnd and endFrame are
      // reached.
      if (!this.labelingEnabled) {
         pipeline.clearLabels();
         return;
      }

      Tracing.begin("LabelControllerImpl.runLabelPlacement - gatherOps");
      this.preparingLabels = true;
      // Sources are only gathered after an op or a stop marked them dirty. Otherwise the buffers
      // from the last gather are reused.
      if (this.sourcesDirty) {
         this.opBuffer.clear();
         this.renderOps.clear();
         int sourceCount = this.labelSources.size();

         for(int i = 0; i < sourceCount; ++i) {
            this.labelSources.get(i).gatherOps(this.opBuffer);
         }

         int updatableSourceCount = this.updatableSources.size();

         for(int i = 0; i < updatableSourceCount; ++i) {
            this.updatableSources.get(i).collectRenderOps(this.renderOps);
         }

         this.sourcesDirty = false;
      }

      Tracing.end("LabelControllerImpl.runLabelPlacement - gatherOps");
      // The snapshot is pushed into the frame's view before overlay listeners and the pipeline
      // read it.
      view.setCameraState(Preconditions.checkNotNull(this.placementState.cameraState));
      view.setTileZoomAndLod(this.placementState.tileZoom, this.placementState.lodLevel);
      view.setMaxLabels(this.placementState.maxLabels);
      Tracing.begin("LabelControllerImpl.runLabelPlacement - onLabelingBegin");
      this.onLabelingBegin(view);
      Tracing.end("LabelControllerImpl.runLabelPlacement - onLabelingBegin");
      this.preparingLabels = false;
      // The returned flag decides, through the gate, whether this run counts as finished.
      boolean placed = pipeline.place(view, this.opBuffer, this.placementState.labelStyle, this.placementState.mapConfig, forceRefresh, this.placementState.groupHandler, this.placementState.pickMode);
      // onPlacementEnd returns true only when place returned true. Listeners and the fragment
      // timer are handled only then.
      if (this.placementGate.onPlacementEnd(placed)) {
         this.notifyLabelListeners();
         this.finishPlacement(pipeline);
      }

      // Called after every enabled run, whether or not placement finished.
      pipeline.endFrame();
   }

   public final boolean processPendingOps() {
      synchronized(this.dataLock) {
         // Swaps the two lists so later adds go to an empty list. The queued ops are then
         // processed outside dataLock.
         ArrayList<LabelControllerImpl.PendingOp> tmp = this.processingOps;
         this.processingOps = this.pendingOps;
         this.pendingOps = tmp;
         this.pendingOps.clear();
      }

      int opCount = this.processingOps.size();

      for(int opIndex = 0; opIndex < opCount; ++opIndex) {
         // Every op marks sources dirty, including ops that only get recycled, so the next run
         // re-gathers.
         this.sourcesDirty = true;
         LabelControllerImpl.PendingOp op = this.processingOps.get(opIndex);
         // 1 adds the source, 2 removes it; other op types are only recycled.
         switch(op.opType) {
         case 1:
            // An add for a source that is already registered is ignored apart from the warning, so
            // a source is never attached twice.
            if (!this.labelSources.contains(op.source)) {
               this.labelSources.add(op.source);
               op.source.attach(this);
               if (op.source instanceof FeatureUpdateListener) {
                  this.updatableSources.add((FeatureUpdateListener)op.source);
               }
            } else {
               LogUtil2.warn(LOGGER, "LabelSource is already added: %s", op.source);
            }
            break;
         case 2:
            // Only a source that was actually registered is detached. Removing an unknown source
            // logs a warning.
            if (this.labelSources.remove(op.source)) {
               op.source.detach(this);
               if (op.source instanceof FeatureUpdateListener) {
                  this.updatableSources.remove((FeatureUpdateListener)op.source);
               }
            } else {
               LogUtil2.warn(LOGGER, "Failed to remove LabelSource: %s", op.source);
            }
            break;
         default:
            break;
         }

         op.reset();
         this.pendingOpPool.release(op);
      }

      // Cleared so the next swap hands producers an empty list.
      this.processingOps.clear();
      int updatableSourceCount = this.updatableSources.size();

      for(int i = 0; i < updatableSourceCount; ++i) {
         FeatureUpdateListener source = this.updatableSources.get(i);
         // Returns true when any non-indoor updatable source reports pending updates. awaitNextRun
         // then delays the run.
         if (source.getLevelType() != LevelType.INDOOR && source.hasPendingUpdates()) {
            return true;
         }
      }

      return false;
   }

   @Override
   public void onGuidedNavEvent(NavEvents event) {
      // Only active events with a non-null state trigger placement.
      if (event != null && event.isActive() && event.getState() != null) {
         this.requestPlacement();
      }
   }

   private final void finishPlacement(LabelPipeline pipeline) {
      ((FragmentMetrics.Timer) this.metricsRegistry.lookup(MetricsKeys.FRAGMENT)).end();
      pipeline.onPlacementDone();
   }

   private final void notifyLabelListeners() {
      // Listeners run while the labelListeners lock is held, so they are serialized with add and
      // remove.
      synchronized(this.labelListeners) {
         for (LabelListener listener : this.labelListeners) {
            listener.onLabelsPlaced();
         }
      }
   }

   private final void onLabelingBegin(MapObject view) {
      dw<OverlayListener> listeners;
      // The lock is held only while reading the list. Listeners are called after it is released.
      synchronized(this.overlayListeners) {
         listeners = dw.a(this.overlayListeners);
      }

      int listenerCount = listeners.size();

      for(int listenerIndex = 0; listenerIndex < listenerCount; ++listenerIndex) {
         OverlayListener listener = listeners.get(listenerIndex);
         listener.onLabelingBegin(view, this.tileSettings);
      }

      Tracing.begin("LabelControllerImpl.onLabeingBegin - tile renderop tracker");
      // Hands renderOps, gathered when sources were dirty, to the dispatcher on every run.
      this.renderOpDispatcher.updateRenderOps(this.renderOps);
      Tracing.end("LabelControllerImpl.onLabeingBegin - tile renderop tracker");
   }

   @Override
   public final void addLabelListener(LabelListener listener) {
      synchronized(this.labelListeners) {
         // Duplicate registration is ignored. addOverlayListener does the same.
         if (!this.labelListeners.contains(listener)) {
            this.labelListeners.add(listener);
         }
      }
   }

   @Override
   public final void removeLabelListener(LabelListener listener) {
      synchronized(this.labelListeners) {
         this.labelListeners.remove(listener);
      }
   }

   @Override
   public final void addOverlayListener(OverlayListener listener) {
      synchronized(this.overlayListeners) {
         if (!this.overlayListeners.contains(listener)) {
            this.overlayListeners.add(listener);
         }
      }
   }

   @Override
   public final void removeOverlayListener(OverlayListener listener) {
      synchronized(this.overlayListeners) {
         this.overlayListeners.remove(listener);
      }
   }

   @Override
   public final void setRenderOpListener(RenderOpListener listener) {
      this.renderOpDispatcher.setListener(listener);
   }

   private static final class PlacementGate {
      /**
       * Set by invalidate and by a run that ends with placementDone false. It is cleared when a
       * run starts.
       */
      private boolean dirty;
      private boolean placing;
      private final ValueHolder<Boolean> settled;

      PlacementGate() {
         super();
         this.settled = new ValueHolder<>(false);
      }

      /**
       * Clears dirty, so a request made before this point is treated as covered by this run.
       */
      final synchronized void onPlacementStart() {
         this.placing = true;
         this.dirty = false;
         this.settled.set(false);
      }

      /**
       * dirty is overwritten from placementDone. The result therefore equals placementDone, even
       * when invalidate was called during the run. With placementDone false, dirty stays true and
       * settled stays false.
       */
      final synchronized boolean onPlacementEnd(boolean placementDone) {
         this.placing = false;
         this.dirty = !placementDone;
         this.settled.set(this.isSettled());
         return this.isSettled();
      }

      /**
       * Between runs, this makes the gate unsettled until a later run ends with placementDone
       * true.
       */
      final synchronized void invalidate() {
         this.dirty = true;
         this.settled.set(false);
      }

      private final synchronized boolean isSettled() {
         return !this.dirty && !this.placing;
      }
   }

   static final class PlacementTask implements Callable {
      private volatile boolean stopped = false;
      private volatile boolean runRequested = false;
      /**
       * Held for the whole of each runLabelPlacement call on this task.
       */
      private final Semaphore placementLock = new Semaphore(1);
      private volatile com.google.android.libraries.navigation.internal.zz.br<Void> pendingFuture = null;
      private final LabelControllerImpl controller;
      private final LabelPipeline pipeline;
      private final com.google.android.libraries.navigation.internal.zz.bc executorService;
      private final com.google.android.libraries.navigation.internal.zz.br<Void> future;

      PlacementTask(LabelControllerImpl controller, LabelPipeline pipeline, com.google.android.libraries.navigation.internal.zz.bc executorService, Executor executor) {
         this.controller = controller;
         this.pipeline = pipeline;
         this.executorService = executorService;
         this.future = new com.google.android.libraries.navigation.internal.zz.br<>();
         FutureCallbacks.addCallback(this.future, executor);
      }

      public final void addDoneListener(Runnable listener, Executor executor) {
         this.future.a(listener, executor);
      }

      public final void start() {
         this.future.a(this.executorService.a(this));
      }

      final synchronized void requestRun() {
         // The pipeline is interrupted before the flag is set. notifyAll wakes a waiting
         // awaitNextRun. Both happen under the monitor that awaitNextRun checks.
         this.pipeline.interrupt();
         this.runRequested = true;
         this.notifyAll();
      }

      final synchronized void stop() {
         this.pipeline.interrupt();
         this.stopped = true;
         this.notifyAll();
      }

      /**
       * Running until the task's future completes, which happens after stop ends runLoop.
       */
      final boolean isRunning() {
         return !this.future.isDone();
      }

      private final Void runLoop() {
         while(!this.stopped) {
            this.awaitNextRun();
            // awaitNextRun also returns when stopped, so the flag is checked again to avoid a run
            // after stop.
            if (this.stopped) {
               break;
            }

            Tracing.begin("LabelControllerImpl.runLabelPlacement");

            try {
               // Released in finally, so an exception thrown by placement does not leave the lock
               // held.
               this.placementLock.acquireUninterruptibly();
               this.controller.runLabelPlacement(this.pipeline);
            } finally {
               this.placementLock.release();
            }

            Tracing.end("LabelControllerImpl.runLabelPlacement");
         }

         return null;
      }

      // Waits until a run was requested; runs at once unless sources still have updates pending.
      private final void awaitNextRun() {
         long frameTime = Long.MAX_VALUE;

         // Example with a 200 ms update interval: a request at 1000 with pending updates sets
         // frameTime to 1200. A later request at 1100 with updates still pending keeps 1200. If
         // the updates have cleared, frameTime becomes 1100 and the run starts at once.
         while(!this.stopped) {
            long currentTimeMs = this.controller.labelOptions.currentTimeMillis();
            if (this.runRequested) {
               // Applies queued ops on this task's thread before deciding whether to wait.
               if (!this.controller.processPendingOps()) {
                  frameTime = currentTimeMs;
               } else if (frameTime == Long.MAX_VALUE) {
                  // The delay is set only once per wait, so repeated requests cannot push the run
                  // back indefinitely.
                  frameTime = this.controller.tileData.get().getUpdateIntervalMs() + currentTimeMs;
               }

               this.runRequested = false;
            }

            // With no request yet, frameTime stays at Long.MAX_VALUE, so the wait is very long
            // until requestRun or stop calls notifyAll.
            long waitMs = Math.max(0L, frameTime - currentTimeMs);
            if (waitMs == 0L) {
               return;
            }

            com.google.android.libraries.navigation.internal.zz.br<Void> currentFuture = this.pendingFuture;
            // The flags are rechecked under the monitor that requestRun and stop use. A notify
            // cannot slip in between the check and wait.
            synchronized(this) {
               if (!this.runRequested && !this.stopped) {
                  try {
                     this.wait(waitMs);
                  } catch (InterruptedException interruptedException) {
                     // The interrupt status is restored before the exception ends runLoop.
                     Thread.currentThread().interrupt();
                     throw new RuntimeException(interruptedException);
                  }
               }
            }
         }
      }

      @Override
      public final Object call() throws Exception {
         return this.runLoop();
      }
   }

   /**
    * Holds the inputs of one placement. The controller keeps one instance as the pending target
    * and one as the run snapshot.
    */
   private static final class LabelState {
      public CameraState cameraState;
      public int maxLabels;
      public int tileZoom;
      public int lodLevel;
      public float labelScale;
      public Projection projection;
      public LabelGroupHandler groupHandler;
      public PickMode pickMode;
      public LabelStyle labelStyle = LabelStyle.DEFAULT;
      public MapConfig mapConfig = MapConfig.ROADMAP;
      public boolean forceRefresh = false;

      LabelState() {
         super();
      }

      /**
       * Copies every field except forceRefresh, which runLabelPlacement handles on its own.
       */
      final void copyFrom(LabelControllerImpl.LabelState state) {
         this.cameraState = state.cameraState;
         this.maxLabels = state.maxLabels;
         this.projection = state.projection;
         this.tileZoom = state.tileZoom;
         this.lodLevel = state.lodLevel;
         this.labelScale = state.labelScale;
         this.labelStyle = state.labelStyle;
         this.mapConfig = state.mapConfig;
         this.groupHandler = state.groupHandler;
         this.pickMode = state.pickMode;
      }
   }

   /**
    * A queued source change. opType holds a LabelSourceOps value, and 0 after reset.
    */
   private static final class PendingOp {
      public LabelSource source;
      public int opType;

      PendingOp() {
         super();
      }

      /**
       * Clears the source so a pooled op holds no reference to it.
       */
      final LabelControllerImpl.PendingOp reset() {
         this.source = null;
         this.opType = 0;
         return this;
      }

      final LabelControllerImpl.PendingOp init(LabelSource source, int opType) {
         this.source = source;
         this.opType = opType;
         return this;
      }
   }

   /**
    * Supplies PendingOps to the controller's pool, which is created with 10 as maxObjectCount.
    */
   private static final class PendingOpPool extends ObjectPool<LabelControllerImpl.PendingOp> {
      PendingOpPool(int maxObjectCount, String label) {
         super(maxObjectCount, label);
      }

      private static LabelControllerImpl.PendingOp newPendingOp() {
         return new LabelControllerImpl.PendingOp();
      }

      @Override
      protected final LabelControllerImpl.PendingOp createObject() {
         return newPendingOp();
      }
   }

   /**
    * Ties one pipeline and task to the view they place into. onDone is the renderer frame callback
    * that is removed again in stopPlacement.
    */
   private static final class Frame {
      public final MapObject view;
      public final LabelPipeline pipeline;
      public final LabelControllerImpl.PlacementTask task;
      public final Runnable onDone;

      Frame(MapObject view, LabelPipeline pipeline, LabelControllerImpl.PlacementTask task, Runnable onDone) {
         super();
         this.view = view;
         this.pipeline = pipeline;
         this.task = task;
         this.onDone = onDone;
      }
   }

   /**
    * The renderer and live view from attach. Its presence is what lets startPlacement proceed.
    */
   private static final class Viewport {
      public final TileLayer renderer;
      public final MapObject view;

      Viewport(TileLayer renderer, MapObject view) {
         super();
         this.renderer = renderer;
         this.view = view;
      }
   }
}
