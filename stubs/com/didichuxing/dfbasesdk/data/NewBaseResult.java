// Stand-in for the face SDK's gateway answer (maker's code, not available): a code (0 for success), its message and the
// data.
package com.didichuxing.dfbasesdk.data;

public class NewBaseResult<T> {
    public int code = -1;
    public String message;
    public T data;
}
