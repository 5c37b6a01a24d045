/*
 * Marker interface adding no members beyond cj; implemented by AssistiveTabs and
 * AssistiveTabsBuilder.
 */
package com.google.android.libraries.navigation.internal.abi;

import com.google.android.libraries.navigation.internal.adh.cj;

public interface AssistiveTabsOrBuilder extends cj {
}
