/*
 * Copies the view's full text to the system clipboard on a long press, but only after copying has
 * been turned on with setClipAble; it starts turned off. Each constructor registers the view
 * itself as its long-click listener. Empty text is ignored. A missing clipboard service or any
 * exception is logged and traced rather than thrown, and a success toast follows a completed copy.
 */
package com.didi.rider.widget;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.didi.foundation.sdk.log.LoggerFactory;
import com.didi.rfusion.widget.RFTextView;
import com.didi.rider.R;
import com.didi.rider.util.TraceUtil;
import com.didi.rider.widget.a.ToastUtils;
import com.didi.sdk.logging.Logger;

public class ClipboardTextView extends RFTextView implements View.OnLongClickListener {

    private boolean clipEnabled = false;

    private Logger logger = LoggerFactory.getLogger("ClipboardTextView");

    public ClipboardTextView(Context context) {
        super(context);
        registerLongClick();

    }

    public ClipboardTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        registerLongClick();

    }

    @Override
    public boolean onLongClick(View v) {
        if (clipEnabled) {
            copyTextToClipboard();
        }
        // Returning false leaves the long click marked as not handled, so the view's other
        // long-click behavior can still run.
        return false;
    }
    public void setClipAble(boolean enabled){
        clipEnabled = enabled;
    }

    private void registerLongClick() {
        setOnLongClickListener(this);
    }

    private void copyTextToClipboard() {
        String txt = getText().toString();
        if (!TextUtils.isEmpty(txt)) {
            Context context = getContext();
            try{
                ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                if (cm == null) {
                    logger.info("copy to clipboard fail: no ClipboardManager");
                    TraceUtil.traceClipboard("copy to clipboard fail: no ClipboardManager");
                    return;
                }
                // The clip gets a null label and holds only the text, stored as plain text.
                ClipData clipData = ClipData.newPlainText(null, txt);
                cm.setPrimaryClip(clipData);
                ToastUtils.showSuccess(context,context.getString(R.string.rider_clipboard_copy_success));
            }catch(Exception e){
                logger.info("copy to clipboard exception",e);
                TraceUtil.traceClipboard(e.toString());
            }
        }

    }
}
