// Stand-in for the navigation library's view logging state: the event code that a view logs with.
package com.google.android.libraries.navigation.internal.state;

import com.google.android.libraries.navigation.internal.widgets.EventCode;

public final class ViewState {
    public final EventCode eventCode;

    private ViewState(EventCode eventCode) {
        this.eventCode = eventCode;
    }

    public static ViewState of(EventCode eventCode) {
        return new ViewState(eventCode);
    }
}
