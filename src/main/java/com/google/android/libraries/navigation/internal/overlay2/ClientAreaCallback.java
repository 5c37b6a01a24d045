/*
 * Wraps the listener given to ClientArea.a(listener) so that start and end events from the child
 * are passed on with the owning ClientArea, not the child, as their source; a() maps to fireStart
 * and b() to fireEnd.
 */
package com.google.android.libraries.navigation.internal.overlay2;

/** Forwards events to a listener with the owning {@link ClientArea} as the source. */
final class ClientAreaCallback implements com.google.android.libraries.navigation.internal.el.aw {
  private final ClientArea owner;
  private final com.google.android.libraries.navigation.internal.el.aw delegate;

  ClientAreaCallback(ClientArea owner, com.google.android.libraries.navigation.internal.el.aw delegate) {
    this.owner = owner;
    this.delegate = delegate;
  }

  private final void fireStart() {
    delegate.a(owner);
  }

  private final void fireEnd() {
    delegate.b(owner);
  }

  @Override
  public final void b(Object source) {
    // The cast throws ClassCastException for a source that is not an el.p, so the end event is not
    // forwarded then.
    com.google.android.libraries.navigation.internal.el.p overlay =
        (com.google.android.libraries.navigation.internal.el.p) source;
    fireEnd();
  }

  @Override
  public final void a(Object source) {
    // Same cast check as in b, done before the start event is forwarded.
    com.google.android.libraries.navigation.internal.el.p overlay =
        (com.google.android.libraries.navigation.internal.el.p) source;
    fireStart();
  }
}
