/*
 * Builds and owns the style descriptors used by route callouts. The constructor creates two fixed
 * text styles, and subclasses request per-step maneuver icons through createStepIcon. Each step
 * icon is drawn from a maneuver drawable into a bitmap, turned into a descriptor by the factory,
 * and recorded in a lock-guarded list. release() hands the two fixed styles and every recorded
 * step icon back to the same StyleDescriptorFactory. The abstract getters let each subclass decide
 * which descriptor each callout part uses.
 */
package com.google.android.libraries.navigation.internal.callout;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.annotation.GuardedBy;

import com.google.android.libraries.navigation.internal.graphics.Bitmaps;
import com.google.android.libraries.navigation.internal.ck.ManeuverIcons;
import com.google.android.libraries.navigation.internal.render.StyleDescriptor;
import com.google.android.libraries.navigation.internal.render.StyleDescriptorFactory;
import com.google.android.libraries.navigation.internal.route2.NavStep;
import com.google.android.libraries.navigation.internal.styleproto.FontSpec;
import com.google.android.libraries.navigation.internal.styleproto.StyleLayer;
import com.google.android.libraries.navigation.internal.styleproto.StyleSpec;
import com.google.android.libraries.navigation.internal.styleproto.TextStyle;
import com.google.android.libraries.navigation.internal.yx.dw;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Common class for callout styles, reused for all steps within the callout renderer.
 */
public abstract class BaseCalloutStyles {
    /**
     * Text style built once in the constructor by buildBaseIcon and returned to the factory in
     * release().
     */
    public final StyleDescriptor baseIcon;
    public final StyleDescriptor titleIcon;
    /**
     * Creates every descriptor held here and receives them back in release(); subclasses also use
     * it to look up shared legend styles.
     */
    public final StyleDescriptorFactory descriptorFactory;

    private final Resources resources;
    /**
     * When true, createStepIcon uses the alternate maneuver drawable instead of the regular one.
     */
    private final boolean filled;
    /**
     * Holds each descriptor made by createStepIcon until release(); every access to it
     * synchronizes on this object.
     */
    @GuardedBy("this")
    private final List<StyleDescriptor> pendingIcons = new ArrayList<>();

    public BaseCalloutStyles(StyleDescriptorFactory descriptorFactory, Resources resources, boolean filled) {
        this.descriptorFactory = descriptorFactory;
        this.resources = resources;
        this.filled = filled;

        // Both fixed styles are built after the fields above are set, so each instance owns its
        // own pair of descriptors for release() to return.
        baseIcon = buildBaseIcon(descriptorFactory);
        titleIcon = buildTitleIcon(descriptorFactory);
    }

    /**
     * Release the styles owned by this callout.
     */
    public final void release() {
        // The two fixed styles go back to the factory first, outside any lock.
        descriptorFactory.release(baseIcon);
        descriptorFactory.release(titleIcon);
        // The pending list is passed to dw.a and cleared while the lock is held. The result is
        // walked after the lock is left, so factory release calls run without this object's
        // monitor held, and icons created afterwards start in an empty list.
        dw<StyleDescriptor> copy;
        synchronized(this) {
            copy = dw.a(pendingIcons);
            pendingIcons.clear();
        }
        Iterator<StyleDescriptor> it = copy.iterator();
        while (it.hasNext()) {
            StyleDescriptor descriptor = it.next();
            descriptorFactory.release(descriptor);
        }
    }

    /**
     * Get the style for a step icon.
     */
    public abstract StyleDescriptor getStepIcon(NavStep style);

    /**
     * Get the style for the callout.
     */
    public abstract StyleDescriptor getCalloutIcon(boolean button);

    /**
     * Get the style for the callout title.
     */
    public abstract StyleDescriptor getCalloutTitleIcon(boolean button);

    /**
     * Creates the style for a step.
     */
    protected final StyleDescriptor createStepIcon(NavStep step, int color) {
        // The color argument is a color resource id resolved through Resources; filled picks
        // alternateIconFor, otherwise iconFor.
        Drawable icon =
                filled
                        ? ManeuverIcons.alternateIconFor(step, resources.getColor(color))
                        : ManeuverIcons.iconFor(step, resources.getColor(color));
        // The side is 22 density-independent pixels rounded to whole pixels: density 2.0 gives 44,
        // and density 2.625 gives 57.75, which rounds to 58.
        int size = Math.round(resources.getDisplayMetrics().density * 22.0f);
        Bitmap bitmap = Bitmaps.fromDrawable(icon, size, size, Bitmap.Config.ARGB_8888);
        StyleDescriptor descriptor = descriptorFactory.createFromBitmap(bitmap);
        // Every call adds a new descriptor, even for a step already rendered, and release() frees
        // them all together.
        synchronized(this) {
            pendingIcons.add(descriptor);
        }
        return descriptor;
    }

