/*
 * Stores the last flag passed to setHandling in a public field, which is false until the first
 * call.
 */
package com.didi.rlab.uni_business.mapevent;

public class HandlingState implements HandlingListener {

    public boolean handling = false;

    @Override
    public void setHandling(boolean handling) {
        this.handling = handling;
    }

}
