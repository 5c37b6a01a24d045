package com.google.android.libraries.navigation.internal.roadgraph;

/** Keeps track of the current road graph level. */
public interface LevelTracker {
  /** Returns the current level. */
  int getLevel();

  /**
   * Returns the road graph config for the given level.
   *
   * @param level Requested level.
   */
  RoadGraphConfig getGraph(int level);

  /**
   * Marks the graph at the given level as active or inactive.
   *
   * @param level The level of the graph.
   * @param active Whether or not the level should be marked active.
   */
  void setActive(int level, boolean active);

  /** Adds a callback. */
  void addCallback(Runnable callbacks);
}
