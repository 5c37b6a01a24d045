/*
 * Reads the rider's user info from UserRepo, pushes it into the profile view, and handles the
 * view's tap callbacks. On creation it sets the name, portrait, level badge, rider-center entry,
 * portrait red dot and vendor label, in that order. The level badge comes from one of two
 * builders, chosen by levelVersion. Version 1 maps a level code to a title and a left icon.
 * Version 2 maps levelInfo to a full style with title color, tag background and header background.
 * Each result is stamped with gen so the view knows which layout to fill. Taps open URLs, and the
 * portrait tap also clears the red dot and records it in PortraitRedDotStorage.
 */
package com.didi.rider.component.userprofile

import android.annotation.SuppressLint
import com.didi.foundation.sdk.log.LogService
import com.didi.rider.R
import com.didi.rider.data.setting.PortraitRedDotStorage
import com.didi.rider.data.user.UserRepo
import com.didi.rider.net.entity.user.UserInfoEntity

class UserProfilePresenter : UserProfileContract.Presenter() {

    private val logger = LogService.getLogger("UserProfilePresenterKotlin")
    /**
     * The click handlers read status and URLs from this repo at tap time, not from the data that
     * was shown at load.
     */
    private val userRepo = UserRepo.getInstance()

    override fun onCreate() {
        super.onCreate()
        // The profile is loaded once, here. Nothing else in this class runs it again.
        getUserProfileInfo()
    }

    override fun getUserProfileInfo() {
        val data: UserInfoEntity? = UserRepo.getInstance().getUserInfo()
        // With no user info, the method logs and returns without calling the view, so every widget
        // keeps whatever state its layout gives it.
        if (data == null) {
            logger.error("getUserProfileInfo call error: data is null!!")
            return
        }
        logger.debug("getUserProfileInfo data: $data")
        logicView.let {
            it.setUserName(data.name)
            it.setUserPortrait(data.portraitUrl)
            // Example: levelVersion 2 with a null levelInfo never calls setLevel, so the badges
            // stay as they were. Any version other than 1 or 2 only logs.
            when (data.levelVersion) {
                1 -> {
                    val level = getRiderLevel(data.level, data.levelTitle, data.levelUrl)
                    // When the code is unknown, the safe call skips the stamp, and setLevel(null)
                    // then hides both badge layouts.
                    level?.gen = 1
                    it.setLevel(level)
                }
                2 -> {
                    if (data.levelInfo != null) {
                        val level = buildLevelFromInfo(data)
                        level?.gen = 2
                        it.setLevel(level)
                    }
                }
                else -> logger.info("rider level error!!!")
            }

            it.setRiderCenter(data.riderCenter)
            // The dot is shown only when a certs URL is present, status is 1, and the storage
            // reports the dot as supported.
            it.setPortraitRedDot(shouldShowPortraitRedDot(data.certsUrl, data.status))
            // This must come after setLevel, because the view picks the tag margin from the
            // visibility of the level widgets.
            it.setVendorCodeLabel(data)
        }
    }

    /**
     * Maps level codes "0" to "3" to the bronze, silver, gold and diamond icons. A null or blank
     * title falls back to the matching label string. Example: code "2" with title " " gives the
     * gold label string and the gold icon, while code "2" with title "Gold+" keeps "Gold+". A null
     * code returns null without logging. An unknown code such as "5" logs and returns null.
     */
    @SuppressLint("FallThrough")
    override fun getRiderLevel(
        levelCode: String?,
        levelTitle: String?,
        levelUrl: String?
    ): UserInfoEntity.RiderLevel? {
        var ll: UserInfoEntity.RiderLevel? = null
        if (levelCode != null) {
            when (levelCode) {
                "0" -> {
                    ll = if (levelTitle.isNullOrBlank()) {
                        UserInfoEntity.RiderLevel(
                            context.getString(R.string.rider_level_label_bronze),
                            R.drawable.rider_ic_level_icon_left_bronze
                        )
                    } else {
                        UserInfoEntity.RiderLevel(
                            levelTitle,
                            R.drawable.rider_ic_level_icon_left_bronze
                        )
                    }
                    return ll
                }
                "1" -> {
                    ll = if (levelTitle.isNullOrBlank()) {
                        UserInfoEntity.RiderLevel(
                            context.getString(R.string.rider_level_label_silver),
                            R.drawable.rider_ic_level_icon_left_silver
                        )
                    } else {
                        UserInfoEntity.RiderLevel(
                            levelTitle,
                            R.drawable.rider_ic_level_icon_left_silver
                        )
                    }
                    return ll
                }
                "2" -> {
                    ll = if (levelTitle.isNullOrBlank()) {
                        UserInfoEntity.RiderLevel(
                            context.getString(R.string.rider_level_label_gold),
                            R.drawable.rider_ic_level_icon_left_gold
                        )
                    } else {
                        UserInfoEntity.RiderLevel(levelTitle, R.drawable.rider_ic_level_icon_left_gold)
                    }
                    return ll
                }
                "3" -> {
                    ll = if (levelTitle.isNullOrBlank()) {
                        UserInfoEntity.RiderLevel(
                            context.getString(R.string.rider_level_label_diamond),
                            R.drawable.rider_ic_level_icon_left_diamond
                        )
                    } else {
                        UserInfoEntity.RiderLevel(
                            levelTitle,
                            R.drawable.rider_ic_level_icon_left_diamond
                        )
                    }
                    return ll
                }
            }
            logger.info("level error!!!")
            return ll
        }
        return ll
    }

