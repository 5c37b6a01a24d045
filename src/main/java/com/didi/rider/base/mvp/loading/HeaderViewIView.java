package com.didi.rider.base.mvp.loading;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Interface for abstract of header views
 */
public interface HeaderViewIView {

    /**
     * Source-only annotation for header mode values; it declares no members.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface Mode {}
}
