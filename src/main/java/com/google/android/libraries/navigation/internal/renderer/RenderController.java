/*
 * Declares what a renderer controller offers: queries about its location, state, counters and
 * flags, lifecycle calls, and posting actions or tags tied to a MapObject. Of createRequest's
 * possible RenderAction results, every one except ERROR is marked recoverable.
 */
package com.google.android.libraries.navigation.internal.renderer;

import com.google.android.apps.gmm.map.api.model.MapLocation;
import com.google.android.libraries.navigation.internal.camera.MapObject;
import com.google.android.libraries.navigation.internal.clock.Clock;
import com.google.android.libraries.navigation.internal.linestyle.MapConfig;
import com.google.android.libraries.navigation.internal.linestyle.QueueKind;
import com.google.android.libraries.navigation.internal.linestyle.RenderState;
import com.google.android.libraries.navigation.internal.viewport.ViewportParams;

import java.util.Collection;

/** Controls a renderer. */
public interface RenderController {
  MapLocation getLocation();

  boolean isAttached();

  boolean isPaused();

  RenderState getState();

  int getCount();

  int getPriority();

  boolean isIdle();

  int getVersion();

  boolean isClosed();

  boolean isActive();

  long getTimestamp();

  int getLevel();

  boolean isExpired(long ms);

  boolean accepts(Clock clock);

  boolean hasCapability(int type);

  void setTimeout(long value);

  /**
   * Creates a request for the given configuration.
   *
   * @return the action to take for the request.
   */
  RenderAction createRequest(MapConfig config, QueueKind queueKind, ViewportParams viewport);

  void prepare();

  void release();

  void dispose();

  void setEnabled(boolean enabled);

  void post(MapObject message, Runnable action);

  void setTags(MapObject message, Collection<String> tags);

  void removeTags(Collection<String> tags);
}
