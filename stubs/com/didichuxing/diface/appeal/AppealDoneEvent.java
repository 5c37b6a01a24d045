// Stand-in for the face SDK's event that the appeal materials were sent (maker's code, not available).
package com.didichuxing.diface.appeal;

public class AppealDoneEvent {
}
