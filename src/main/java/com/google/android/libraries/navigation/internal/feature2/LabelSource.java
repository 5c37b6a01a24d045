/*
 * Lists what the controller asks of a label source. Only isActive must be implemented; the other
 * two queries answer false unless a source overrides them.
 */
package com.google.android.libraries.navigation.internal.feature2;

/** A source of labels that the label controller places. */
public interface LabelSource {
   boolean isActive();

   /** Whether the source is dropped with its context; most sources are not. */
   default boolean isContextBound() {
      return false;
   }

   /** Whether the source has updates that the controller has not taken yet. */
   default boolean hasPendingUpdates() {
      return false;
   }
}
