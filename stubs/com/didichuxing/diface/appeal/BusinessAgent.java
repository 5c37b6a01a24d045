// Stand-in for the face SDK's event that the user left the document choice (maker's code, not available).
package com.didichuxing.diface.appeal;

public class BusinessAgent {
}
