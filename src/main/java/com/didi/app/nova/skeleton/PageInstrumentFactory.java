/*
 * Builds a PageInstrument over a conductor Router. The activity overload first attaches a Router
 * to the given container through Conductor.attachRouter, passing savedInstanceState, then wraps it
 * in PageInstrumentImpl.
 */
package com.didi.app.nova.skeleton;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.didi.app.nova.skeleton.conductor.Conductor;
import com.didi.app.nova.skeleton.conductor.Router;
import com.didi.app.nova.skeleton.internal.page.PageInstrumentImpl;

public final class PageInstrumentFactory {
    public static PageInstrument createPageInstrument(FragmentActivity activity, ViewGroup containerView, Bundle savedInstanceState) {
        return createPageInstrument(Conductor.attachRouter(activity, containerView, savedInstanceState));
    }

    public static PageInstrument createPageInstrument(Router conductor) {
        return new PageInstrumentImpl(conductor);
    }
}
