package com.google.android.libraries.navigation.internal.voice;

/**
 * A queue of speech for the voice controller.
 */
public interface  SpeechQueue {
  /**
   * Add a listener whose {@code finish()} will be called.
   * @param listener the listener to notify.
   */
  void addListener(Finishable listener);

  /**
   * Remove a finishable listener.
   * @param finishable the listener to remove.
   */
  void removeListener(Finishable finishable);

  /**
   * Returns true if the queue is running.
   */
  boolean isActive();

  /**
   * Returns the playback stream of the queue.
   */
  PlaybackStream getStream();

  /**
   * Set a new playback stream.
   *
   * @param stream the new stream.
   */
  void setPlaybackStream(PlaybackStream stream);

  /**
   * Set or unset the current queue mute state.
   *
   * @param muted the mute state.
   */
  void setMute(boolean muted);

  /**
   * Indicates if a speech can be played.
   * @param speech the speech to be played.
   */
  boolean canPlay(final Speech speech);

  /**
   * Get the streams for this queue.
   */
  PlaybackStream[] getStreams();

  /**
   * Clear the queue.
   */
  void clear();
}
