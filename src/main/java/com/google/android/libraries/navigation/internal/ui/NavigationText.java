/*
 * Text with an optional payload that UiMessage holds as its spoken text; create returns a
 * ValueNavigationText. toString returns the bare text when the payload is null or
 * NlgPayload.DEFAULT, and otherwise wraps the text as NLG_Data[text] without printing the payload.
 */
package com.google.android.libraries.navigation.internal.ui;

import com.google.android.libraries.navigation.internal.nlg.NlgPayload;

/**
 * A piece of text to be spoken or displayed during navigation, with an optional payload.
 */
public abstract class NavigationText {
  public abstract String getText();

  public abstract NlgPayload getPayload();

  public static NavigationText create(String text, NlgPayload payload) {
    return new ValueNavigationText(text, payload);
  }

  @Override
  public final String toString() {
    NlgPayload payload = getPayload();
    if (payload == null || NlgPayload.DEFAULT.equals(payload)) {
      return getText();
    }
    String text = getText();
    return new StringBuilder(10 + String.valueOf(text).length())
        .append("NLG_Data[")
        .append(text)
        .append("]")
        .toString();
  }
}
