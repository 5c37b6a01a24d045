package com.google.android.libraries.navigation.internal.assistant;

/** Runnable executed on each state change; its body does no work. */
final class StateUpdateRunnable implements Runnable {
  /**
   * Held only so run() can read it into a local.
   */
  private final AssistantDrivingModeNavigationStateManager manager;

  @Override
  public final void run() {
    AssistantDrivingModeNavigationStateManager current = manager;
  }

  StateUpdateRunnable(AssistantDrivingModeNavigationStateManager manager) {
    this.manager = manager;
  }
}
