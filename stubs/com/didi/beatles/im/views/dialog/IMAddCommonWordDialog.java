// Stand-in for the IM SDK's add-common-word dialog (maker's code, not available): shows the layout of the given add-word style and lets it bind its views.
package com.didi.beatles.im.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.didi.beatles.im.views.dialog.addWord.IMAddCommonWord;

public class IMAddCommonWordDialog extends Dialog {
    /** Text the input starts with. */
    public String mContentText;
    /** Where the word is added from, handed on with it. */
    public String mResource;
    private final IMAddCommonWord style;

    public IMAddCommonWordDialog(Context context, IMAddCommonWord style, String contentText, String resource) {
        super(context);
        this.style = style;
        this.mContentText = contentText;
        this.mResource = resource;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(style.layoutRes());
        style.bind(this);
    }

    @Override
    public void dismiss() {
        closeSoftInput();
        super.dismiss();
        style.release();
    }

    public String getString(int resId) {
        return getContext().getString(resId);
    }

    public void closeSoftInput() {
        InputMethodManager manager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null && getWindow() != null) {
            manager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    public void showToast(String text) {
        Toast.makeText(getContext(), text, Toast.LENGTH_SHORT).show();
    }

    /** A word the user added, and where from. */
    public static class CustomWord {
        public final String word;
        public final String resource;

        public CustomWord(String word, String resource) {
            this.word = word;
            this.resource = resource;
        }
    }
}
