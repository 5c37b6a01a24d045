package com.google.android.libraries.navigation.internal.route2;

import com.google.android.libraries.navigation.internal.directions.MessagePartProto;
import com.google.android.libraries.navigation.internal.util.LogUtil2;
import com.google.android.libraries.navigation.internal.za.d;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class MessagePart {

  private static final d logger =
      d.a(
          "com/google/android/libraries/navigation/internal/gq/j");

  MessagePart() {}

  /**
   * Returns null for null input. Every non-null proto becomes a CannedMessagePart, and without bit
   * 8 its id is 0, which fixUpUnitlessIds treats as UNITLESS_ID_UNKNOWN.
   */
  public static MessagePart fromProto(MessagePartProto proto) {
    if (proto == null) {
      return null;
    }

    if ((proto.bitField0 & 8) != 0) {
      return new CannedMessagePart(proto.cannedMessageId);
    } else {
      return new CannedMessagePart(0);
    }
  }

  /**
   * Handles UNITLESS_ID_UNKNOWN (0). If a part has that id, the list is truncated from the last
   * unit clause (id 83) seen before it, or from the start if there was none. An empty list gets a
   * single part with id 0.
   */
  static void fixUpUnitlessIds(List<MessagePart> parts) {
    // Every element must be a CannedMessagePart, or the cast below fails. For ids [5, 83, 7, 0, 9]
    // the guess becomes 1 and the list shrinks to [5]. For [5, 0] with no 83, everything is
    // cleared and the placeholder makes it [0].
    int unitLocationGuess = 0;
    for (int i = 0; i < parts.size(); i++) {
      int cannedId = ((CannedMessagePart) parts.get(i)).id;
      if (cannedId == 0) {
        // Note: 0 (which represents the default value) is "UNITLESS_ID_UNKNOWN"
        LogUtil2.log(logger, "Fixing up UNITLESS_ID_UNKNOWN");
        // Drop everything from the last unit clause onward.
        parts.subList(unitLocationGuess, parts.size()).clear();
        // Only the first 0 matters, because the parts after it were just removed.
        break;
      }
      // A later 83 replaces an earlier one, so truncation starts at the last unit clause before
      // the 0.
      if (cannedId == 83) {
        // Unit clause found. Now we know where we need to truncate, if necessary.
        unitLocationGuess = i;
      }
    }
    // If the list ended up empty, add a placeholder part.
    if (parts.isEmpty()) {
      parts.add(new CannedMessagePart(0));
    }
  }

  /**
   * Concatenates two parts into a composite part. Returns null if either argument is null.
   */
  private static MessagePart concat(MessagePart a, MessagePart b) {
    if (a == null || b == null) {
      return null;
    }

    PartsBuilder builder = new PartsBuilder();
    builder.addPart(a);
    builder.addPart(b);
    return builder.build();
  }

  /**
   * The list must be non-empty, or get(0) throws. Null elements after the first are skipped
   * because concat returns null for them. A null first element makes every concat fail, so the
   * result is null. A one-element list returns that element itself rather than a composite.
   */
  public static MessagePart concatAll(List<MessagePart> parts) {
    MessagePart result = parts.get(0);
    for (int i = 1; i < parts.size(); ++i) {
      MessagePart addComplete = concat(result, parts.get(i));
      if (addComplete != null) {
        result = addComplete;
      }
    }
    return result;
  }

  private static final class PartsBuilder {
    private final ArrayList<MessagePart> parts = new ArrayList<>();

    public final void addPart(MessagePart part) {
      // Composites are flattened one level, so a chain of concats yields one flat array instead of
      // nested composites.
      if (part instanceof CompositePart) {
        Collections.addAll(parts, ((CompositePart) part).parts);
      } else {
        parts.add(part);
      }
    }

    public final MessagePart build() {
      return new CompositePart(parts.toArray(new MessagePart[0]));
    }
  }

  public boolean isEmpty() {
    return false;
  }

  public static final class CannedMessagePart extends MessagePart {

    public final int id;

    public CannedMessagePart(int id) {
      this.id = id;
    }

    @Override
    public final String toString() {
      // A capacity of 33 covers the 20-character prefix, the 2-character suffix and the longest
      // int, "-2147483648" at 11 characters.
      return new StringBuilder(33).append("<canned_message id=\"").append(id).append("\">")
          .toString();
    }

    @Override
    public final boolean equals(Object obj) {
      return (obj instanceof CannedMessagePart) && ((CannedMessagePart) obj).id == id;
    }

    @Override
    public final int hashCode() {
      // Equal ids give equal hashes, which matches equals.
      return id;
    }
  }

  public static final class CompositePart extends MessagePart {

    public final MessagePart[] parts;

    public CompositePart(MessagePart[] parts) {
      // The array is stored as given, not copied.
      this.parts = parts;
    }

    @Override
    public final boolean isEmpty() {
      for (MessagePart part : parts) {
        if (!part.isEmpty()) {
          return false;
        }
      }
      // A zero-length array is reported as not empty. Otherwise the result is true only when every
      // part is empty.
      return parts.length > 0;
    }

    @Override
    public final String toString() {
      StringBuilder sb = new StringBuilder();
      for (MessagePart part : parts) {
        sb.append(part);
      }
      return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
      if (obj instanceof CompositePart) {
        CompositePart other = (CompositePart) obj;
        // Parts are compared element by element in order, so the same parts in another order are
        // not equal.
        return Arrays.equals(other.parts, parts);
      }
      return false;
    }

    @Override
    public final int hashCode() {
      return Arrays.hashCode(parts);
    }
  }
}
