/*
 * Sends one request built from routeTask.b_4 to the task runner and updates routeTask from the
 * reply. b() builds the message and registers this object as the callback on the UI thread. Both
 * a() overloads lead into onRouteUpdate, which calls e() on failure. Otherwise it calls d() after
 * either setting routeTask.c (empty result) or replacing routeTask.b_4 with the first result. c()
 * returns that same routeTask, which both the request and its outcome work on.
 */
package com.google.android.libraries.navigation.internal.routing2;

import com.google.android.libraries.navigation.internal.proto.gt;

public final class RerouteTask extends b implements com.google.android.libraries.navigation.internal.na.g {

  private final com.google.android.libraries.navigation.internal.no.b taskRunner;
  /**
   * Created once in the constructor; onRouteUpdate changes its b_4 and c in place.
   */
  private final com.google.android.libraries.navigation.internal.vd.aq routeTask;

  public RerouteTask(com.google.android.libraries.navigation.internal.mb.e eventBus,
      com.google.android.libraries.navigation.internal.no.b taskRunner,
      com.google.android.libraries.navigation.internal.uj.b location, ah routeEngine,
      com.google.android.libraries.navigation.internal.gs.b destination) {
    super(routeEngine, eventBus);
    this.taskRunner = taskRunner;
    // The flag is false whenever location is null; otherwise it is whatever
    // location.a(destination) returns.
    this.routeTask = new com.google.android.libraries.navigation.internal.vd.aq(
            destination,
            location != null && location.a(destination));
  }

  @Override
  protected void b() {
    gt.b.a_2 requestBuilder = ((gt.b.a_2) gt.b.d.s()).a(routeTask.b_4.a());
    // p() runs before the first write while c_3 is set, and clearing the flag keeps later writes
    // from repeating it.
    if (requestBuilder.c_3) {
      requestBuilder.p();
      requestBuilder.c_3 = false;
    }
    // Sets field c together with its presence bit.
    gt.b message = (gt.b) requestBuilder.b_4;
    message.a |= 1;
    message.c = true;
    gt.b task = (gt.b) requestBuilder.t();

    this.taskRunner.a(task, this, com.google.android.libraries.navigation.internal.executor.LegacyThreadKind.UI_THREAD);
  }

  @Override
  public void a(com.google.android.libraries.navigation.internal.na.h request,
      com.google.android.libraries.navigation.internal.na.q result) {
    // Failures pass a null response, so onRouteUpdate always takes the e() path here.
    onRouteUpdate(null, result.o);
  }

  private void onRouteUpdate(gt.c response,
      com.google.android.libraries.navigation.internal.mo.i.a_2 failReason) {
    if (response == null || failReason != null) {
      e();
      return;
    }

    if (response.b.isEmpty()) {
      routeTask.c = true;
      d();
      return;
    }

    // Only the first entry of response.b is used; any further entries are dropped.
    com.google.android.libraries.navigation.internal.gs.b newLocation =
        com.google.android.libraries.navigation.internal.gs.b.a(response.b.get(0))
            .C()
            .a(false)
            .a();

    routeTask.b_4 = newLocation;
    d();
  }

  @Override
  protected com.google.android.libraries.navigation.internal.vd.ah c() {
    return this.routeTask;
  }

  @Override
  public void a(com.google.android.libraries.navigation.internal.na.h request, Object response) {
    onRouteUpdate((gt.c) response, null);
  }
}
