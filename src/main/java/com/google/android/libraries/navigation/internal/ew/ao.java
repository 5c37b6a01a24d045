/*
 * Builds overlay markers for positions and caches the bitmaps and icons they draw with. A caller
 * passes an ab visitor to a(ab, int), and the visitor calls back one of the four a(builder, tilt)
 * overloads. Each overload picks a size or a style and then goes to one of two private builders,
 * which create the overlay through a memoized factory obtained from the host. Bitmaps are cached
 * in g by size and tilt, and icons in h by color, z-order and style. a() hands every cached bitmap
 * back to the bitmap provider and empties both maps. A static helper also assembles a bt message
 * from a title and a style value.
 */
package com.google.android.libraries.navigation.internal.ew;

import android.content.res.Resources;

import androidx.annotation.ColorInt;

import com.google.android.apps.gmm.map.api.model.s;
import com.google.android.libraries.navigation.internal.acb.bt;
import com.google.android.libraries.navigation.internal.el.ar;
import com.google.common.base.Suppliers;
import com.google.common.base.Supplier;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Cache of renderable resources. */
public class ao implements ae {

	private static final com.google.android.libraries.navigation.internal.za.d b_4 =
			com.google.android.libraries.navigation.internal.za.d.a("com/google/android/libraries/navigation/internal/ew/ao");

	/**
	 * Filled only when a load yields a bitmap, and emptied by a().
	 */
	private final Map<a_2, c> g = new HashMap<>();

	/**
	 * Filled on first request by a(int, bg, int).
	 */
	private final Map<b, ar> h = new HashMap<>();

	private final com.google.android.libraries.navigation.internal.ei.k e_3;

	private final dagger.Lazy<com.google.android.libraries.navigation.internal.el.e> f;

	public final dagger.Lazy<com.google.android.libraries.navigation.internal.el.bg> a;

	private final Supplier<com.google.android.libraries.navigation.internal.en.c> d_3;

	private final Resources c;

	private final int j;

	private final int k_2;

	private final Supplier<ar> i;

	private final bj l;

	/**
	 * Constructs a new instance.
	 *
	 * @param bitmapProvider The bitmap provider.
	 * @param overlayProvider The overlay manager.
	 * @param host The host.
	 * @param res The resources.
	 * @param config The configuration.
	 */
	public ao(
			dagger.Lazy<com.google.android.libraries.navigation.internal.el.bg> bitmapProvider,
			dagger.Lazy<com.google.android.libraries.navigation.internal.el.e> overlayProvider,
			com.google.android.libraries.navigation.internal.eg.h host,
			Resources res,
			com.google.android.libraries.navigation.internal.ei.k config) {
		this.a = bitmapProvider;
		this.f = overlayProvider;
		this.c = res;
		this.e_3 = config;
		// Memoized, so host.n().j() runs when the first overlay is created, not during
		// construction.
		this.d_3 = Suppliers.memoize(() -> host.n().j());
		// Sizes read from config entries 0 and 1 with the flag false; b(aa, int) picks between
		// them.
		j =
				config.a(0, false);

		k_2 =
				config.a(1, false);

		// Memoized placeholder bitmap supplier, used when a sized bitmap cannot be loaded.
		i = Suppliers.memoize(new aq(bitmapProvider));

		l = new bj();
	}

	/**
	 * Double dispatch: the visitor calls back the overload that matches its concrete builder type,
	 * and the result is cast to an overlay.
	 */
	public final com.google.android.libraries.navigation.internal.el.h a(ab visitor, int tiltAngle) {
		return (com.google.android.libraries.navigation.internal.el.h) visitor.a(this, tiltAngle);
	}

	private final com.google.android.libraries.navigation.internal.el.h b(h builder, int tiltAngle) {
		return a(builder.a, com.google.android.libraries.navigation.internal.eg.k.B, tiltAngle);
	}

