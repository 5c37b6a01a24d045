/*
 * Binds a message list row: it fills the title, time, content, a status badge and an optional
 * image from a MessageItemEntity. On tap it marks the message read through the repository, then
 * hands the entity to the subclass's click. The repository is fetched once in the constructor and
 * shared by every row this binder binds. Times from the current day show as hours and minutes, and
 * older ones as day and month.
 */
package com.didi.rider.business.message.binder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.didi.app.nova.skeleton.image.ImageLoader;
import com.didi.app.nova.support.view.recyclerview.binder.ItemBinder;
import com.didi.foundation.sdk.mlocale.DateStyle;
import com.didi.foundation.sdk.mlocale.TimeStyle;
import com.didi.rider.R;
import com.didi.rider.data.RiderRepoFactory;
import com.didi.rider.data.message.MessageRepo;
import com.didi.rider.net.entity.message.MessageItemEntity;
import com.didi.rider.util.LocalizationHelper;
import com.didi.rider.util.ui.BinderViewHolder;
import com.didi.rider.widget.RatioImageView;

public abstract class MessageItemBinder extends
    ItemBinder<MessageItemEntity, BinderViewHolder<MessageItemEntity>> {
    /**
     * Multiplier from the seconds held in createTime and timestamp to the milliseconds
     * DateUtils.isToday takes; e.g. 90 seconds become 90,000 ms.
     */
    private static final int MS_UNIT = 1000;
    private MessageRepo mMessageRepo;

    protected MessageItemBinder() {
        mMessageRepo = RiderRepoFactory.getRepo(MessageRepo.class);
    }

    @Override
    public BinderViewHolder<MessageItemEntity> create(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false so the RecyclerView, not the inflater, adds the row to the parent.
        View view = inflater.inflate(R.layout.rider_item_message_list, parent, false);
        return new BinderViewHolder(view);
    }

    @Override
    public void bind(BinderViewHolder<MessageItemEntity> viewHolder, final MessageItemEntity entity) {
        bindData(viewHolder, entity);
        // The listener captures this entity, so it is set again on every bind; otherwise a
        // recycled row would act on the entity it showed before.
        viewHolder.viewHelper.getRootView().setOnClickListener((v) -> {
            setReadMessage(entity);
            // Only the badge visibility is refreshed here, to entity.isExpired(); the colours and
            // badge text keep what bindData set until the row is bound again.
            viewHolder.viewHelper.setVisible(R.id.rider_tv_expired, entity.isExpired());
            click(entity);
        });
    }

    @Override
    public Class<MessageItemEntity> bindDataType() {
        return MessageItemEntity.class;
    }

    private void bindData(BinderViewHolder<MessageItemEntity> viewHolder, MessageItemEntity entity) {
        Context context = viewHolder.itemView.getContext();
        viewHolder.viewHelper.setText(R.id.rider_tv_title, entity.title);
        // Expired messages grey out both title and content, while live ones give title and content
        // different colours.
        viewHolder.viewHelper.setTextColorRes(R.id.rider_tv_title, (entity.isExpired() ?
                R.color.rf_color_gery_4_80_CCCCCC :
                R.color.rider_color_33));
        viewHolder.viewHelper.setText(R.id.rider_tv_time, buildMessageTime(entity));
        viewHolder.viewHelper.setText(R.id.rider_tv_content, entity.content);
        viewHolder.viewHelper.setTextColorRes(R.id.rider_tv_content, (entity.isExpired() ?
                R.color.rf_color_gery_4_80_CCCCCC :
                R.color.rf_color_gery_3_60_999999));
        // One badge view serves two states: the expired text and icon win when the message is
        // expired, otherwise the unread ones are set, and the badge is hidden when neither holds.
        viewHolder.viewHelper.setText(R.id.rider_tv_expired, context.getString((entity.isExpired() ?
                R.string.rider_message_expired : R.string.rider_message_unread)));
        viewHolder.viewHelper.setDrawableRes(R.id.rider_tv_expired, (entity.isExpired() ?
                R.drawable.rider_ic_message_expired : R.drawable.rider_ic_message_unread));
        viewHolder.viewHelper.setVisible(R.id.rider_tv_expired, entity.isExpired() || entity.isUnread());
        // The image view is hidden when picKey is null or empty, and loading is skipped in that
        // case so no request is made.
        viewHolder.viewHelper.setVisible(R.id.rider_img_message, !TextUtils.isEmpty(entity.picKey));

        if (!TextUtils.isEmpty(entity.picKey)) {
            ImageLoader.with(context).load(entity.picKey)
                    .into((RatioImageView) viewHolder.viewHelper.getView(R.id.rider_img_message));
        }
    }

    private String buildMessageTime(MessageItemEntity entity) {
        String dateShow;
        // Without createTimeDisplay the row falls back to createTime; both branches format the
        // same way and differ only in where the seconds come from.
        if (entity.createTimeDisplay == null) {
            // Both strings are formatted up front and one is chosen: e.g. a message created this
            // morning shows its HH:mm time, and one from last week shows day and month.
            String date = LocalizationHelper.formatDateBySeconds(Long.valueOf(entity.createTime),
                    DateStyle.NONE, TimeStyle.TIME_HH_MM, true);
            dateShow = LocalizationHelper.formatDateBySeconds(Long.valueOf(entity.createTime),
                    DateStyle.DATE_DD_MTH, TimeStyle.NONE, true);
            boolean isToday = com.didi.rider.util.DateUtils.isToday(entity.createTime * MS_UNIT);
            dateShow = isToday ? date : dateShow;
        } else {
            String date = LocalizationHelper.formatDateBySeconds(
                    Long.valueOf(entity.createTimeDisplay.timestamp),
                    DateStyle.NONE, TimeStyle.TIME_HH_MM, true);

            dateShow = LocalizationHelper.formatDateBySeconds(
                    Long.valueOf(entity.createTimeDisplay.timestamp),
                    DateStyle.DATE_DD_MTH,
                    TimeStyle.NONE, true);
            boolean isToday = com.didi.rider.util.DateUtils
                    .isToday(entity.createTimeDisplay.timestamp * MS_UNIT);
            dateShow = isToday ? date : dateShow;

        }

        return dateShow;
    }


    /**
     * Called after the message has been marked read and saved, with the same entity instance.
     */
    public abstract void click(MessageItemEntity messageTypeItemEntity);

    /**
     * Order matters: the repository is told the message is read, status is set to 2 on the entity,
     * and only then is the entity saved, so the stored copy carries the new status.
     */
    private void setReadMessage(MessageItemEntity entity) {
        mMessageRepo.markMessageRead(entity);
        entity.status = 2;
        mMessageRepo.saveMessage(entity);
    }

}
