// Stand-in for the navigation library's view logging state: the event code a view logs with and its visibility.
package com.google.android.libraries.navigation.internal.state;

import com.google.android.libraries.navigation.internal.widgets.EventCode;
import com.google.android.libraries.navigation.internal.widgets.Widget;

import java.util.function.Supplier;

public class ViewState {
    // No event code and no visibility.
    public static final ViewState EMPTY = new ViewState(null, () -> null);

    public final EventCode eventCode;
    public final Supplier<Widget.Attributes.Visibility> visibility;

    protected ViewState(EventCode eventCode, Supplier<Widget.Attributes.Visibility> visibility) {
        this.eventCode = eventCode;
        this.visibility = visibility;
    }

    public static ViewState of(EventCode eventCode) {
        return new ViewState(eventCode, () -> null);
    }
}
