/*
 * Sets up the RFusion library once from an Application by building a config and installing it with
 * RFusion.setConfig. The config sends RFusion's debug and info output to this app's logger, with
 * tag and message joined into one line, and drops every tracking event. It takes its first locale
 * from LocaleService. A listener registered afterwards pushes each later locale change into
 * RFusion. Each call to init registers one more listener.
 */
package com.didi.rider.app.application.ability

import android.app.Application
import com.didi.foundation.sdk.log.LogService
import com.didi.foundation.sdk.service.LocaleService
import com.didi.foundation.sdk.service.LocaleServiceProvider
import com.didi.rfusion.RFusion
import com.didi.rfusion.config.RFusionConfig
import com.didi.sdk.logging.Logger
import java.util.Locale

class RFusionAbility {

    companion object {

        private val logger: Logger = LogService.getLogger("RFusionAbility")

        fun init(application: Application){
            initRFusion(application)
        }

        private fun initRFusion(application: Application) {
            val config = RFusionConfig.Builder(application)
                    .setLogger(object : RFusionConfig.IRFusionLogger {
                        override fun debug(tag: String, msg: String) {
                            logger.debug("tag: $tag, message: $msg")
                        }

                        override fun info(tag: String, msg: String) {
                            logger.info("tag: $tag, message: $msg")
                        }
                    })
                    .setTracker(object : RFusionConfig.IRFusionTracker {
                        // Events and their params are dropped here, so RFusion tracking reaches no
                        // analytics.
                        override fun track(eventId: String?, params: MutableMap<String, Any>?) {
                            // no-op
                        }
                    })
                    .setLocale(LocaleService.getInstance().locale)
                    .build()

            RFusion.setConfig(config)

            LocaleService.getInstance().addOnLocaleChangedListener(object : LocaleServiceProvider.OnLocaleChangedListener{
                override fun onLocaleChanged(oldLocale: Locale?, newLocale: Locale?) {
                    // Reads the locale again from LocaleService rather than using newLocale, so a
                    // null newLocale is never passed on.
                    RFusion.setLocale(LocaleService.getInstance().locale)
                }

            })
        }

    }

}
