/*
 * Mutable set of public fields that a dialog view reads to decide which parts to show and which
 * listeners to attach. Text parts are TextWidgetModel, the head image is ImageModel and the
 * buttons come as a list.
 */
package com.didi.global.globalgenerickit.dialog;

import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.didi.global.globalgenerickit.common.ButtonModel;

import java.util.List;

/**
 * What a CommonDialogView shows; a section whose field is null stays hidden.
 */
public class GGKRealUsedModel {
    public TextWidgetModel title;
    public TextWidgetModel subtitle;
    public TextWidgetModel content;
    public List<TextWidgetModel> subContents;
    public TextWatcher textWatcher;
    public String hint;
    public TextWidgetModel checkBoxText;
    public CompoundButton.OnCheckedChangeListener onCheckedChangeListener;
    public TextWidgetModel description;
    public View.OnClickListener descriptionClickListener;
    public ImageModel image;
    public List<ButtonModel> buttons;

    public static class TextWidgetModel {
        public String text;

        /**
         * Does nothing for a null view; a null text clears what the view showed.
         */
        public void bind(TextView view) {
            if (view != null) {
                view.setText(text);
            }
        }
    }

    /** The head image, by URL or resource, with the image shown while it loads. */
    public static class ImageModel {
        private final String url;
        private final int resId;
        private final int placeholderResId;

        /**
         * Stores all three values as given with no checks; whether url or resId is used is up to
         * whoever loads the image.
         */
        public ImageModel(String url, int resId, int placeholderResId) {
            this.url = url;
            this.resId = resId;
            this.placeholderResId = placeholderResId;
        }

        public String getUrl() {
            return url;
        }

        public int getResId() {
            return resId;
        }

        public int getPlaceholderResId() {
            return placeholderResId;
        }
    }
}
