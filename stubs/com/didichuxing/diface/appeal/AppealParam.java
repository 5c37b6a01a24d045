// Stand-in for the face SDK's appeal parameters (maker's code, not available).
package com.didichuxing.diface.appeal;

import java.io.Serializable;

public class AppealParam implements Serializable {
    public String bizCode;
    public String token;
    public String faceSessionId;
}
