/*
 * Holds one SplashBannerEntity through RiderBaseStorage, typed by the class passed to its
 * constructor.
 */
package com.didi.rider.data.splash;

import com.didi.rider.base.RiderBaseStorage;

/**
 * Keeps the splash banner that the main screen last fetched, for the launcher to show.
 */
public final class SplashBannerStorage extends RiderBaseStorage<SplashBannerStorage.SplashBannerEntity> {

    public SplashBannerStorage() {
        // The entity class tells the base storage which type it stores.
        super(SplashBannerEntity.class);
    }

    /**
     * The banner's image and redirect URLs, an expireAt value and an id. All fields are public and
     * mutable.
     */
    public static final class SplashBannerEntity {
        public String imageUrl;
        public String redirectUrl;
        public long expireAt;
        public String id;

        public SplashBannerEntity(String imageUrl, String redirectUrl, long expireAt, String id) {
            this.imageUrl = imageUrl;
            this.redirectUrl = redirectUrl;
            this.expireAt = expireAt;
            this.id = id;
        }
    }
}