    private static StyleDescriptor buildBaseIcon(StyleDescriptorFactory descriptorFactory) {
        // Builds one layer at priority 0 with opaque black text in a font of size 16
        // at scale 100.
        StyleSpec.Builder builder = StyleSpec.DEFAULT_INSTANCE.s();
        StyleLayer.Builder agent = StyleLayer.DEFAULT_INSTANCE.s();
        // When c_3 is set, p() runs and c_3 is cleared before b_4 is read; the same check precedes
        // every write into a builder's b_4 below.
        if (agent.c_3) {
            agent.p();
            agent.c_3 = false;
        }
        StyleLayer layer = agent.b_4;
        layer.bitField0_ |= 1;
        layer.priority = 0;
        TextStyle.Builder icon = TextStyle.DEFAULT_INSTANCE.s();
        if (icon.c_3) {
            icon.p();
            icon.c_3 = false;
        }
        TextStyle iconStyle = icon.b_4;
        iconStyle.bitField0_ |= 1;
        iconStyle.color = Color.BLACK;
        FontSpec.Builder shape = FontSpec.DEFAULT_INSTANCE.s();
        if (shape.c_3) {
            shape.p();
            shape.c_3 = false;
        }
        FontSpec font = shape.b_4;
        // Each field write is paired with a bit OR'd into bitField0_: bit 1 for priority, color
        // and size, and bit 4 for scale, font and text style.
        font.bitField0_ |= 4;
        font.scale = 100;
        if (shape.c_3) {
            shape.p();
            shape.c_3 = false;
        }
        font = shape.b_4;
        font.bitField0_ |= 1;
        font.size = 16;
        if (icon.c_3) {
            icon.p();
            icon.c_3 = false;
        }
        iconStyle = icon.b_4;
        // shape.t() builds the FontSpec; the getClass() call throws NullPointerException if it
        // returned null, before the font is stored.
        FontSpec builtFont = shape.t();
        builtFont.getClass();
        iconStyle.font = builtFont;
        iconStyle.bitField0_ |= 4;
        if (agent.c_3) {
            agent.p();
            agent.c_3 = false;
        }
        layer = agent.b_4;
        TextStyle builtStyle = icon.t();
        builtStyle.getClass();
        layer.textStyle = builtStyle;
        layer.bitField0_ |= 4;
        // The layer builder is added to a fresh StyleSpec builder, built, and handed to the
        // factory; the descriptor it returns is kept in a final field and released in release().
        return descriptorFactory.create(builder.addLayer(agent).t());
    }

    /**
     * Produces the same spec as buildBaseIcon (one layer at priority 0, black text, font size 16
     * at scale 100), but as a separate descriptor, so titleIcon and baseIcon are released
     * independently.
     */
    private static StyleDescriptor buildTitleIcon(StyleDescriptorFactory descriptorFactory) {
        StyleSpec.Builder builder = StyleSpec.DEFAULT_INSTANCE.s();
        StyleLayer.Builder agent = StyleLayer.DEFAULT_INSTANCE.s();
        if (agent.c_3) {
            agent.p();
            agent.c_3 = false;
        }
        StyleLayer layer = agent.b_4;
        layer.bitField0_ |= 1;
        layer.priority = 0;
        TextStyle.Builder icon = TextStyle.DEFAULT_INSTANCE.s();
        if (icon.c_3) {
            icon.p();
            icon.c_3 = false;
        }
        TextStyle iconStyle = icon.b_4;
        iconStyle.bitField0_ |= 1;
        iconStyle.color = Color.BLACK;
        FontSpec.Builder shape = FontSpec.DEFAULT_INSTANCE.s();
        if (shape.c_3) {
            shape.p();
            shape.c_3 = false;
        }
        FontSpec font = shape.b_4;
        font.bitField0_ |= 4;
        font.scale = 100;
        if (shape.c_3) {
            shape.p();
            shape.c_3 = false;
        }
        font = shape.b_4;
        font.bitField0_ |= 1;
        font.size = 16;
        if (icon.c_3) {
            icon.p();
            icon.c_3 = false;
        }
        iconStyle = icon.b_4;
        FontSpec builtFont = shape.t();
        builtFont.getClass();
        iconStyle.font = builtFont;
        iconStyle.bitField0_ |= 4;
        if (agent.c_3) {
            agent.p();
            agent.c_3 = false;
        }
        layer = agent.b_4;
        TextStyle builtStyle = icon.t();
        builtStyle.getClass();
        layer.textStyle = builtStyle;
        layer.bitField0_ |= 4;
        return descriptorFactory.create(builder.addLayer(agent).t());
    }
}
