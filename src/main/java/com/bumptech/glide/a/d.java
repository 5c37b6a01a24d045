/*
 * Abstract base that implements f with an empty registerComponents, so subclasses override it only
 * when needed.
 */
package com.bumptech.glide.a;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

public abstract class d implements f {
  @Override
  public void registerComponents(@NonNull Context context, @NonNull Glide glide,
                @NonNull Registry registry) {
  }
}
