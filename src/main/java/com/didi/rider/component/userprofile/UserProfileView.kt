/*
 * Draws the rider profile header inside a navigation layout and forwards taps to the presenter.
 * onCreate binds each widget by id and then moves the portrait below the status bar, so the
 * setters the presenter calls afterwards can find their views. The widget fields are nullable, and
 * most setters skip null widgets through safe calls. setLevel fills either the first-generation
 * group or the second-generation tag, depending on gen. The second-generation path also replaces
 * the header background. setVendorCodeLabel reads the visibility of the level widgets, so it
 * relies on setLevel having run first.
 */
package com.didi.rider.component.userprofile

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Group
import android.text.TextUtils
import com.didi.app.nova.skeleton.image.ImageLoader
import com.didi.foundation.sdk.log.LogService
import com.didi.rfusion.widget.RFTextView
import com.didi.rider.R
import com.didi.rider.base.StatusBarView
import com.didi.rider.net.entity.user.UserInfoEntity
import com.didi.rider.widget.IconTextView
import com.didi.rider.widget.iconfly.utils.IconFlyTouchProxy

class UserProfileView : UserProfileContract.View() {

    private var headerView: ConstraintLayout? = null
    private var portraitLayout: ConstraintLayout? = null
    private var portraitView: ImageView? = null
    private var certRedIcon: ImageView? = null
    private var userNameView: RFTextView? = null
    private var levelGroup: Group? = null
    private var levelLeftIcon: ImageView? = null
    private var levelRightIcon: ImageView? = null
    private var levelTextView: RFTextView? = null
    private var riderCenterLayout: LinearLayout? = null
    private var riderCenterText: RFTextView? = null
    private var riderCenterIcon: IconTextView? = null
    private var tagLayout: LinearLayout? = null
    private var secondGenLevelTag: LinearLayout? = null
    private var secondGenLevelName: RFTextView? = null
    private var secondGenLevelStar: ImageView? = null
    private var levelBgView: ImageView? = null
    private var vendorLayout: LinearLayout? = null
    private var vendorText: RFTextView? = null
    private var vendorIcon: IconTextView? = null

    private val logger = LogService.getLogger("UserProfileViewKotlin")

    override fun inflateView(inflater: LayoutInflater, container: ViewGroup): View {
        // Because attachToRoot is true, the layout is added to the container, and the container
        // itself is returned, not the inflated root.
        return inflater.inflate(R.layout.rider_page_main_navigation_header, container, true)
    }

    override fun onCreate() {
        super.onCreate()
        // Binding has to finish here, before the presenter calls any setter, or the setters would
        // find only null fields.
        bindViews()
    }

    private fun bindViews() {
        headerView = findViewById(R.id.rider_cl_page_main_navigation_header_view)
        portraitLayout = findViewById(R.id.rider_cl_navigation_user_imageView)
        portraitView = findViewById(R.id.rider_custom_navigation_user_imageView)
        certRedIcon = findViewById(R.id.rider_iv_cert_red_icon_image_view)
        userNameView = findViewById(R.id.rider_tv_main_navigation_user_name)
        levelGroup = findViewById(R.id.rider_custom_main_level_layout_group)
        levelLeftIcon = findViewById(R.id.rider_iv_main_level_left_imageView_left)
        levelRightIcon = findViewById(R.id.rider_iv_main_level_left_imageView_right)
        levelTextView = findViewById(R.id.rider_tv_main_level_textView)
        riderCenterLayout = findViewById(R.id.rider_ll_rider_center)
        riderCenterText = findViewById(R.id.rider_tv_rider_center)
        riderCenterIcon = findViewById(R.id.rider_custom_iv_rider_center_image)
        tagLayout = findViewById(R.id.rider_ll_tag_layout)
        secondGenLevelTag = findViewById(R.id.rider_ll_main_second_gen_level_tag)
        secondGenLevelName = findViewById(R.id.rider_tv_second_gen_rider_level_name)
        secondGenLevelStar = findViewById(R.id.rider_tv_second_gen_rider_level_star)
        levelBgView = findViewById(R.id.rider_iv_level_bg)
        vendorLayout = findViewById(R.id.rider_ll_rider_vendor)
        vendorText = findViewById(R.id.rider_tv_rider_vendor)
        vendorIcon = findViewById(R.id.rider_custom_iv_rider_vendor_image)
        // This runs after binding because it needs both headerView and portraitLayout.
        alignPortraitToHeader()
    }

    /**
     * 设置头像的位置
     */
    private fun alignPortraitToHeader() {
        if (portraitLayout == null || headerView == null) {
            return
        }
        // Cloning copies the header's current constraints, so only the portrait's top link
        // changes. The margin is the status bar height plus 40dp as converted by dpToPx. For
        // example, a 24 px status bar plus 120 px gives 144 px.
        val constraintSet = ConstraintSet()
        constraintSet.clone(headerView)
        constraintSet.connect(portraitLayout!!.id, ConstraintSet.TOP, headerView!!.id,
            ConstraintSet.TOP, StatusBarView.getStatusBarHeight(context) + IconFlyTouchProxy.dpToPx(
            context,
            40f
        )
        )
        // The edited constraint set only takes effect once it is applied back to the header.
        constraintSet.applyTo(headerView)
    }

