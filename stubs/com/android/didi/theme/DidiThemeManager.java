// Stand-in for the theme SDK (maker's code, not available): theme attributes resolve against the context's own theme; an attribute the theme leaves unset gives null.
package com.android.didi.theme;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

public final class DidiThemeManager {
    private static final DidiThemeManager INSTANCE = new DidiThemeManager();

    public static DidiThemeManager getInstance() {
        return INSTANCE;
    }

    public ThemeResources getThemeResources(Context context) {
        return new ThemeResources(context);
    }

    public ThemeResources getThemeResource(Context context) {
        return new ThemeResources(context);
    }

    public ThemeResources getResolver(Context context) {
        return new ThemeResources(context);
    }

    /** Reads a theme attribute's drawable or colours. */
    public static final class ThemeResources {
        private final Context context;

        ThemeResources(Context context) {
            this.context = context;
        }

        private int resolve(int attr) {
            TypedValue value = new TypedValue();
            return context.getTheme().resolveAttribute(attr, value, true) ? value.resourceId : 0;
        }

        public Drawable getDrawable(int attr) {
            int id = resolve(attr);
            return id == 0 ? null : context.getDrawable(id);
        }

        public ColorStateList getColorStateList(int attr) {
            int id = resolve(attr);
            return id == 0 ? null : context.getColorStateList(id);
        }
    }
}
