// Stand-in for the maker's "rui" UI kit (not available): applies a named button text style to a text view.
package rui.widget.style;

import android.graphics.Typeface;
import android.widget.TextView;

public final class BusinessAgent {

    private BusinessAgent() {
    }

    /** "BUTTON_TEXT_ORANGE" gives bold orange text, "BUTTON_TEXT_GREY" plain grey; others keep the view's colour. */
    public static void applyTextStyle(String style, TextView view) {
        if ("BUTTON_TEXT_ORANGE".equals(style)) {
            view.setTextColor(0xFFFF7D41);
            view.setTypeface(Typeface.DEFAULT_BOLD);
        } else if ("BUTTON_TEXT_GREY".equals(style)) {
            view.setTextColor(0xFF666666);
            view.setTypeface(Typeface.DEFAULT);
        }
    }
}
