// Stand-in for the foundation SDK's long connection (maker's code, not available): a connection
// event listener, registered as a business agent.
package com.didi.foundation.sdk.liveconnection;

public interface ConnectionListener extends BusinessAgent {
}
