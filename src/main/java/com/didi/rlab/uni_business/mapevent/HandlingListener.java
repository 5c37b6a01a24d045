/*
 * Receives the boolean flag Flutter sends on the notHandleMapEvents channel.
 */
package com.didi.rlab.uni_business.mapevent;

public interface HandlingListener {

    void setHandling(boolean handling);

}
