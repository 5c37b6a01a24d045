package com.didi.rider.base.mvp.loading;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Interface for abstract of footer views
 */
public interface FooterViewIView {

    /**
     * Source-only annotation for footer mode values; it declares no members.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface Mode {}
}
