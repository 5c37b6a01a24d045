/*
 * Deprecated package-private interface declaring applyOptions, which receives a Context and a
 * GlideBuilder.
 */
package com.bumptech.glide.a;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.GlideBuilder;

@Deprecated
interface b {
  void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder);
}
