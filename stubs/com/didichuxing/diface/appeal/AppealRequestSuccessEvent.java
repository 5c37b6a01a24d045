// Stand-in for the face SDK's "appeal sent" event (maker's code, not available).
package com.didichuxing.diface.appeal;

public class AppealRequestSuccessEvent {
}
