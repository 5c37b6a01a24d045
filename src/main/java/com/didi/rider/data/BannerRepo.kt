/*
 * Holds the latest banner entity as a Repo value; logger must be assigned before BannerCallback
 * uses it.
 */
package com.didi.rider.data

import android.annotation.SuppressLint
import com.didi.app.nova.skeleton.repo.Repo
import com.didi.rider.net.entity.BannerEntity
import com.didi.sdk.logging.Logger

@SuppressLint("ParameterName")
class BannerRepo : Repo<BannerEntity>() {

    lateinit var logger: Logger
}
