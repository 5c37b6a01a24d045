/*
 * Switches location feeds between a fixed-point task and a route simulation, running each task
 * through a LocationTaskRunner on the background pool. replaceTask finishes the current runner and
 * starts the new one, passing this provider as the callback. When a runner's task ends, the runner
 * calls clearTask, which drops the runner only if it is still current. All of this state changes
 * under this object's monitor. The event bus is started when a task is installed while none is
 * current, and stopped when the current runner clears itself.
 */
package com.google.android.libraries.navigation.internal.location2;

import android.annotation.TargetApi;
import android.app.Application;
import android.location.Location;
import android.os.Build;

import com.google.android.apps.gmm.map.api.model.GeoCoordinate;
import com.google.common.base.Preconditions;
import com.google.android.libraries.navigation.internal.events.EventBus2;
import com.google.android.libraries.navigation.internal.logging.Logger;
import com.google.android.libraries.navigation.internal.route2.RouteSegment2;
import com.google.android.libraries.navigation.internal.simulation.LocationSimulator;
import com.google.android.libraries.navigation.internal.executor.TaskRegistry;
import com.google.android.libraries.navigation.internal.time.Clock;

import java.util.concurrent.TimeUnit;

public class LocationProvider implements LocationSimulator {
  private final EventBus2 listener;
  private final Clock clock;
  private final TaskRegistry executor;
  private static final Logger logger = Logger.forClassName("com/google/android/libraries/navigation/internal/lo/b");
  private final TaskFactory taskFactory;
  /**
   * The runner feeding locations now, or null. A finished runner can stay here until its
   * background loop exits and calls clearTask.
   */
  private LocationTaskRunner currentTask;
  /**
   * Runner for lastLocation; setStaticLocation sets it and lastLocation together, so both are null
   * or both are non-null.
   */
  private LocationTaskRunner staticTask;
  private Location lastLocation;

  /**
   * Wraps a task in a runner bound to the executor; the runner is not started until replaceTask
   * starts it.
   */
  static final class TaskFactory {
    static LocationTaskRunner createTask(TaskRegistry executor, LocationTask task) {
      return new LocationTaskRunner(executor, task);
    }
  }

  LocationProvider(Application application, EventBus2 eventBus, TaskFactory taskFactory, Clock clock, TaskRegistry taskRegistry) {
    this.clock = clock;
    this.executor = taskRegistry;
    this.listener = eventBus;
    this.taskFactory = taskFactory;
  }

  /**
   * finish only sets a flag; the old loop exits at its next awaitNext or wait, and its later
   * clearTask does nothing when a new runner is already current. If newTask is null, the old
   * runner stays current until that clearTask stops the bus.
   */
  synchronized void replaceTask(LocationTaskRunner newTask) {
    if (this.currentTask != null) {
      this.currentTask.finish();
    }

    if (newTask != null) {
      // The bus is started only when nothing was current, so switching from one task to another
      // keeps it running.
      if (this.currentTask == null) {
        this.listener.start();
      }

      currentTask = newTask;
      // start throws IllegalStateException for a runner that was already started or finished, so
      // each runner can be installed once.
      currentTask.start(this);
      newTask.getClass();
    }
    // This lifts any earlier pause, so a replacement always leaves the feed unpaused.
    this.resume();
  }

  @Override
  public final synchronized void resume() {
    if (currentTask != null) {
      currentTask.resume();
    }
  }

  @Override
  public final synchronized void pause() {
    if (currentTask != null) {
      currentTask.pause();
    }
  }

  @Override
  public final synchronized void useStaticLocation() {
    // Runners are one-shot, so the static task is rebuilt before it is started again.
    if (staticTask != null) {
      Location location = lastLocation;
      // Holds because staticTask and lastLocation are assigned together in setStaticLocation.
      Preconditions.checkNotNull(location);
      this.staticTask = TaskFactory.createTask(this.executor, new StaticLocationTask(this.listener, this.clock, location));
    }
    // With no static location set, this only finishes the current task.
    this.replaceTask(this.staticTask);
  }

  @Override
  public void simulateRoute(RouteSegment2 routeSegment2, float f, double d) {
    // RouteLocationTask checks speed > 0 and progress >= 0 and throws before the current task is
    // touched.
    LocationTaskRunner task = TaskFactory.createTask(executor, new RouteLocationTask(listener, clock, routeSegment2, f, d));
    replaceTask(task);
  }

  @Override
  public final synchronized void setStaticLocation(GeoCoordinate location) {
    LocationTaskRunner currentTask = this.currentTask;
    boolean changed = false;
    // This must be compared against the old staticTask, before it is reassigned below. A route
    // simulation counts as changed, so the new point is only stored and the route keeps running
    // until useStaticLocation is called.
    if (currentTask != null && currentTask != this.staticTask) {
      changed = true;
    }
    if (location != null) {
      Location androidLocation = new Location("gps");
      androidLocation.setLatitude(location.latitude);
      androidLocation.setLongitude(location.longitude);
      androidLocation.setAccuracy(9.99f);
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
        // setElapsedRealtimeNanos exists only from API 17.
        setElapsedRealtime(androidLocation);
      }
      this.lastLocation = androidLocation;
      this.staticTask = TaskFactory.createTask(executor, new StaticLocationTask(listener, clock, androidLocation));
    } else {
      this.lastLocation = null;
      this.staticTask = null;
    }

    // When idle or already static, the new point takes effect at once. A null location finishes
    // the static feed.
    if (!changed) {
      this.replaceTask(this.staticTask);
    }
  }

  @TargetApi(17)
  private final void setElapsedRealtime(Location androidLocation) {
    // The clock gives milliseconds, for example 1500 ms becomes 1,500,000,000 ns.
    androidLocation.setElapsedRealtimeNanos(TimeUnit.MILLISECONDS.toNanos(this.clock.elapsedRealtime()));
  }

  /**
   * Runs on the runner's background thread. The identity check keeps a replaced runner from
   * stopping the bus that its successor is using.
   */
  synchronized void clearTask(LocationTaskRunner task) {
    if (task == this.currentTask) {
      this.currentTask = null;
      this.listener.stop();
      task.getClass();
    }
  }
}
