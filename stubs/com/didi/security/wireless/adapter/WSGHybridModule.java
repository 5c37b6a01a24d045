// Stand-in for the maker's security SDK's web module (not available): registered for web pages, it offers no calls here.
package com.didi.security.wireless.adapter;

import com.didi.onehybrid.BaseHybridModule;
import com.didi.onehybrid.container.HybridableContainer;

public class WSGHybridModule extends BaseHybridModule {
    public WSGHybridModule(HybridableContainer container) {
        super(container);
    }
}
