/*
 * The callbacks through which a banner implementation reports item clicks and page changes.
 */
package com.didi.nova.assembly.ui.banner;

/**
 * Told which banner was tapped and which one the banner has moved to, by list index.
 */
public interface BannerListener {

    void onItemClick(int position);

    void onPageSelected(int position);
}
