/*
 * inject installs a LayoutInflater.Factory2 on the activity's inflater, and the factory creates
 * each view itself, adding framework package prefixes to short tag names. Views built from a short
 * name that turn out to be TextViews, buttons and edit texts included, get a sans-serif typeface
 * that keeps their current style. Fully qualified custom views are left as created, and when the
 * factory returns null the inflater creates the view in its usual way.
 */
package com.didiglobal.font.decorator;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

/**
 * Gives the framework text views an activity inflates the app's sans-serif font, keeping each view's
 * weight. An activity whose inflater already has a factory (AppCompat installs its own) keeps it.
 */
public final class DecoratorInjector {

    private static final String[] PREFIXES = {"android.widget.", "android.view.", "android.webkit."};

    private DecoratorInjector() {
    }

    public static void inject(Activity activity) {
        LayoutInflater inflater = activity.getLayoutInflater();
        // An inflater accepts only one factory and throws on a second, so an existing one is left
        // in place.
        if (inflater.getFactory2() == null) {
            inflater.setFactory2(new FontFactory(inflater));
        }
    }

    private static final class FontFactory implements LayoutInflater.Factory2 {
        private final LayoutInflater inflater;

        FontFactory(LayoutInflater inflater) {
            this.inflater = inflater;
        }

        @Override
        public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
            return onCreateView(name, context, attrs);
        }

        @Override
        public View onCreateView(String name, Context context, AttributeSet attrs) {
            View view = null;
            // Short names such as "TextView" are tried with each prefix in turn until one loads;
            // dotted names are tried once as given, with a null prefix.
            for (String prefix : name.indexOf('.') >= 0 ? new String[]{null} : PREFIXES) {
                try {
                    // Cloning into the context passed in gives the view that context, its theme
                    // included.
                    view = inflater.cloneInContext(context).createView(name, prefix, attrs);
                    break;
                } catch (ClassNotFoundException | InflateException e) {
                    view = null;
                }
            }
            // A bold "TextView", for example, keeps Typeface.BOLD in the sans-serif family.
            if (view instanceof TextView && name.indexOf('.') < 0) {
                TextView textView = (TextView) view;
                Typeface current = textView.getTypeface();
                textView.setTypeface(Typeface.create(Typeface.SANS_SERIF, current == null ? Typeface.NORMAL : current.getStyle()));
            }
            return view;
        }
    }
}
