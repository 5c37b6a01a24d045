// Stand-in for the RPC framework's callback threads (maker's foundation SDK).
package com.didichuxing.foundation.rpc.annotation;

public enum ThreadType {
    MAIN,
    WORKER
}
