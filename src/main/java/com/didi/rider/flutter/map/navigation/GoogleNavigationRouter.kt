/*
 * Packs the coordinates and optional name into a Bundle under "lat", "lng" and "name", then opens
 * the in-app Google navigation route through Router.
 */
package com.didi.rider.flutter.map.navigation

import android.os.Bundle
import com.didi.soda.router.Router

object GoogleNavigationRouter {

    @JvmStatic
    fun openGoogleNavigation(lat: Double, lng: Double, name: String?) {
        Bundle().let {
            it.putDouble("lat", lat)
            it.putDouble("lng", lng)
            it.putString("name", name)

            Router.getInstance()
                    .params(it)
                    .path("gsodarider://app.example/main/google_navigation_a")
                    .open()
        }
    }
}
