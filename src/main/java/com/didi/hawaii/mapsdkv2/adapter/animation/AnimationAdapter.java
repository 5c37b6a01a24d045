/*
 * Converts the map SDK's animation descriptions into Android property animators. toAnimator checks
 * the concrete animation class and hands it to a create method. Each create method reads its
 * from/to values, duration and interpolator and passes them to one of the public factory methods.
 * Every factory builds an ObjectAnimator through createObjectAnimator, naming the property and
 * using either float values or a point or coordinate evaluator. An AnimationSet is converted child
 * by child into an AnimatorSet, and any duration of zero or less becomes 1500 ms.
 */
package com.didi.hawaii.mapsdkv2.adapter.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.PointF;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;

import com.didi.hawaii.mapsdkv2.common.evaluator.LatLngEvaluator;
import com.didi.hawaii.mapsdkv2.common.evaluator.PointFEvaluator;
import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.animation.AlphaAnimation;
import com.didi.map.outer.model.animation.Animation;
import com.didi.map.outer.model.animation.AnimationSet;
import com.didi.map.outer.model.animation.RotateAnimation;
import com.didi.map.outer.model.animation.ScaleAnimation;
import com.didi.map.outer.model.animation.TranslateAnimation;

import java.util.List;

public final class AnimationAdapter {

    private static Interpolator defaultInterpolator = new LinearInterpolator();

    /**
     * Returns null for any animation class the branches do not cover, and also for a null
     * argument, since instanceof is false for null.
     */
    public static Animator toAnimator(Animation anim) {
        if (anim instanceof AlphaAnimation) {
            return createAlphaAnimator(anim);
        } else if (anim instanceof RotateAnimation) {
            return createRotateAnimator(anim);
        } else if (anim instanceof ScaleAnimation) {
            return createScaleAnimator(anim);
        } else if (anim instanceof TranslateAnimation) {
            return createTranslateAnimator(anim);
        } else if (anim instanceof AnimationSet) {
            return createSetAnimator(anim);
        } else {
            return null;
        }
    }

    /**
     * Builds an AnimatorSet from the set's members, converted in list order. Each child is added
     * with play and no before/after link, so the AnimatorSet starts them all together.
     */
    @NonNull
    private static Animator createSetAnimator(Animation anim) {
        AnimationSet setAnimation = (AnimationSet) anim;
        long duration = setAnimation.getDuration();
        boolean shareInterpolator = setAnimation.isShareInterpolator();
        Interpolator interpolated = setAnimation.getInterpolator();
        AnimatorSet set = new AnimatorSet();
        // A set duration of zero or less becomes 1500 ms, while a positive one such as 800 is
        // kept. AnimatorSet applies this duration to every child, overriding the child durations
        // that toAnimator computed.
        set.setDuration(duration <= 0 ? 1500 : duration);
        if (shareInterpolator) {
            // When the set shares an interpolator, it uses its own or the linear default if its
            // own is null. When it does not share, the set gets none and each child keeps the one
            // it was built with.
            set.setInterpolator(interpolated == null ? defaultInterpolator : interpolated);
        }
        List<Animation> animations = setAnimation.getAnimations();
        for (Animation animation : animations) {
            Animator animator = AnimationAdapter.toAnimator(animation);
            // With a shared interpolator, the child's own interpolator is cleared so that only the
            // set's applies.
            if (shareInterpolator) {
                animator.setInterpolator(null);
            }
            set.play(animator);
        }
        return set;
    }

    /**
     * Animates the "position" property between the translate animation's two coordinates, keeping
     * its duration and interpolator.
     */
    @NonNull
    private static Animator createTranslateAnimator(Animation anim) {
        TranslateAnimation translate = (TranslateAnimation) anim;
        return positionAnimator(translate.getLatLngFrom(),
                translate.getLatLngTo(),
                anim.getDuration(),
                anim.getInterpolator());
    }

    /**
     * Passes the X range and the Y range separately; scaleAnimator pairs them into a start point
     * and an end point.
     */
    @NonNull
    private static Animator createScaleAnimator(Animation anim) {
        ScaleAnimation scale = (ScaleAnimation) anim;
        return scaleAnimator(scale.getFromX(),
                scale.getToX(),
                scale.getFromY(),
                scale.getToY(),
                anim.getDuration(),
                anim.getInterpolator());
    }

