package com.didi.rider.base.page;

/**
 * Base page constructors call getPageName before any subclass field is initialised.
 */
interface PageNameProvider {

    /**
     * @return page name for entry trace event.
     */
    String getPageName();
}
