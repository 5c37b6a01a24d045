// Stand-in for the analytics SDK's event builder (published under the short name a.d): a(key, value) puts an attribute.
package com.didichuxing.omega.sdk.common.a;

import com.didichuxing.omega.sdk.common.event.OmegaEvent;

public class d extends OmegaEvent {
    public d(String eventId) {
        super(eventId);
    }

    public void a(String key, Object value) {
        putAttr(key, value);
    }
}