	private final com.google.android.libraries.navigation.internal.el.h b(aa builder, int tiltAngle) {
		// For example, a builder whose b equals ac.a gets size j (config entry 0); any other value
		// gets k_2 (config entry 1).
		int size = (builder.b == ac.a) ? j : k_2;
		return a(builder.a, size, tiltAngle);
	}

	private final com.google.android.libraries.navigation.internal.el.h b(i builder, int tiltAngle) {
		// Unlike j and k_2, this size is read per call and with the flag true.
		int size = e_3.a(builder.b, true);
		return a(builder.a, size, tiltAngle);
	}

	private final com.google.android.libraries.navigation.internal.el.h b(bh builder, int tiltAngle) {
		return a(builder.a, builder.b, builder.c, tiltAngle);
	}

	private final com.google.android.libraries.navigation.internal.el.h a(s location, @ColorInt int color, bg style, int zOrder) {
		// The icon is shared across overlays with the same color, style and zOrder.
		ar icon = a(color, style, zOrder);
		return d_3
				.get()
				.a(
						location.a,
						location.b_4,
						16,
						0.0f,
						1.0f,
						false,
						icon,
						true,
						true,
						com.google.android.libraries.navigation.internal.en.e.a);
	}

	private final ar a(@ColorInt int color, bg style, int zIndex) {
		final b key = b.a(color, zIndex, style);
		// A key seen before is never recreated, even if the stored icon is null, because
		// containsKey is true for it.
		if (!h.containsKey(key)) {
			ar createdIcon = l.a(a.get(), color, zIndex, style);
			h.put(key, createdIcon);
		}

		return h.get(key);
	}

	private com.google.android.libraries.navigation.internal.el.h a(s location, int sizeDips, int tiltAngle) {
		// The same size at two tilt angles makes two separate cache entries and two bitmaps.
		a_2 key = new a_2(sizeDips, tiltAngle);

		c entry = g.get(key);

		Supplier<ar> bitmap;
		int size;
		if (entry == null) {
			com.google.android.apps.gmm.renderer.h target = com.google.android.apps.gmm.renderer.k.a(c, sizeDips);
			// The placeholder is not put in g, so the next request with this key tries to load
			// again.
			if (target.a() == null) {
				// Nothing was loaded; fall back to the placeholder without caching.
				bitmap = i;
				size = 0;
			} else {
				// Memoized so the bitmap is built once, on the bitmap.get() call below, and then
				// reused from the cache.
				bitmap = Suppliers.memoize(new as(this, target, tiltAngle));
				size = target.c().a();
				g.put(key, new c(bitmap, size));
			}
		} else {
			bitmap = entry.a;
			size = entry.b;
		}

		return d_3
				.get()
				.a(
						location.a,
						location.b_4,
						4,
						0.0f,
						size,
						true,
						bitmap.get(),
						true,
						false,
						com.google.android.libraries.navigation.internal.en.e.a);
	}

	public final void a(List<com.google.android.libraries.navigation.internal.el.h> overlays) {

		for (com.google.android.libraries.navigation.internal.el.h overlay : overlays) {
			// Calls c before a on the overlay manager for each overlay in list order; an empty
			// list does nothing.
			f.get().c(overlay);
			f.get().a(overlay);
		}
	}

	/** Releases any resources held or referenced. */
	public final void a() {
		for (c entry : g.values()) {
			// The memoized supplier returns the bitmap it already made, so releasing it normally
			// creates nothing new.
			a.get().a(entry.a.get());
		}
		// Clearing after release makes later requests load fresh bitmaps.
		g.clear();

		for (ar bitmap : h.values()) {
			a.get().a(bitmap);
		}
		h.clear();
	}

