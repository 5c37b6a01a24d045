/*
 * Registers a LoginListenerApi implementation with the SPI service registry.
 */
package com.didi.unifylogin.api;

import com.didichuxing.foundation.spi.annotation.SpiService;

@SpiService
public class LoginListenerApiImpl implements LoginListenerApi {
}
