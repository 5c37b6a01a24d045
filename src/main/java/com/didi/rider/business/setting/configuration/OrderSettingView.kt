/*
 * Renders the order settings page from server entities and forwards the rider's choices to the
 * presenter. onCreate binds each section's views once, and the presenter then fills the page
 * through the set* methods. Each of those hides its section on null input, and otherwise shows a
 * title, text or arrow only when its string is non-empty. Order-way rows and preference rows are
 * rebuilt on every call, and their selection icons and switches are kept in two lists, tagged with
 * the way or the type. setOrderWaySelected, updatePreferenceSwitch and updateBoxCount then change
 * only these existing views instead of rebuilding a section.
 */
package com.didi.rider.business.setting.configuration

import android.annotation.SuppressLint
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.didi.foundation.sdk.log.LogService
import com.didi.rfusion.widget.RFTextView
import com.didi.rfusion.widget.rswitch.RFSwitch
import com.didi.rfusion.widget.stepper.RFStepper
import com.didi.rider.R
import com.didi.rider.business.statistics.OrderSettingTraceUtil
import com.didi.rider.net.entity.cabinetsetting.CabinetsEntity
import com.didi.rider.net.entity.cabinetsetting.ChangeCityEntity
import com.didi.rider.net.entity.cabinetsetting.VehiclesEntity
import com.didi.rider.net.entity.cabinetsetting.OrderPreferenceEntity
import com.didi.rider.net.entity.cabinetsetting.OrderPreferenceEntity.PreferenceEntity
import com.didi.rider.net.entity.cabinetsetting.OrderWayEntity
import com.didi.rider.net.entity.cabinetsetting.OrderWayEntity.OrderWayType
import com.didi.rider.widget.CenteredImageSpan
import com.didi.rider.widget.IconTextView
import com.didi.sdk.logging.Logger

@SuppressLint("MethodLength")
class OrderSettingView : OrderSettingContract.View() {
    /**
     * Root of the scrollable content, toggled as a whole by setVisible; all view fields below stay
     * null until bindViews runs, so any set* call before onCreate does nothing through the safe
     * calls.
     */
    private var mContentLayout: ViewGroup? = null

    //way
    private var mOrderWayLayout: ConstraintLayout? = null
    private var mOrderWayTitle: RFTextView? = null
    private var mOrderWayDesc: RFTextView? = null
    private var mOrderWayContainer: LinearLayout? = null

    //preference
    private var mPreferenceLayout: ConstraintLayout? = null
    private var mPreferenceTitle: RFTextView? = null
    private var mPreferenceContainer: LinearLayout? = null

    // 配送方式
    private var mDeliveryWayLayout: ConstraintLayout? = null
    private var mDeliveryWayTitle: RFTextView? = null
    private var mDeliveryWayName: RFTextView? = null
    private var mDeliveryWayArrow: IconTextView? = null

    //箱数
    private var mCabinetLayout: ConstraintLayout? = null
    private var mBoxTitle: RFTextView? = null
    private var mBoxName: RFTextView? = null
    private var mBoxStepper: RFStepper? = null

    //城市
    private var mCityLayout: ConstraintLayout? = null
    private var mCityTitle: RFTextView? = null
    private var mCityName: RFTextView? = null
    private var mCityArrow: IconTextView? = null

    private val logger: Logger = LogService.getLogger("OrderSettingViewKotlin")
    /**
     * Selected-state icons of the current order-way rows, each tagged with its OrderWayType;
     * cleared and refilled on every setOrderWayInfo so setOrderWaySelected only sees icons of the
     * rows now on screen.
     */
    private val mOrderWayIcons = mutableListOf<ImageView>()
    /**
     * Switches of the current preference rows, each tagged with its Int preference type; rebuilt
     * together with the rows in setOrderPreferenceInfo and searched by updatePreferenceSwitch.
     */
    private val mPreferenceSwitches = mutableListOf<RFSwitch>()

    override fun onCreate() {
        super.onCreate()
        // Must run before the presenter pushes any data, since every set* method writes through
        // the fields bound here.
        bindViews()
        OrderSettingTraceUtil.trackOrderPreferenceShow()
    }

    override fun createContainer(inflater: LayoutInflater, container: ViewGroup?): View {
        // Inflated with attachToRoot false, so the view is returned unattached.
        return inflater.inflate(R.layout.rider_page_order_setting, container, false)
    }

    override fun getTitle(): String {
        return getString(R.string.rider_setting_item_configuration_setting)
    }

