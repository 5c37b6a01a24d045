// Stand-in for the navigation library's text appearance resources (the styles in nav_ui_styles.xml).
package com.google.android.libraries.navigation.internal.resources;

import com.google.android.libraries.navigation.R;

public final class TextAppearances {
    private TextAppearances() {
    }

    public static final int appearanceTitle = R.style.NavText_Title;
    public static final int appearanceBody = R.style.NavText_Body;
    public static final int appearanceCaption = R.style.NavText_Caption;
    public static final int appearanceHint = R.style.NavText_Hint;
    public static final int appearanceFootnote = R.style.NavText_Footnote;
    public static final int appearanceOverline = R.style.NavText_Overline;
}