    /**
     * Animates the "angle" property from the start angle to the end angle as a plain float.
     */
    @NonNull
    private static Animator createRotateAnimator(Animation anim) {
        RotateAnimation rotate = (RotateAnimation) anim;
        return angleAnimator(rotate.getFromAngle(),
                rotate.getToAngle(),
                anim.getDuration(),
                anim.getInterpolator());
    }

    @NonNull
    private static Animator createAlphaAnimator(Animation anim) {
        AlphaAnimation alpha = (AlphaAnimation) anim;
        return alphaAnimator(alpha.getFromAlpha(),
                alpha.getToAlpha(),
                anim.getDuration(),
                anim.getInterpolator());
    }

    /**
     * The public factories can be called directly, not only through toAnimator. Alpha and angle
     * each animate a single float between the two given values.
     */
    public static Animator alphaAnimator(float alphaFrom, float alphaTo, long duration, Interpolator interpolator) {
        return createPropertyFloatAnimator("alpha", alphaFrom, alphaTo, duration, interpolator);
    }

    public static Animator angleAnimator(float angleFrom, float angleTo, long duration, Interpolator interpolator) {
        return createPropertyFloatAnimator("angle", angleFrom, angleTo, duration, interpolator);
    }

    public static Animator scaleAnimator(float scaleXFrom, float scaleXTo, float scaleYFrom, float scaleYTo, long duration, Interpolator interpolator) {
        return createPropertyScaleAnimator("scale", scaleXFrom, scaleXTo, scaleYFrom, scaleYTo, duration, interpolator);
    }

    /**
     * Packs both axes into one PointF per end, with PointFEvaluator computing the in-between
     * values. For example, X 1→2 and Y 1→0.5 give PointF(1, 1) to PointF(2, 0.5).
     */
    public static Animator createPropertyScaleAnimator(@NonNull String propertyName, float scaleXFrom, float scaleXTo, float scaleYFrom, float scaleYTo, long duration, Interpolator interpolator) {
        ObjectAnimator animator = createObjectAnimator(propertyName, duration, interpolator);
        animator.setObjectValues(new PointF(scaleXFrom, scaleYFrom), new PointF(scaleXTo, scaleYTo));
        animator.setEvaluator(new PointFEvaluator());
        return animator;
    }

    public static Animator positionAnimator(@NonNull LatLng posFrom, @NonNull LatLng posTo, long duration, Interpolator interpolator) {
        return createPropertyPositionAnimator("position", posFrom, posTo, duration, interpolator);
    }

    /**
     * Animates LatLng objects, which ObjectAnimator cannot blend by itself, so LatLngEvaluator
     * supplies the in-between positions.
     */
    public static Animator createPropertyPositionAnimator(@NonNull String propertyName, @NonNull LatLng posFrom, @NonNull LatLng posTo, long duration, Interpolator interpolator) {
        ObjectAnimator animator = createObjectAnimator(propertyName, duration, interpolator);
        animator.setObjectValues(posFrom, posTo);
        animator.setEvaluator(new LatLngEvaluator());
        return animator;
    }

    /**
     * Shared setup for every animator here. No target object is attached, the interpolator is
     * passed through as given, and a duration of zero or less becomes 1500 ms, so -1 gives 1500
     * while 250 stays 250.
     */
    @NonNull
    private static ObjectAnimator createObjectAnimator(@NonNull String propertyName, long duration, Interpolator interpolator) {
        ObjectAnimator objectAnimator = new ObjectAnimator();
        // Passing a null interpolator makes ValueAnimator fall back to linear interpolation.
        objectAnimator.setInterpolator(interpolator);
        objectAnimator.setDuration(duration <= 0 ? 1500 : duration);
        objectAnimator.setPropertyName(propertyName);
        return objectAnimator;
    }

    /**
     * Uses setFloatValues, so the default float evaluation applies and no evaluator needs to be
     * set.
     */
    public static Animator createPropertyFloatAnimator(@NonNull String propertyName, float start, float end, long duration, Interpolator interpolator) {
        ObjectAnimator floatAnimator = createObjectAnimator(propertyName, duration, interpolator);
        floatAnimator.setFloatValues(start, end);
        return floatAnimator;
    }

}
