/*
 * Holds only a generic one-method Result callback interface.
 */
package com.didi.rlab.uni_business.notification;

public class RiderNotificationService {

  public interface Result<T> {
    void result(T result);
  }
}
