/*
 * Abstract base that inherits d's empty registerComponents, keeps applyOptions empty and returns
 * true from c().
 */
package com.bumptech.glide.a;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.GlideBuilder;

public abstract class a_2 extends d implements b {

  @Override
  public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {}

  public boolean c() {
    return true;
  }
}
