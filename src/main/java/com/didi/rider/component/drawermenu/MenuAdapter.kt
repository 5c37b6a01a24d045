package com.didi.rider.component.drawermenu

import android.annotation.SuppressLint
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.didi.app.nova.skeleton.image.ImageLoader
import com.didi.foundation.sdk.log.LogService
import com.didi.rfusion.widget.RFTextView
import com.didi.rider.R
import com.didi.rider.business.setting.SettingRedDotStorage
import com.didi.rider.data.RiderRepoFactory
import com.didi.rider.data.message.MessageRepo
import com.didi.rider.net.entity.MenuItemEntity
import com.didi.rider.net.entity.user.WithdrawEntity
import com.didi.rider.util.ResultCallback
import com.didi.sdk.logging.Logger
import com.didi.sdk.util.StringUtils
import io.reactivex.disposables.Disposable

@SuppressLint("FileLength")
class MenuAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val logger: Logger = LogService.getLogger("MenuAdapterKotlin")

    private var menuItems: List<MenuItemEntity> = ArrayList()

    // 按菜单类型记录小红点是否已被点击过
    private val redDotStates = SparseBooleanArray()

    // 消息仓库，用来监听是否有未读消息
    private val messageRepo = RiderRepoFactory.getRepo(MessageRepo::class.java)
    private var disposable: Disposable? = null

    private var hasUnreadMessage: Boolean = false

    private var itemClickListener: OnMenuItemClickListener? = null

    interface OnMenuItemClickListener {
        fun onItemClick(itemView: View, itemEntity: MenuItemEntity)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindHolder(holder as Holder, position)
    }

    fun createHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.rider_page_main_navigation_menu_item, parent, false)
        return Holder(view, this)
    }

    fun bindHolder(holder: Holder, position: Int) {
        holder.bind(menuItems[position])
    }

    override fun getItemCount(): Int {
        return menuItems.size
    }

    fun registerObserver() {
        checkUnreadMessages()
        disposable = messageRepo.getNewMessages().subscribe(
            {
                checkUnreadMessages()
            },
            {
                logger.error("registerObserver error: $it")
            }
        )

    }

    fun unregisterObserver() {
        if (disposable != null && disposable?.isDisposed == false) {
            disposable?.dispose()
        }
    }

    fun updateMenus(menus: List<MenuItemEntity>) {
        val diffResult = DiffUtil.calculateDiff(DiffCallback(this.menuItems, menus), true)
        diffResult.dispatchUpdatesTo(this)
        this.menuItems = menus
        // 为新出现的菜单类型初始化小红点状态
        initRedDotStates(menuItems)
    }

    fun setOnItemClickListener(listener: OnMenuItemClickListener) {
        this.itemClickListener = listener
    }


    private fun initRedDotStates(menuList: List<MenuItemEntity>?) {
        if (menuList == null) {
            return
        }
        for (item in menuList) {
            if (redDotStates.indexOfKey(item.type) < 0) {
                redDotStates.put(item.type, false)
            }
        }
    }

    private fun markRedDotShown(entity: MenuItemEntity?) {
        if (entity != null) {
            redDotStates.put(entity.type, true)
        }
    }

    private fun isRedDotShown(entity: MenuItemEntity?): Boolean {
        return if (entity != null) {
            redDotStates[entity.type]
        } else false
    }

    private fun checkUnreadMessages() {
        messageRepo.loadLatestId(object : ResultCallback<Long> {

            override fun success(msgId: Long) {
                hasUnreadMessage = msgId > 0L
                notifyDataSetChanged()
            }

            override fun fail(exception: Throwable?) {
                logger.error("checkUnreadMessage fail: $exception")
            }

        })
    }

    fun updateAccountInfo(accountInfo: WithdrawEntity) {
        if (StringUtils.isEmpty(accountInfo.money)) {
            return
        }
        val oldList = ArrayList(this.menuItems)
        // 更新账户信息对应菜单项的副标题
        val accountItem = oldList.firstOrNull {
            it.isWalletItem
        }
        accountItem?.subTitle = accountInfo.money
        updateMenus(oldList)
        // The item changed in place, so the diff above sees no change.
        accountItem?.let { notifyItemChanged(oldList.indexOf(it)) }
    }

    class Holder(itemView: View, private val mAdapter: MenuAdapter) : RecyclerView.ViewHolder(itemView) {

        private val mTitleTextView: RFTextView = itemView.findViewById(R.id.rider_tv_title_text_view)
        private val mInfoTextView: RFTextView = itemView.findViewById(R.id.rider_tv_info_text_view)
        private val mIconImageView: ImageView = itemView.findViewById(R.id.rider_iv_icon_image_view)
        private val mRedDotImageView: ImageView = itemView.findViewById(R.id.rider_iv_red_icon_image_view)
        private val mGroupLine = itemView.findViewById<View>(R.id.rider_v_group_divider)
        private val mMainGroup = itemView.findViewById<Group>(R.id.rider_menu_main_group)

        fun bind(item: MenuItemEntity) {
            if (item.segLine == 1) {
                mGroupLine.visibility = View.VISIBLE
                mMainGroup.visibility = View.GONE
            } else {
                mGroupLine.visibility = View.GONE
                mMainGroup.visibility = View.VISIBLE
            }
            if (mGroupLine.visibility == View.VISIBLE) {
                mGroupLine.visibility = View.GONE
            }
            if (mMainGroup.visibility == View.GONE) {
                mGroupLine.visibility = View.VISIBLE
            }
            mTitleTextView.text = item.title
            mInfoTextView.text = item.subTitle
            loadIcon(mIconImageView, item.iconUrl)
            itemView.setOnClickListener {
                if (item.redDotTips == 1 && !mAdapter.isRedDotShown(item)) {
                    item.redDotTips = 0
                    mAdapter.markRedDotShown(item)
                    // 刷新小红点信息
                    mAdapter.notifyItemChanged(adapterPosition)
                }
                mAdapter.itemClickListener?.onItemClick(it, item)
            }
            val showRedDot = (item.redDotTips == 1 && !mAdapter.isRedDotShown(item))
                    || (item.isMessageItem && mAdapter.hasUnreadMessage)
                    || (item.isSettingItem && SettingRedDotStorage.isRedDotShown())
            mRedDotImageView.visibility = if (showRedDot) View.VISIBLE else View.GONE
        }

        private fun loadIcon(view: ImageView, url: String) {
            if (StringUtils.isEmpty(url)) {
                return
            }
            ImageLoader.with(view.context).load(url).into(view)
        }
    }

    class DiffCallback(private val mOldData: List<MenuItemEntity>, private val mNewData: List<MenuItemEntity>) : DiffUtil.Callback() {

        override fun getOldListSize(): Int {
            return mOldData.size
        }

        override fun getNewListSize(): Int {
            return mNewData.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return mOldData[oldItemPosition]::class.java == mNewData[newItemPosition]::class.java

        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return mOldData[oldItemPosition].equals(mNewData[newItemPosition])
        }
    }

}
