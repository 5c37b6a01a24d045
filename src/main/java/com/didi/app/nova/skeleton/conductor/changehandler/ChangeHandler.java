package com.didi.app.nova.skeleton.conductor.changehandler;

import com.didi.app.nova.skeleton.conductor.ControllerChangeHandler;

/**
 * A plain change: the new page replaces the old one in the container.
 */
public class ChangeHandler extends ControllerChangeHandler {
}
