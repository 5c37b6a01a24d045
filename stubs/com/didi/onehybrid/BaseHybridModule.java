// Stand-in for the maker's hybrid web container SDK (not available): a JS module, made per page with its container.
package com.didi.onehybrid;

import com.didi.onehybrid.container.HybridableContainer;

public class BaseHybridModule {
    private final HybridableContainer container;

    public BaseHybridModule(HybridableContainer container) {
        this.container = container;
    }

    public HybridableContainer getHybridContainer() {
        return container;
    }
}
