// Stand-in for the navigation library's view state store: the state last built for each view, kept while the view lives.
package com.google.android.libraries.navigation.internal.viewstate;

import android.view.View;

import com.google.android.libraries.navigation.internal.layout.ViewModel;
import com.google.android.libraries.navigation.internal.state.ViewState;

import java.util.Map;
import java.util.WeakHashMap;

public final class ViewStateStore {
    private static final Map<View, ViewModel> STATES = new WeakHashMap<>();

    private ViewStateStore() {
    }

    public static synchronized void set(View view, ViewModel state) {
        if (state == null) {
            STATES.remove(view);
        } else {
            STATES.put(view, state);
        }
    }

    public static synchronized ViewState get(View view) {
        return STATES.get(view);
    }
}
