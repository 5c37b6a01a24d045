/*
 * Native side of the two push messages, sending a notification and fetching messages.
 */
package com.didi.rlab.uni_business.i;

public interface NotificationHandler {
  void sendNotification(OutsideMessage2 outsideMessage);
  void fetchMessage();
}
