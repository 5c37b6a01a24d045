/*
 * Collects the arguments for a RouteRequest in public, mutable fields and passes them to the
 * RouteRequest constructor in build(). Callers assign most fields directly, and set options
 * through the synchronized setOptions. Only routeParams and config are required: build throws
 * NullPointerException when either is unset.
 */
package com.google.android.libraries.navigation.internal.routepayload;

import com.google.common.base.Preconditions;
import com.google.android.libraries.navigation.internal.base.EmptyValue;
import com.google.android.libraries.navigation.internal.base.ValueFuture;
import com.google.android.libraries.navigation.internal.events.LogOptions;
import com.google.android.libraries.navigation.internal.events.StopType;
import com.google.android.libraries.navigation.internal.geo.GeoPoint;
import com.google.android.libraries.navigation.internal.records.RouteContext;
import com.google.android.libraries.navigation.internal.requests.TravelModes;
import com.google.android.libraries.navigation.internal.routes.RequestExtras;
import com.google.android.libraries.navigation.internal.routes.RequestFlags;
import com.google.android.libraries.navigation.internal.routes.RouteParams;
import com.google.android.libraries.navigation.internal.time.Clock;

public final class RouteRequestBuilder {

    public Clock config;
    public RouteParams routeParams;
    public ValueFuture<RouteContext> extras;
    private LogOptions options;
    private RequestExtras extraData;
    public TravelModes.Mode routeMode;
    public String tag;
    public String title;
    public String subtitle;
    public String description;
    public StopType stopType;
    public GeoPoint location;
    public RequestFlags requestFlags;
    public boolean enabled;

    /**
     * Presets the values build needs even if a caller sets nothing: enabled is false, and extras
     * is the shared EmptyValue instance, cast through the raw type to fit the generic field. Each
     * builder gets its own RequestExtras.
     */
    public RouteRequestBuilder() {
        enabled = false;
        extras = (ValueFuture<RouteContext>) (ValueFuture) EmptyValue.INSTANCE;
        extraData = new RequestExtras();
    }

    public final synchronized RouteRequestBuilder setOptions(
            LogOptions options) {
        this.options = options;
        return this;
    }

    /**
     * The arguments follow the RouteRequest constructor's parameter order, so adding a field here
     * means matching that order. Each call creates a new RouteRequest from the fields' current
     * values.
     */
    public final RouteRequest build() {
        return new RouteRequest(
                Preconditions.checkNotNull(routeParams),
                Preconditions.checkNotNull(config),
                routeMode,
                tag,
                title,
                subtitle,
                description,
                stopType,
                location,
                enabled,
                options,
                requestFlags,
                extras,
                null,
                null,
                extraData,
                (byte) 0);
    }
}