    override fun setOrderWayInfo(orderWayEntity: OrderWayEntity?) {
        if (orderWayEntity == null) {
            mOrderWayLayout?.visibility = View.GONE
            return
        }
        // Old rows and their icons are dropped together, so the icon list never keeps views that
        // are no longer in the container.
        mOrderWayContainer?.removeAllViews()
        mOrderWayIcons.clear()
        // With a non-null entity but an empty or null type list, the old rows are still removed,
        // but the section keeps whatever visibility it already had.
        if (!orderWayEntity.orderWayTypes.isNullOrEmpty()) {
            mOrderWayLayout?.visibility = View.VISIBLE
            if (!TextUtils.isEmpty(orderWayEntity.title)) {
                mOrderWayTitle?.visibility = View.VISIBLE
                mOrderWayTitle?.text = orderWayEntity.title
            } else {
                mOrderWayTitle?.visibility = View.GONE
            }

            if (!TextUtils.isEmpty(orderWayEntity.text)) {
                mOrderWayDesc?.visibility = View.VISIBLE
                mOrderWayDesc?.text = orderWayEntity.text
            } else {
                mOrderWayDesc?.visibility = View.GONE
            }

            orderWayEntity.orderWayTypes?.forEach {
                val itemView = createOrderWayView(it)
                mOrderWayContainer?.addView(itemView)
            }
        }
    }

    /**
     * Shows the icon whose tag equals orderType and hides every other one with GONE, while freshly
     * created unselected rows use INVISIBLE; the match uses equals on the tagged OrderWayType.
     */
    override fun setOrderWaySelected(orderType: OrderWayType) {
        mOrderWayIcons.forEach {
            if (it.tag as OrderWayType == orderType) {
                it.visibility = View.VISIBLE
            } else {
                it.visibility = View.GONE
            }
        }
    }

    /**
     * Follows the same pattern as setOrderWayInfo: null hides the section, and otherwise the rows
     * and the switch list are rebuilt from entity.list.
     */
    override fun setOrderPreferenceInfo(orderPreferenceEntity: OrderPreferenceEntity?) {
        if (orderPreferenceEntity == null) {
            mPreferenceLayout?.visibility = View.GONE
            return
        }
        mPreferenceContainer?.removeAllViews()
        mPreferenceSwitches.clear()
        if (!orderPreferenceEntity.list.isNullOrEmpty()) {
            mPreferenceLayout?.visibility = View.VISIBLE
            if (!TextUtils.isEmpty(orderPreferenceEntity.title)) {
                mPreferenceTitle?.visibility = View.VISIBLE
                mPreferenceTitle?.text = orderPreferenceEntity.title
            } else {
                mPreferenceTitle?.visibility = View.GONE
            }

            orderPreferenceEntity.list?.forEach {
                val itemView = createPreferenceView(it)
                mPreferenceContainer?.addView(itemView)
            }
        }
    }

    /**
     * The whole row opens the url only when one is present; title and text are written only when
     * non-empty, so an empty value keeps the text already shown.
     */
    override fun setDeliveryWayInfo(vehiclesEntity: VehiclesEntity?) {
        if (vehiclesEntity == null) {
            mDeliveryWayLayout?.visibility = View.GONE
            return
        }
        mDeliveryWayLayout?.visibility = View.VISIBLE
        val url: String? = vehiclesEntity.url
        if (TextUtils.isEmpty(url)) {
            mDeliveryWayArrow?.visibility = View.GONE
        } else {
            mDeliveryWayArrow?.visibility = View.VISIBLE
            mDeliveryWayLayout?.setOnClickListener {
                presenter.openUrl(url)
            }
        }
        if (!TextUtils.isEmpty(vehiclesEntity.title)) {
            mDeliveryWayTitle?.text = vehiclesEntity.title
        }
        if (!TextUtils.isEmpty(vehiclesEntity.text)) {
            mDeliveryWayName?.text = vehiclesEntity.text
        }
    }

    override fun setCabinetInfo(cabinetsEntity: CabinetsEntity?) {
        // && binds tighter than ||, so the section hides when the entity is null or when both
        // title and text are empty; one non-empty string is enough to show it.
        if (cabinetsEntity == null || TextUtils.isEmpty(cabinetsEntity.title) && TextUtils.isEmpty(cabinetsEntity.text)) {
            mCabinetLayout?.visibility = View.GONE
            return
        }
        mCabinetLayout?.visibility = View.VISIBLE
        if (!TextUtils.isEmpty(cabinetsEntity.title)) {
            mBoxTitle?.text = cabinetsEntity.title
        }
        if (!TextUtils.isEmpty(cabinetsEntity.text)) {
            mBoxName?.text = cabinetsEntity.text
        }
        // Only the first cabinet entry drives the stepper: its typeNum, typeMinNum and typeMaxNum
        // become the current, minimum and maximum values.
        if (!cabinetsEntity.lists.isNullOrEmpty()) {
            val cabinetEntity = cabinetsEntity.lists!![0]
            mBoxStepper?.curValue = cabinetEntity.typeNum
            mBoxStepper?.minValue = cabinetEntity.typeMinNum
            mBoxStepper?.maxValue = cabinetEntity.typeMaxNum
        }
    }

