// Stand-in for the navigation library's built view state: a view's visibility when it was built.
package com.google.android.libraries.navigation.internal.layout;

import com.google.android.libraries.navigation.internal.state.ViewState;
import com.google.android.libraries.navigation.internal.widgets.Widget;

public final class ViewModel extends ViewState {
    ViewModel(Widget.Attributes.Visibility visibility) {
        super(null, () -> visibility);
    }
}
