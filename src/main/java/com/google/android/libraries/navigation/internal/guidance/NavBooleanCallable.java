/*
 * Callable reporting whether the header view model held by a GuidedStepHeader is visible.
 */
package com.google.android.libraries.navigation.internal.guidance;

import java.util.concurrent.Callable;

final class NavBooleanCallable implements Callable {
    private final GuidedStepHeader provider;

    NavBooleanCallable(GuidedStepHeader provider) {
        this.provider = provider;
    }

    /**
     * Reads the holder's value twice; a null value yields false.
     */
    private final Boolean isHeaderVisible() {
        return (com.google.android.libraries.navigation.internal.io.HeaderViewModel) this.provider.stepRenderer.value == null ? false : ((com.google.android.libraries.navigation.internal.io.HeaderViewModel) this.provider.stepRenderer.value).isVisible().booleanValue();
    }

    @Override
    public final Object call() throws Exception {
        return isHeaderVisible();
    }
}
