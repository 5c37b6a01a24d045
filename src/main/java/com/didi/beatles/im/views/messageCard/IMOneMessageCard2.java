/*
 * Shows one message as a card with a title, highlighted content, a rounded image and a details
 * indicator. The constructors inflate the template and cache its child views. bindViewData then
 * fills those views for each message and hides any text view whose field is empty. The image is
 * passed straight to BtsImageLoader for rounded loading, and a tap on the card opens the message's
 * action through IMCommonUtil.
 */
package com.didi.beatles.im.views.messageCard;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.didi.beatles.im.R;
import com.didi.beatles.im.access.card.HighlightHelper;
import com.didi.beatles.im.api.entity.IMNewstandResponse;
import com.didi.beatles.im.utils.IMCommonUtil;
import com.didi.beatles.im.utils.imageloader.BtsImageLoader;

public class IMOneMessageCard2 extends LinearLayout {

    private Context              context;
    private TextView             title;
    private TextView             content;
    private ImageView            image;
    private ImageView            imageNew;
    private View mDetailsBtn;

    public IMOneMessageCard2(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public IMOneMessageCard2(Context context, AttributeSet attr) {
        super(context, attr);
        this.context = context;
        initView();
    }

    private void initView() {
        View view = inflate(context, R.layout.onemessage_profile_card_template2, this);
        title = (TextView) view.findViewById(R.id.onemessage_title);
        content = (TextView) view.findViewById(R.id.onemessage_content);
        image = (ImageView) view.findViewById(R.id.onemessage_image);
        mDetailsBtn = view.findViewById(R.id.im_look_more_btn);
    }

    /**
     * Visibility is set in both branches, so a reused card does not keep the previous message's
     * state; a null message returns before any view is touched.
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

        // Unlike the text fields, the image value is not checked for emptiness, and the image
        // view's visibility is not changed here.
        BtsImageLoader.getInstance().loadRoundInto(message.image,image);
        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                IMCommonUtil.startUriActivity(context, message.action);
            }
        });
        // The details indicator shows only when there is an action, while the click listener above
        // is attached either way.
        if (TextUtils.isEmpty(message.action)) {
            mDetailsBtn.setVisibility(GONE);
        } else {
            mDetailsBtn.setVisibility(VISIBLE);
        }
    }
}
