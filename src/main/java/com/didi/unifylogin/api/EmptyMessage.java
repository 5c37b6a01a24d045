/*
 * Service interface whose init gets the app Context and the host's ServiceConfig.
 */
package com.didi.unifylogin.api;

import android.content.Context;

/**
 * Looked up by ServiceLocator; initialize hands it the host's config.
 */
public interface EmptyMessage {
    void init(Context context, ServiceConfig config);
}
