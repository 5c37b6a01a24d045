/*
 * Assembles one error report, made of an event id, category, message, detail and parameter map,
 * and hands it to OmegaSDK.trackError. create() starts a builder whose map already holds
 * MainActivityListener's common params. Each setter changes this same instance and returns it for
 * chaining. send() reports the current state, so calling it twice reports twice.
 */
package com.didi.rider.business.statistics;

import androidx.annotation.CheckResult;

import com.didi.rider.app.activity.lifecycle.MainActivityListener;
import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.HashMap;
import java.util.Map;

public final class ErrorTraceBuilder {
    private String eventId;
    private String category;
    private String message;
    private String detail;
    private Map<String, Object> params;

    private ErrorTraceBuilder(String eventId) {
        // The text fields start as empty strings, so a send() without the matching setter passes
        // "" rather than null.
        this.category = "";
        this.message = "";
        this.detail = "";
        this.params = new HashMap<>();

        this.eventId = eventId;

        // The common params go in first, so a later addParam or addParams with the same key
        // replaces them.
        MainActivityListener.OmegaTraceParams.addCommonParams(params);
    }

    public static ErrorTraceBuilder create(String eventId) {
        return new ErrorTraceBuilder(eventId);
    }

    @CheckResult
    public ErrorTraceBuilder setCategory(String category) {
        this.category = category;

        return this;
    }

    @CheckResult
    public ErrorTraceBuilder setMessage(String message) {
        this.message = message;

        return this;
    }

    @CheckResult
    public ErrorTraceBuilder setDetail(String detail) {
        this.detail = detail;

        return this;
    }

    @CheckResult
    public ErrorTraceBuilder addParams(Map<String, Object> params) {
        // Copies every entry into the builder's own HashMap; passing a null map throws
        // NullPointerException.
        this.params.putAll(params);

        return this;
    }

    @CheckResult
    public ErrorTraceBuilder addParam(String key, Object value) {
        this.params.put(key, value);

        return this;
    }

    public void send() {
        OmegaSDK.trackError(category, eventId, message, detail, params);
    }
}
