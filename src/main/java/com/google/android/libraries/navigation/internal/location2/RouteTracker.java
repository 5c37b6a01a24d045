/*
 * Builds a synthetic GPS fix for a point moving along a route segment at a constant speed. advance
 * maps progress through the route's distance profile into a value that shrinks by speed times
 * seconds each step, and ends the route when that value reaches zero. It then places the fix at
 * the midpoint of two route points one unit either side, with a bearing between them. A slow
 * circular offset and a periodic accuracy drop are scaled by noise.
 */
package com.google.android.libraries.navigation.internal.location2;

import android.annotation.TargetApi;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;

import com.google.android.apps.gmm.map.api.model.GeoPoint;
import com.google.common.base.Preconditions;
import com.google.android.libraries.navigation.internal.route2.DistanceProfile;
import com.google.android.libraries.navigation.internal.route2.RouteSegment2;
import com.google.android.libraries.navigation.internal.time.Clock;

import java.util.concurrent.TimeUnit;

public final class RouteTracker {
  private final RouteSegment2 route;
  private final float speed;
  private final float noise;
  private double progress;
  /**
   * These clocks move only by the millis passed to advance, not by reading the clock again.
   */
  private long timeMillis;
  private long elapsedMillis;
  private boolean done;
  public Location location;

  public RouteTracker(RouteSegment2 route, float speed, float noise, Clock clock) {
    this.route = Preconditions.checkNotNull(route);
    Preconditions.checkArgument(speed > 0.0F);
    this.speed = speed;
    this.noise = noise;
    this.timeMillis = clock.currentTimeMillis();
    this.elapsedMillis = clock.elapsedRealtime();
    this.progress = 0.0D;
    // The first advance always returns true, so location is never null after construction.
    Preconditions.checkState(this.advance(0L));
    Preconditions.checkNotNull(this.location);
  }

  @TargetApi(17)
  public final boolean advance(long millis) {
    Preconditions.checkNotNull(this.route);
    Preconditions.checkArgument(millis >= 0L);
    if (this.done) {
      // Once done, the last location is kept unchanged.
      return false;
    } else {
      this.timeMillis += millis;
      this.elapsedMillis += millis;
      DistanceProfile profile = Preconditions.checkNotNull(this.route.getDistanceProfile());
      double projected_progress = profile.lookup(this.progress);
      // For example, speed 10 over 1000 ms subtracts 10: 25 becomes 15, and 5 becomes 0, which
      // marks the route done. That call still builds a fix and returns true; the next call returns
      // false.
      double distance_remaining = Math.max(0.0D, projected_progress - millis * this.speed / 1000.0D);
      if (distance_remaining == 0.0D) {
        this.done = true;
      }

      // Progress is kept as given when nothing moved, which lets advance(0) honour a value set by
      // setProgress.
      if (distance_remaining != projected_progress) {
        this.progress = DistanceInterpolator.interpolate(profile, distance_remaining);
      }

      double route_length = this.route.length;
      double sec_progress = DistanceInterpolator.interpolate(profile, distance_remaining + 1.0D);
      // Both sample points are clamped to [0, route length] before pointAt is called.
      sec_progress = Math.max(0.0D, Math.min(route_length, sec_progress));
      GeoPoint point1_5 = Preconditions.checkNotNull(this.route.pointAt(sec_progress));
      double prev_progress = DistanceInterpolator.interpolate(profile, distance_remaining - 1.0D);
      prev_progress = Math.max(0.0D, Math.min(route_length, prev_progress));
      GeoPoint point0_5 = Preconditions.checkNotNull(this.route.pointAt(prev_progress));
      float bearing = (float)GeoPoint.bearing(point1_5, point0_5);
      // The speed is scaled by half the distance between the two sample points.
      float fake_speed = this.speed * point1_5.distanceTo(point0_5) / 2.0F;
      GeoPoint location_point = point1_5.interpolate(point0_5, 0.5F);
      double wiggle_dist = location_point.unitsPerMeter();
      double wiggle;

      // Moves the point along a slow circle whose radius grows with the noise level.
      float noise = 30.0F * this.noise;
      wiggle = 6.283185307179586D * this.elapsedMillis / 60000.0D;
      // noise 0 gives no offset and noise 1 gives a radius of 30 metres, converted to world units
      // by unitsPerMeter.
      double y_off = wiggle_dist * Math.sin(wiggle) * (double)noise;
      wiggle_dist = wiggle_dist * Math.cos(wiggle) * (double)noise;
      location_point.x += (int)y_off;
      location_point.y += (int)wiggle_dist;
      // This holds when sin(2π t / 137 s) > 1 - 0.15 * noise. With noise 0 the threshold is 1, so
      // it never holds.
      int hasTunnel = (Math.sin(6.283185307179586D * this.elapsedMillis / 137000.0D) > 1.0D - (double)this.noise * 0.15D) ? 1 : 0;
      this.location = new Location("gps");
      this.location.setLatitude(GeoPoint.yToLatitude(location_point.y));
      this.location.setLongitude(GeoPoint.xToLongitude(location_point.x));
      // For example, noise 1 gives 5.99 + 30 = 35.99, or 535.99 while in a tunnel.
      this.location.setAccuracy(5.99F + noise + (float)(hasTunnel != 0 ? 500 : 0));
      this.location.setTime(this.timeMillis);
      Bundle extras = new Bundle();
      extras.putInt("signal_possible_in_tunnels", 1);
      this.location.setExtras(extras);
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
        this.location.setElapsedRealtimeNanos(TimeUnit.MILLISECONDS.toNanos(this.elapsedMillis));
      }
      this.location.setSpeed(fake_speed);
      this.location.setBearing(bearing);
      return true;
    }
  }

  /**
   * After a route is done, advance(0) returns false and the location is not rebuilt.
   */
  public final void setProgress(double progress) {
    Preconditions.checkArgument(progress >= 0.0D);
    this.progress = progress;
    this.advance(0L);
  }
}
