/*
 * Splash screen that shows a plain white view. It hands over to Flutter at once, running the
 * transition callback synchronously with no animation.
 */
package io.flutter.embedding.android;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SkeletonFlutterSplashView implements SplashScreen {

    @Nullable
    @Override
    public View createSplashView(@NonNull Context context, @Nullable Bundle bundle) {
        View view = new View(context);
        view.setBackgroundColor(Color.WHITE);
        return view;
    }

    @Override
    public void transitionToFlutter(@NonNull Runnable runnable) {
        runnable.run();
    }
}
