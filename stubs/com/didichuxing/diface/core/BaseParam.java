// Stand-in for the face SDK's request parameter base (maker's code, not available): a request's own fields are its parameters.
package com.didichuxing.diface.core;

import java.io.Serializable;

public class BaseParam implements Serializable {
}