    /**
     * Maps levelInfo.level "0" to "4" to star icons 1 to 5, with matching tag and header
     * backgrounds lv1 to lv5. Only level "4" uses the white title color; the rest use the dark
     * color. The title is passed through unchanged and may be null. Any other value, including a
     * null levelInfo, logs and returns null.
     */
    private fun buildLevelFromInfo(data: UserInfoEntity): UserInfoEntity.RiderLevel? {
        var ll: UserInfoEntity.RiderLevel? = null
        data.let {
            when (data.levelInfo?.level) {
                "0" -> ll = UserInfoEntity.RiderLevel(
                    data.levelInfo?.title,
                    R.drawable.rider_ic_level_1_star,
                    R.color.rider_color_ff333333,
                    R.drawable.rider_shape_bg_second_gen_rider_level_1_background,
                    R.drawable.rider_bg_slidebar_header_lv1
                )
                "1" -> ll = UserInfoEntity.RiderLevel(
                    data.levelInfo?.title,
                    R.drawable.rider_ic_level_2_star,
                    R.color.rider_color_ff333333,
                    R.drawable.rider_shape_bg_second_gen_rider_level_2_background,
                    R.drawable.rider_bg_slidebar_header_lv2
                )
                "2" -> ll = UserInfoEntity.RiderLevel(
                    data.levelInfo?.title,
                    R.drawable.rider_ic_level_3_star,
                    R.color.rider_color_ff333333,
                    R.drawable.rider_shape_bg_second_gen_rider_level_3_background,
                    R.drawable.rider_bg_slidebar_header_lv3
                )
                "3" -> ll = UserInfoEntity.RiderLevel(
                    data.levelInfo?.title,
                    R.drawable.rider_ic_level_4_star,
                    R.color.rider_color_ff333333,
                    R.drawable.rider_shape_bg_second_gen_rider_level_4_background,
                    R.drawable.rider_bg_slidebar_header_lv4
                )
                "4" -> ll = UserInfoEntity.RiderLevel(
                    data.levelInfo?.title,
                    R.drawable.rider_ic_level_5_star,
                    R.color.rf_color_white_100_FFFFFF,
                    R.drawable.rider_shape_bg_second_gen_rider_level_5_background,
                    R.drawable.rider_bg_slidebar_header_lv5
                )
                else -> {
                    logger.info("level error or not register rider account!!!")
                    return null
                }
            }
        }

        return ll
    }

    override fun onRiderPortraitClick() {
        // The tap does nothing unless status is 1 and a certs URL exists, which matches the
        // conditions for showing the dot.
        if (userRepo.getStatus() == 1) {
            if (!userRepo.getCertsUrl().isNullOrBlank()) {
                openUrl(userRepo.getCertsUrl())
                // The dot is hidden in the view right away instead of waiting for the profile to
                // be loaded again.
                logicView.setPortraitRedDot(false)
                PortraitRedDotStorage.markRedDot()
            }
        }
    }

    override fun onRiderLevelClick() {
        // The level URL is read from the repo when the tap happens and is passed to openUrl as is.
        openUrl(userRepo.getLevelUrl())
    }

    override fun onRiderCenterClick(url: String?) {
        openUrl(url)
    }

    private fun shouldShowPortraitRedDot(certsUrl: String?, status: Int?): Boolean {
        // The storage check is evaluated only after the URL and status conditions pass. For
        // example, status 2 returns false without consulting the storage.
        return !certsUrl.isNullOrBlank() && status != null && status == 1
                && PortraitRedDotStorage.isRedDotSupported()
    }
}
