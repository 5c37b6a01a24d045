/*
 * Declares only a generic one-method Result callback interface, nothing else.
 */
package com.didi.rlab.uni_business.open_or_close_flutter_page;

public class OpenOrCloseFlutterPageServicePlugin {
  public interface Result<T> {
    void result(T result);
  }
}
