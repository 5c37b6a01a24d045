/*
 * Deprecated package-private interface declaring registerComponents, which takes a Context, a
 * Glide instance and a Registry.
 */
package com.bumptech.glide.a;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

@Deprecated
 interface f {
  void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry);
}