    /**
     * Sets only the stepper's shown value, without touching its bounds.
     */
    override fun updateBoxCount(count: Int) {
        mBoxStepper?.curValue = count
    }

    /**
     * Finds the switch whose tag, set in createPreferenceView, equals type and sets it checked
     * only when status is 1. Because this is not a user press, the switch listener skips the
     * presenter and trace calls and updates only padding and description.
     */
    override fun updatePreferenceSwitch(type: Int, status: Int) {
        mPreferenceSwitches.forEach {
            if (it.tag as Int == type) {
                it.isChecked = 1 == status
            }
        }
    }

    /**
     * Hides or shows all sections at once without changing each section's own visibility.
     */
    override fun setVisible(visible: Boolean) {
        mContentLayout?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * The arrow and the click listener follow the url, as in setDeliveryWayInfo. Title and name
     * here are hidden rather than kept when empty.
     */
    override fun setChangeCity(cityEntity: ChangeCityEntity?) {
        if (cityEntity == null) {
            mCityLayout?.visibility = View.GONE
            return
        }
        mCityLayout?.visibility = View.VISIBLE

        if (TextUtils.isEmpty(cityEntity.url)) {
            mCityArrow?.visibility = View.GONE
        } else {
            mCityArrow?.visibility = View.VISIBLE
            mCityLayout?.setOnClickListener {
                presenter.openUrl(cityEntity.url)
            }
        }

        if (!TextUtils.isEmpty(cityEntity.title)) {
            mCityTitle?.visibility = View.VISIBLE
            mCityTitle?.text = cityEntity.title
        } else {
            mCityTitle?.visibility = View.GONE
        }

        if (!TextUtils.isEmpty(cityEntity.text)) {
            mCityName?.visibility = View.VISIBLE
            mCityName?.text = cityEntity.text
        } else {
            mCityName?.visibility = View.GONE
        }
    }

    private fun bindViews() {
        mContentLayout = findViewById(R.id.rider_sv_order_setting_content_layout)
        bindOrderWayViews()
        bindPreferenceViews()
        bindDeliveryViews()
        bindCabinetViews()
        bindCityViews()
    }

    private fun bindOrderWayViews() {
        mOrderWayLayout = findViewById(R.id.rider_cl_order_setting_order_way_layout)
        mOrderWayTitle = findViewById(R.id.rider_tv_order_setting_order_way)
        mOrderWayDesc = findViewById(R.id.rider_tv_order_way_desc)
        mOrderWayContainer = findViewById(R.id.rider_ll_order_way_container)
    }

    private fun bindPreferenceViews() {
        mPreferenceLayout = findViewById(R.id.rider_cl_order_setting_order_preference_layout)
        mPreferenceTitle = findViewById(R.id.rider_tv_order_setting_order_preference)
        mPreferenceContainer = findViewById(R.id.rider_ll_order_setting_preference_container)
    }

    private fun bindDeliveryViews() {
        mDeliveryWayLayout = findViewById(R.id.rider_cl_delivery_way)
        mDeliveryWayTitle = findViewById(R.id.rider_tv_delivery_way)
        mDeliveryWayName = findViewById(R.id.rider_tv_delivery_way_name)
        mDeliveryWayArrow = findViewById(R.id.rider_custom_order_setting_delivery_way_arrow)
    }

    private fun bindCabinetViews() {
        mCabinetLayout = findViewById(R.id.rider_cl_cabinet_layout)
        mBoxTitle = findViewById(R.id.rider_tv_box)
        mBoxName = findViewById(R.id.rider_tv_box_name)
        mBoxStepper = findViewById(R.id.rider_custom_stepper_order_setting)
        // Only the style passed by the stepper decides the call: style 1 sends setBoxCount(0),
        // style 2 sends setBoxCount(1), and any other style is ignored; curValue and limitValue
        // are not used.
        mBoxStepper?.onStepperChangedListener = object : RFStepper.OnStepperChangedListener {
            override fun onStepperChanged(style: Int, curValue: Int, limitValue: Int) {
                when (style) {
                    1 -> presenter.setBoxCount(0)
                    2 -> presenter.setBoxCount(1)
                }
            }
        }
    }

    private fun bindCityViews() {
        mCityLayout = findViewById(R.id.rider_cl_city)
        mCityTitle = findViewById(R.id.rider_tv_city_title)
        mCityName = findViewById(R.id.rider_tv_city_name)
        mCityArrow = findViewById(R.id.rider_custom_tv_city_arrow)
    }

    /**
     * Builds one order-way row. Widths are measured here from the text paint, while the choice
     * between one line and two waits until the container has been laid out.
     */
    private fun createOrderWayView(way: OrderWayType): View {
        val itemView = LayoutInflater.from(context).inflate(R.layout.rider_item_order_setting_order_way, null)
        itemView?.let {
            // Both widths stay 0 unless measured below. A zero descWidth, meaning no highlight
            // text, skips the layout check entirely.
            var descWidth = 0F
            var nameWidth = 0F
            val descView = it.findViewById<RFTextView>(R.id.rider_tv_order_setting_order_way_desc)
            if (descView != null) {
                if (!TextUtils.isEmpty(way.mHighLight)) {
                    descView.visibility = View.VISIBLE
                    descView.text = way.mHighLight
                    descWidth = measureTextWidth(descView)
                } else {
                    descView.visibility = View.GONE
                }
            }
            val nameView = it.findViewById<RFTextView>(R.id.rider_tv_order_setting_order_way_name)
            if (nameView != null) {
                if (!TextUtils.isEmpty(way.mName)) {
                    nameView.visibility = View.VISIBLE
                    nameView.text = way.mName
                } else {
                    nameView.visibility = View.GONE
                }
                // The check runs only when a highlight is shown. A name with no description always
                // keeps the row's default orientation.
                if (0F != descWidth) {
                    nameWidth = measureTextWidth(nameView)
                    //容器完成布局后按可用宽度决定名称与描述是否换行
                    mOrderWayContainer?.post {
                        val availableWidth = mOrderWayContainer?.width?.minus(
                            nameView.context.resources.getDimension(
                                R.dimen.rider_40dp
                            ).toInt()
                        )
                        val margin = nameView.context.resources.getDimension(
                            R.dimen.rider_6dp
                        ).toInt()
                        val layout = it.findViewById<LinearLayout>(R.id.rider_ll_order_way_label)
                        if (layout != null) {
                            if (availableWidth!! < nameWidth + descWidth + margin) {
                                //换行
                                layout.orientation = LinearLayout.VERTICAL
                            } else {
                                //不换行
                                layout.orientation = LinearLayout.HORIZONTAL
                            }
                        }
                        val params = nameView.layoutParams as LinearLayout.LayoutParams
                        // Vertical stacking needs no gap after the name, so the margin is kept
                        // only in horizontal mode.
                        params.marginEnd = if (LinearLayout.VERTICAL == layout.orientation) 0 else margin
                        nameView.layoutParams = params
                    }
                }
            }

            val selectedView = it.findViewById<ImageView>(R.id.rider_iv_order_setting_order_way_selected)
            if (selectedView != null) {
                // The tag ties this icon to its way, so setOrderWaySelected can match it later;
                // only mChecked equal to 1 starts the row as selected.
                selectedView.tag = way
                mOrderWayIcons.add(selectedView)
                if (1 == way.mChecked) {
                    selectedView.visibility = View.VISIBLE
                } else {
                    selectedView.visibility = View.INVISIBLE
                }
            }

            it.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // Tapping the row that is already selected does nothing, so neither a trace
                    // nor a change request is sent for it.
                    if (selectedView!!.isShown()) {
                        return
                    }

                    OrderSettingTraceUtil.trackOrderModeSetting(way.mType)
                    // The row's own icons are not changed here; the selection on screen changes
                    // only through setOrderWaySelected.
                    presenter.changeOrderWay(way)
                }
            })
        }

        return itemView
    }

    /**
     * Width in pixels of the view's current text, measured with that view's own paint, so font
     * size and typeface are taken into account.
     */
    private fun measureTextWidth(nameView: RFTextView): Float {
        val paint = nameView.paint
        return paint.measureText(nameView.text as String?)
    }

    private fun createPreferenceView(entity: PreferenceEntity): View {
        val itemView = LayoutInflater.from(context).inflate(R.layout.rider_item_order_setting_order_preference, null)
        itemView?.let {
            val titleView = it.findViewById<RFTextView>(R.id.rider_tv_order_setting_preference_name)
            if (titleView != null) {
                if (!TextUtils.isEmpty(entity.title)) {
                    titleView.visibility = View.VISIBLE
                    // Only the TYPE_AGENCY preference with a url gets the tappable help icon;
                    // every other title is shown as plain text.
                    if (entity.type == PreferenceEntity.TYPE_AGENCY && !TextUtils.isEmpty(entity.url)) {
                        setLinkedText(entity.title, entity.url, titleView)
                    } else {
                        titleView.text = entity.title
                    }
                } else {
                    titleView.visibility = View.GONE
                }
            }
            val descView = it.findViewById<RFTextView>(R.id.rider_tv_order_setting_order_preference_desc)

            val switchView = it.findViewById<RFSwitch>(R.id.rider_custom_switch_order_setting_order_preference)
            if (switchView != null) {
                // The listener is attached before the initial isChecked is set below, so that
                // assignment calls it when it changes the state. The isPressed check keeps such
                // programmatic changes, and those from updatePreferenceSwitch, away from the
                // presenter and the traces, while padding and description still follow the state.
                switchView.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
                    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                        if (buttonView.isPressed) {
                            logger.debug("mCashOrderPreferenceSwitch change：$isChecked")
                            // Types 2 and 3 each record their own trace before the common
                            // presenter call; other types are only sent to the presenter.
                            if (2 == entity.type) {
                                OrderSettingTraceUtil.trackClickCashOrderPreference(if (isChecked) 1 else 0)
                            } else if (3 == entity.type) {
                                OrderSettingTraceUtil.trackPurchasingOrderSd(if (isChecked) 1 else 0, if (isChecked) 1 else 0, 0)
                            }
                            // The presenter receives the new state as 1 for on and 0 for off, the
                            // same encoding updatePreferenceSwitch reads back.
                            presenter.changeOrderPreference(entity.type, if (isChecked) 1 else 0)
                        }
                        applySwitchPadding(switchView, isChecked)
                        updatePreferenceDesc(descView, isChecked, entity)
                    }
                })
                val switchStatus = (entity.switcher?.status)
                // A missing switcher or status counts as off; only status 1 turns the switch on.
                val checked = (switchStatus != null && 1 == switchStatus)
                switchView.isChecked = checked
                // Called directly because the listener does not run when the initial state equals
                // the switch's current state, which is the case for an unchecked start.
                updatePreferenceDesc(descView, switchView.isChecked, entity)
                switchView.tag = entity.type
                mPreferenceSwitches.add(switchView)
            }
        }

        return itemView
    }

    /**
     * Shows onText when checked and offText otherwise; a null switcher or empty text hides the
     * description.
     */
    private fun updatePreferenceDesc(view: RFTextView?, isChecked: Boolean, entity: PreferenceEntity) {
        view?.let {
            val text = if (isChecked) entity.switcher?.onText else entity.switcher?.offText
            if (!TextUtils.isEmpty(text)) {
                it.visibility = View.VISIBLE
                view.text = text
            } else {
                it.visibility = View.GONE
            }
        }
    }

    private fun setLinkedText(text: String, url: String, titleView: RFTextView) {
        val ssb = SpannableStringBuilder()
        ssb.append(text)
        // A one-character placeholder that the image span below draws as the help icon.
        ssb.append("*")

        val drawable = resources.getDrawable(R.drawable.rider_icon_question_h5)
        // An image span needs drawable bounds to know what size to draw; here the icon's intrinsic
        // size is used.
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        ssb.setSpan(CenteredImageSpan(drawable, 9, 0),
            ssb.length - 1, ssb.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)

        // Covers the same last character as the image, so only the icon, not the title text, opens
        // the url.
        ssb.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                OrderSettingTraceUtil.trackPurchasingHelpCk()
                presenter.openUrl(url)
            }
        }, ssb.length - 1, ssb.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        // Without LinkMovementMethod the TextView does not pass taps on to ClickableSpan.
        titleView.movementMethod = LinkMovementMethod.getInstance()
        titleView.text = ssb
    }

    /**
     * Unchecked switches get the rider_n4dp dimension as right padding and checked ones get no
     * padding, so this must be applied on every state change to stay in step with the switch.
     */
    private fun applySwitchPadding(switchView: RFSwitch, isChecked: Boolean) {
        if (isChecked) {
            switchView.setPadding(0, 0, 0, 0)
        } else {
            val right = context.resources.getDimension(R.dimen.rider_n4dp).toInt()
            switchView.setPadding(0, 0, right, 0)
        }
    }
}
