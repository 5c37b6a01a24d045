/*
 * Exposes vertex count and memory size estimates for rendered geometry.
 */
package com.google.android.libraries.navigation.internal.rendering;

public interface VertexCounts {

  int getVertexCount();

  int getMemorySize();
}