    override fun setUserPortrait(portraitUrl: String?) {
        // The listener is attached before the URL check, so the portrait still responds to taps
        // when there is no image to load.
        portraitView?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                presenter.onRiderPortraitClick()
            }
        })
        // An empty URL leaves the portrait showing whatever image the layout defines.
        if (portraitUrl == null || TextUtils.isEmpty(portraitUrl)) {
            return
        }
        // The default portrait is used both while the image loads and if it fails to load.
        ImageLoader.with(scopeContext).load(portraitUrl).placeholder(R.drawable.rider_ic_main_navigation_user_portrait)
            .error(R.drawable.rider_ic_main_navigation_user_portrait).into(portraitView)
    }

    override fun setUserName(name: String?) {
        userNameView?.text = name
    }

    override fun setLevel(level: UserInfoEntity.RiderLevel?) {
        // A null level hides both the first-generation group and the second-generation tag.
        if (level == null) {
            levelGroup?.visibility = View.GONE
            secondGenLevelTag?.visibility = View.GONE
            return
        }
        // For gen 1, only the first-generation group is filled. For gen 2, only the
        // second-generation tag and the header background change. Any other gen only logs and
        // leaves every widget as it was.
        when (level.gen) {
            1 -> {
                levelLeftIcon?.setImageResource(level.leftImageResource)
                levelTextView?.text = level.levelTitle
                levelGroup?.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        presenter.onRiderLevelClick()
                    }
                })

                // Each child and the group are made visible one by one, so a hide set earlier is
                // undone.
                levelLeftIcon?.visibility = View.VISIBLE
                levelTextView?.visibility = View.VISIBLE
                levelRightIcon?.visibility = View.VISIBLE
                levelGroup?.visibility = View.VISIBLE
            }
            2 -> {
                secondGenLevelTag?.setBackgroundResource(level.background)
                secondGenLevelStar?.setImageResource(level.leftImageResource)
                secondGenLevelName?.text = level.levelTitle
                // levelTitleColor holds a color resource id, which is resolved to an actual color
                // here.
                secondGenLevelName?.setTextColor(resources.getColor(level.levelTitleColor))
                secondGenLevelTag?.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        presenter.onRiderLevelClick()
                    }
                })
                // The second generation swaps the whole header background for the level's image.
                headerView?.setBackgroundResource(level.headBackground)
                secondGenLevelTag?.visibility = View.VISIBLE
            }
            else -> {
                logger.info("cannot set rider lable view")
            }
        }
    }

    override fun setRiderCenter(riderCenter: UserInfoEntity.RiderCenterEntity?) {
        // The entry is hidden when it is null or when either its text or its URL is empty.
        if (riderCenter == null || TextUtils.isEmpty(riderCenter.text) || TextUtils.isEmpty(
                riderCenter.url
            )
        ) {
            riderCenterLayout?.visibility = View.GONE
        } else {
            riderCenterLayout?.visibility = View.VISIBLE
            val shap = GradientDrawable()
            shap.cornerRadius = 56f
            // Black is kept whenever parseColor throws. For example, "#FF6600" parses, but a null
            // or malformed string ends up black.
            var textColor = Color.BLACK
            try {
                textColor = Color.parseColor(riderCenter.color)
            } catch (e: Exception) {
                logger.error("setRiderCenter error: $e")
            }

            // GradientDrawable takes pixels here: a 1 px outline in the text color, with 56 px
            // corners.
            shap.setStroke(1, textColor)
            riderCenterLayout?.background = shap
            riderCenterText?.text = riderCenter.text
            riderCenterText?.setTextColor(textColor)
            riderCenterIcon?.setTextColor(textColor)
            if (!TextUtils.isEmpty(riderCenter.url)) {
                riderCenterLayout?.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        presenter.onRiderCenterClick(riderCenter?.url)
                    }
                })
            }
        }
    }

    override fun setPortraitRedDot(show: Boolean) {
        certRedIcon?.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun setVendorCodeLabel(info: UserInfoEntity?) {
        if (info != null && !TextUtils.isEmpty(info.vendorRiderLabel)) {
            // goneTopMargin applies only when the view that the tag row's top is tied to is gone.
            // The margin is rf_dimen_96 when the first-generation text is gone and the
            // second-generation tag is visible; otherwise it is reset to 0.
            if (levelTextView != null && levelTextView?.visibility == View.GONE && secondGenLevelTag != null && secondGenLevelTag?.visibility == View.VISIBLE) {
                (tagLayout?.layoutParams as ConstraintLayout.LayoutParams).goneTopMargin = context.resources.getDimension(
                    R.dimen.rf_dimen_96
                ).toInt()
            } else {
                (tagLayout?.layoutParams as ConstraintLayout.LayoutParams).goneTopMargin = 0
            }

            vendorLayout?.visibility = View.VISIBLE
            vendorText?.text = info.vendorRiderLabel

            // This outline uses the same 1 px stroke and 56 px corners as the rider-center pill,
            // but with a fixed grey color.
            val shap = GradientDrawable()
            shap.cornerRadius = 56f
            shap.setStroke(1, resources.getColor(R.color.rider_color_ffcccccc))
            vendorLayout?.background = shap

            // Without a link, the arrow icon is hidden and no tap listener is set. With a link,
            // taps go through the same presenter path as the rider-center entry.
            if (TextUtils.isEmpty(info.vendorRiderLabelUrl)) {
                vendorIcon?.visibility = View.GONE
            } else {
                vendorIcon?.visibility = View.VISIBLE

                vendorLayout?.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        presenter.onRiderCenterClick(info.vendorRiderLabelUrl)
                    }
                })
            }
        } else {
            // A null info object or an empty label hides the whole vendor row.
            vendorLayout?.visibility = View.GONE
        }
    }

    companion object
}
