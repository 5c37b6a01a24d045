/*
 * Debug page that registers itself with the router under a fixed debug route when constructed,
 * reports DebugPage as its name and returns no view from onInflateView.
 */
package com.didi.rider.app.debug;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.didi.rider.base.page.RiderBasePage;
import com.didi.soda.router.Router;
import com.didi.soda.router.annotation.RouteAnnotation;

@RouteAnnotation
public class DebugPage extends RiderBasePage {
    public DebugPage() {
        // Registration runs in the constructor, so every new instance is registered again.
        Router.register("gsodarider://app.example/main/debug", this);
    }

    @Override
    public String getPageName() {
        return "DebugPage";
    }

    @NonNull
    @Override
    public View onInflateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return null;
    }

}
