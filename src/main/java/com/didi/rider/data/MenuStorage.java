/*
 * Persists a MenuEntity through RiderBaseStorage; it is package-private, so only this package can
 * use it.
 */
package com.didi.rider.data;

import com.didi.rider.base.RiderBaseStorage;
import com.didi.rider.data.MenuRepo.MenuEntity;

class MenuStorage extends RiderBaseStorage<MenuEntity> {
    MenuStorage() {
        super(MenuEntity.class);
    }
}
