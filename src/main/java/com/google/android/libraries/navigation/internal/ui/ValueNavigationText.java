/*
 * Immutable NavigationText built by NavigationText.create, with required text and a payload that
 * may be null. Equality accepts any NavigationText with equal text and payload, and the hash mixes
 * both, with a null payload adding 0. UiMessage equality delegates here, so two messages match
 * whenever their text and payload do.
 */
package com.google.android.libraries.navigation.internal.ui;

import com.google.android.libraries.navigation.internal.nlg.NlgPayload;

final class ValueNavigationText extends NavigationText {

  private final String text;
  private final NlgPayload payload;

  ValueNavigationText(String text, NlgPayload payload) {
    // Null text fails here, so every UiMessage factory must be given non-null text.
    if (text == null) {
      throw new NullPointerException("Null text");
    }
    this.text = text;
    this.payload = payload;
  }

  @Override
  public final String getText() {
    return text;
  }

  @Override
  public final NlgPayload getPayload() {
    return payload;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof NavigationText) {
      NavigationText that = (NavigationText) o;
      return this.text.equals(that.getText())
          && (this.payload == null
              ? that.getPayload() == null
              : this.payload.equals(that.getPayload()));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.text.hashCode();
    h *= 1000003;
    h ^= this.payload == null ? 0 : this.payload.hashCode();
    return h;
  }
}
