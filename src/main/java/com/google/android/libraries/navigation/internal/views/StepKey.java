package com.google.android.libraries.navigation.internal.views;

import com.google.android.libraries.navigation.internal.proto.id;
import com.google.android.libraries.navigation.internal.pn.ae;
import com.google.android.libraries.navigation.internal.pn.ai;
import com.google.android.libraries.navigation.internal.pn.w;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import java.util.Arrays;

/**
 * A key whose equality covers selected fields of the route and the position.
 */
public final class StepKey {

  public final ae route;
  public final long startTime;
  private final long offset;
  public final int stepCount;
  public final w position;

  /**
   * A new step key.
   * @param stepCount must not be 0
   */
  public StepKey(ae route, long currentTime, long firstStep, int stepCount, w position) {
    this.route = route;
    this.startTime = currentTime;
    this.offset = firstStep;
    this.stepCount = stepCount;
    this.position = position;
    Preconditions.checkState(stepCount != 0);
  }

  @Override
  public final boolean equals(Object o) {
    if (!(o instanceof StepKey)) {
      return false;
    }

    StepKey other = (StepKey) o;
    // Must stay in step with hashCode: both use exactly the same route and position fields.
    return Objects.equal(this.route.d_3, other.route.d_3) &&
        Objects.equal(this.route.e, other.route.e) &&
        Objects.equal(this.route.h, other.route.h) &&
        Objects.equal(this.route.g_3, other.route.g_3) &&
        Objects.equal(this.route.l, other.route.l) &&
        this.matches(other.position);
  }

  @Override
  public final int hashCode() {
    // Field order differs from equals, which is fine; only the field set must match.
    return Arrays.hashCode(new Object[] {
        this.route.d_3,
        this.route.e,
        this.route.g_3,
        this.route.h,
        this.route.l,
        this.computeHash()
    });
  }

  /**
   * Builds the {@link id} message for this key. A new message is built on every call.
   */
  public final id build() {
    // The time passed is startTime minus offset, e.g. currentTime 5000 and firstStep 1200 give
    // 3800.
    return (id) ai.b(route, startTime - offset, stepCount).t();
  }

  /**
   * Returns a new builder for this key's {@link id} message.
   */
  public final id.a_2 buildBuilder() {
    return ai.b(route, startTime - offset, stepCount);
  }

  private boolean matches(w otherPosition) {
    return Objects.equal(position.a(), otherPosition.a()) &&
        Objects.equal(position.b(), otherPosition.b());
  }

  private int computeHash() {
    return Arrays.hashCode(new Object[] { position.a(), position.b() });
  }
}