	/** Builds a {@link bt} holding a single entry with the given text and value. */
	static bt a(String title, int style) {
		bt.a_2 builder = (bt.a_2) bt.f.s();
		com.google.android.libraries.navigation.internal.acb.aq.a_2 tree =
				(com.google.android.libraries.navigation.internal.acb.aq.a_2) com.google.android.libraries.navigation.internal.acb.aq.h.s();
		// While c_3 is set, p() must run and c_3 be cleared before writing into b_4; the same step
		// repeats before each write below.
		if (tree.c_3) {
			tree.p();
			tree.c_3 = false;
		}
		com.google.android.libraries.navigation.internal.acb.aq treeMessage =
				(com.google.android.libraries.navigation.internal.acb.aq) tree.b_4;
		// Sets presence bit 1 and stores 0 in field b.
		treeMessage.a |= 1;
		treeMessage.b = 0;
		com.google.android.libraries.navigation.internal.acb.s.b terminal =
				(com.google.android.libraries.navigation.internal.acb.s.b) com.google.android.libraries.navigation.internal.acb.s.p.s();
		if (terminal.c_3) {
			terminal.p();
			terminal.c_3 = false;
		}
		com.google.android.libraries.navigation.internal.acb.s styledTerminal =
				(com.google.android.libraries.navigation.internal.acb.s) terminal.b_4;
		// Presence bit 4 marks the style stored in f.
		styledTerminal.a |= 4;
		styledTerminal.f = style;
		if (terminal.c_3) {
			terminal.p();
			terminal.c_3 = false;
		}
		com.google.android.libraries.navigation.internal.acb.s titledTerminal =
				(com.google.android.libraries.navigation.internal.acb.s) terminal.b_4;
		// A null title throws here, before anything is stored.
		title.getClass();
		titledTerminal.a |= 0x20;
		titledTerminal.i = title;
		if (tree.c_3) {
			tree.p();
			tree.c_3 = false;
		}
		com.google.android.libraries.navigation.internal.acb.aq treeWithTerminal =
				(com.google.android.libraries.navigation.internal.acb.aq) tree.b_4;
		com.google.android.libraries.navigation.internal.acb.s builtTerminal =
				(com.google.android.libraries.navigation.internal.acb.s) (com.google.android.libraries.navigation.internal.adh.at) terminal.t();
		builtTerminal.getClass();
		treeWithTerminal.c = builtTerminal;
		treeWithTerminal.a |= 2;
		// The finished tree is added to a bt builder, and the built bt is returned.
		return (bt) (com.google.android.libraries.navigation.internal.adh.at) builder.a(tree).t();
	}

	/** Cached bitmap supplier together with its size. */
	private static final class c {

		public final Supplier<ar> a;
		public final int b;

		c(Supplier<ar> bitmap, int size) {
			this.a = bitmap;
			this.b = size;
		}
	}

	/** Key for {@link #g}. */
	private static final class a_2 {

		private final int a;
		private final int b;

		a_2(int first, int second) {
			this.a = first;
			this.b = second;
		}

		@Override
		public final boolean equals(Object obj) {
			if (obj == this) {
				return true;
			} else if (!(obj instanceof a_2)) {
				return false;
			}
			a_2 that = (a_2) obj;
			return this.a == that.a && this.b == that.b;
		}

		@Override
		public final int hashCode() {
			// Boxes both ints, which keeps hashCode consistent with equals.
			return Arrays.hashCode(new Object[] { this.a, this.b });
		}
	}

	/** Key for {@link #h}. */
	abstract static class b {

		@ColorInt
		abstract int a();

		abstract int b();

		abstract bg c();

		/**
		 * The second argument is the z-order; it is stored as b().
		 */
		static b a(@ColorInt int color, int level, bg style) {
			return new d(color, level, style);
		}
	}

	@Override
	public final Object a(bh builder, int tiltAngle) {
		return b(builder, tiltAngle);
	}

	@Override
	public final Object a(i builder, int tilt) {
		return b(builder, tilt);
	}

	@Override
	public final Object a(h builder, int tilt) {
		return b(builder, tilt);
	}

	@Override
	public final Object a(aa builder, int tilt) {
		return b(builder, tilt);
	}
}
