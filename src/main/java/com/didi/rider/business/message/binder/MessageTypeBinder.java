/*
 * Binds a message-category row: it shows the time, title, content, an icon and a red dot from a
 * MessageInfoEntity, and forwards taps to the subclass's click. Rows are separated by a light grey
 * divider of size 1 passed to the decoration.
 */
package com.didi.rider.business.message.binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.didi.app.nova.support.view.recyclerview.binder.ItemBinder;
import com.didi.app.nova.support.view.recyclerview.decoration.DividerDecoration;
import com.didi.foundation.sdk.mlocale.DateStyle;
import com.didi.foundation.sdk.mlocale.TimeStyle;
import com.didi.rider.R;
import com.didi.rider.net.entity.message.MessageInfoEntity;
import com.didi.rider.util.DateUtils;
import com.didi.rider.util.LocalizationHelper;
import com.didi.rider.util.ui.BinderViewHolder;

public abstract class MessageTypeBinder
        extends ItemBinder<MessageInfoEntity, BinderViewHolder<MessageInfoEntity>> {

    /**
     * Converts createTime from seconds to milliseconds for DateUtils.isToday.
     */
    private static final int MS_UNIT = 1000;

    protected MessageTypeBinder(Context context) {
        // The divider colour is resolved from the context once, at construction, so every row
        // shares it.
        super(new DividerDecoration(ContextCompat.getColor(context, R.color.rf_color_gery_5_90_E5E5E5), 1));
    }

    @Override
    public BinderViewHolder<MessageInfoEntity> create(LayoutInflater inflater,
                                                      ViewGroup parent) {
        View view = inflater.inflate(R.layout.rider_item_message_type, parent, false);
        return new BinderViewHolder(view);
    }


    @Override
    public void bind(BinderViewHolder<MessageInfoEntity> viewHolder, final MessageInfoEntity messageTypeItemEntity) {

        // Today's messages show only hours and minutes, and older ones show day and month; e.g. a
        // message from yesterday evening shows its date rather than its time.
        String date = LocalizationHelper.formatDateBySeconds(
                Long.valueOf(messageTypeItemEntity.createTime),
                DateStyle.NONE,
                TimeStyle.TIME_HH_MM, true);

        String dateShow = LocalizationHelper.formatDateBySeconds(
                Long.valueOf(messageTypeItemEntity.createTime),
                DateStyle.DATE_DD_MTH,
                TimeStyle.NONE, true);
        boolean isToday = DateUtils.isToday(messageTypeItemEntity.createTime * MS_UNIT);
        dateShow = isToday ? date : dateShow;

        viewHolder.viewHelper.setText(R.id.rider_tv_time, dateShow);
        viewHolder.viewHelper.setText(R.id.rider_tv_title, messageTypeItemEntity.title);
        viewHolder.viewHelper.setText(R.id.rider_tv_content, messageTypeItemEntity.content);
        // The icon is loaded from jumpUrl, with the same default drawable used as placeholder and
        // on error.
        viewHolder.viewHelper.loadImage(R.id.rider_iv_icon, messageTypeItemEntity.jumpUrl,
                R.drawable.rider_ic_message_item_default,
                R.drawable.rider_ic_message_item_default);
        // The red dot follows selected and is set both ways, because a recycled row may still show
        // the previous item's dot.
        if (messageTypeItemEntity.selected) {
            viewHolder.viewHelper.setVisible(R.id.rider_iv_red_point, true);
        } else {
            viewHolder.viewHelper.setVisible(R.id.rider_iv_red_point, false);
        }
        // A new listener is set on every bind so the tap reports the entity the row currently
        // shows.
        viewHolder.viewHelper.getRootView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                click(messageTypeItemEntity);
            }
        });
    }

    @Override
    public Class<MessageInfoEntity> bindDataType() {
        return MessageInfoEntity.class;
    }


    /**
     * Receives the tapped category entity; the binder does no other work on tap.
     */
    public abstract void click(MessageInfoEntity messageTypeItemEntity);
}
