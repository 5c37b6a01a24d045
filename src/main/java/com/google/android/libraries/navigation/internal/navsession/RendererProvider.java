package com.google.android.libraries.navigation.internal.navsession;

import com.google.android.apps.gmm.renderer.be;

/**
 * A provider for creating renderer instances.
 */
public interface RendererProvider {
  /**
   * Called during NavSession initialize; when a provider is set, its result replaces the default
   * ai context.
   */
  be create();
}
