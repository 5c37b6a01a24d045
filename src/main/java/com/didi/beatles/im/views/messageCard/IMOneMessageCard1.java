/*
 * Shows one message as a card with a title, highlighted content, a formatted time and a details
 * indicator. Each constructor inflates the template into this layout and caches its child views.
 * bindViewData can then be called, and called again for each new message, to fill those views. Any
 * part whose source field is empty or zero is hidden, and tapping the card passes the message's
 * action to IMCommonUtil.startUriActivity.
 */
package com.didi.beatles.im.views.messageCard;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.didi.beatles.im.R;
import com.didi.beatles.im.access.card.HighlightHelper;
import com.didi.beatles.im.api.entity.IMNewstandResponse;
import com.didi.beatles.im.utils.IMCommonUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

public class IMOneMessageCard1 extends LinearLayout {

    private Context              context;
    private TextView             title;
    private TextView             content;
    private TextView             time;
    private View                 mDetailsBtn;

    public IMOneMessageCard1(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public IMOneMessageCard1(Context context, AttributeSet attr) {
        super(context, attr);
        this.context = context;
        initView();
    }

    /**
     * Inflating with this as the root attaches the template's views here; the cached references
     * must be set before any bind call.
     */
    private void initView() {
        View view = inflate(context, R.layout.onemessage_profile_card_template1, this);
        title = (TextView) view.findViewById(R.id.onemessage_title);
        content = (TextView) view.findViewById(R.id.onemessage_content);
        time = (TextView) view.findViewById(R.id.onemessage_time);
        mDetailsBtn = view.findViewById(R.id.im_look_more_btn);
    }

    /**
     * Each branch sets visibility both ways, so a reused card does not keep views shown for the
     * previous message; a null message leaves the card unchanged.
     */
    public void bindViewData(final IMNewstandResponse.NewStandMessage message, int len){
        if (message == null){
            return;
        }
        if (!TextUtils.isEmpty(message.title)){
            title.setText(message.title);
            title.setVisibility(VISIBLE);
        }else{
            title.setVisibility(GONE);
        }
        if (!TextUtils.isEmpty(message.content)){
            SpannableString span = HighlightHelper.processHighlight(message.content);
            content.setText(span);
            content.setVisibility(VISIBLE);
        }else{
            content.setVisibility(GONE);
        }
        // Zero means no time. Any other value is read as milliseconds since the epoch, as Date
        // expects, and formatted in the default time zone as year.month.day and 24-hour
        // hour:minute.
        if (message.timestamp == 0){
            time.setVisibility(GONE);
        }else{
            SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd HH:mm");
            String timeStr = format.format(new Date(message.timestamp));
            time.setText(timeStr);
            time.setVisibility(VISIBLE);
        }
        // Setting the listener replaces the previous one, so a tap uses the action of the message
        // bound last.
        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                IMCommonUtil.startUriActivity(context, message.action);
            }
        });
        if (TextUtils.isEmpty(message.action)) {
            mDetailsBtn.setVisibility(GONE);
        } else {
            mDetailsBtn.setVisibility(VISIBLE);
        }
    }
}
