// Stand-in for the navigation library's layout helper: builds the state of a view from the view as it is.
package com.google.android.libraries.navigation.internal.layout;

import android.view.View;

import com.google.android.libraries.navigation.internal.widgets.Widget;

public class LayoutHelper {
    public Builder forView(View view) {
        return new Builder();
    }

    public static final class Builder {
        public ViewModel build(View view) {
            switch (view.getVisibility()) {
                case View.VISIBLE:
                    return new ViewModel(Widget.Attributes.Visibility.VISIBILITY_VISIBLE);
                case View.INVISIBLE:
                    return new ViewModel(Widget.Attributes.Visibility.VISIBILITY_INVISIBLE);
                default:
                    return new ViewModel(Widget.Attributes.Visibility.VISIBILITY_GONE);
            }
        }
    }
}
