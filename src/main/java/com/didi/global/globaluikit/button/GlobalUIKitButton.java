/*
 * Builds a button as a FrameLayout around an inflated layout that holds a text label and a looping
 * Lottie loading animation. The constructor reads XML attributes into fields, then initViews
 * applies text, color, size and backgrounds before attaching the inflated view. setLoading shrinks
 * and fades the label with two 500 ms animators and then shows the loading animation; turning
 * loading off cancels all of them and restores the saved size and full alpha. Theme type 2 picks
 * secondary colors, drawables and animation, and size type 0 picks overall drawables and the
 * larger default text size.
 */
package com.didi.global.globaluikit.button;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.android.didi.theme.DidiThemeManager;
import com.didi.global.globaluikit.animation.GlobalUIKitAnimationFactory;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import static android.util.TypedValue.COMPLEX_UNIT_PX;

public class GlobalUIKitButton extends FrameLayout {
    private String text;//文案
    private ColorStateList textColor;//文案色值
    private int textSize;//字号
    /**
     * Holds -1 when the attribute is absent, which takes the same branches as any value other than
     * 0 or 1.
     */
    private int sizeType;//button尺寸类型
    /**
     * Holds -1 when absent; only the value 2 is tested, so every other value gets the main-theme
     * resources.
     */
    private int themeType;//button主题类型
    private View contentView;//整个的button
    private FrameLayout rootLayout;//button的root layout
    private TextView textView;//button的文案布局
    private LottieAnimationView loadingView;//button的loading布局
    private Context context;

    private boolean isLoading = false;//是否是loading状态

    private ValueAnimator textAnimation;
    private ObjectAnimator textAlphaAnimator;

    /**
     * Label size in pixels captured on entering loading and written back on leaving it; the early
     * return in setLoading means it is always captured before it is restored.
     */
    int savedTextSize = 0;

    public GlobalUIKitButton(@NonNull Context context) {
        this(context, null);
    }

    public GlobalUIKitButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GlobalUIKitButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        //使用软件层绘制
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        // Must run before initViews, which reads the fields this fills in.
        parseAttributes(context, attrs);
        initViews();
    }

    /**
     * 解析XML属性
     *
     * @param context
     * @param attrs
     */
    private void parseAttributes(@NonNull Context context, @Nullable AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.GlobalUIKitButton);
        sizeType = typedArray.getInt(R.styleable.GlobalUIKitButton_button_size_type, -1);
        themeType = typedArray.getInt(R.styleable.GlobalUIKitButton_button_theme_type, -1);
        text = typedArray.getString(R.styleable.GlobalUIKitButton_button_text);
        textColor = typedArray.getColorStateList(R.styleable.GlobalUIKitButton_button_text_color);
        // getDimension returns pixels and is truncated to int; 0 when absent tells updateTextSize
        // to fall back to the sizeType defaults.
        textSize = (int) typedArray.getDimension(R.styleable.GlobalUIKitButton_button_text_size, 0);
        typedArray.recycle();
    }

    /**
     * 初始化视图
     */
    private void initViews() {
        // 加载视图
        contentView = LayoutInflater.from(context).inflate(R.layout.globaluikit_button_layout, this, false);

        rootLayout = contentView.findViewById(R.id.globaluikit_btn_root);
        textView = contentView.findViewById(R.id.globaluikit_btn_text);
        loadingView = contentView.findViewById(R.id.globaluikit_btn_lav);

        // Only the secondary theme swaps the animation; other themes keep whatever the layout
        // declares.
        if (themeType == 2) {
            loadingView.setAnimation(context.getResources().getString(R.string.button_loading_secondary_json));
        }
        // Loops until setLoading(false) cancels it.
        loadingView.setRepeatCount(ValueAnimator.INFINITE);

        //设置文字
        setButtonText(text);
        //设置文字颜色
        setButtonTextColorByTheme(themeType);
        updateTextSize();

        // The same selector is applied twice: here to the label and below to this frame, each from
        // its own theme lookup.
        updateButtonBackground(sizeType, themeType);

        setClickable(true);

        updateBackground(sizeType, themeType);

        addView(contentView);
    }

    /**
     * 设置使用loading的实现方式
     * 1. invisible text and transparent it
     * 2. start a loading view in origin position
     *
     * @param loading
     */
    public void setLoading(boolean loading) {
        // Repeated calls are ignored, which stops a second setLoading(true) from overwriting
        // savedTextSize with an already shrunken size.
        if (isLoading == loading) {
            return;
        }
        Log.d("uikitdev", "setLoading: isLoading " + isLoading + " loading " + loading);
        if (loading) {
            // Example: a 48 px label animates from 48 down to 24 px while fading from alpha 1 to
            // 0, both over 500 ms with the same interpolator.
            savedTextSize = (int) textView.getTextSize();
            textAnimation = ValueAnimator.ofInt(savedTextSize, savedTextSize / 2).setDuration(500);
            textAnimation.setInterpolator(GlobalUIKitAnimationFactory.GlobalUIKitInterpolatorFactory.getInterpolator(GlobalUIKitAnimationFactory.InterpolatorType.EASY_OUT));
            textAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int textSize = (int) animation.getAnimatedValue();
                    Log.d("uikitdev", "onAnimationUpdate: size -> " + textSize);
                    // Applied in pixels to match the unit of getTextSize above.
                    textView.setTextSize(COMPLEX_UNIT_PX, textSize);
                }
            });
            textAnimation.start();
            textAlphaAnimator = ObjectAnimator.ofFloat(textView, "alpha", 1, 0).setDuration(500);
            textAlphaAnimator.setInterpolator(GlobalUIKitAnimationFactory.GlobalUIKitInterpolatorFactory.getInterpolator(GlobalUIKitAnimationFactory.InterpolatorType.EASY_OUT));
            textAlphaAnimator.addListener(new Animator.AnimatorListener() {
                // Cancelling an Android animator also fires onAnimationEnd, so this flag keeps a
                // cancelled fade from revealing the loading view.
                private boolean canceled = false;

                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (canceled) {
                        return;
                    }
                    loadingView.setVisibility(View.VISIBLE);
                    loadingView.playAnimation();
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    canceled = true;
                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            textAlphaAnimator.start();

            // Both the label and the frame stop taking clicks while loading; the else branch turns
            // both back on.
            textView.setClickable(false);
            setClickable(false);
        } else {
            if (textAnimation != null) {
                textAnimation.cancel();
            }
            if (textAlphaAnimator != null) {
                textAlphaAnimator.cancel();
            }
            // If loading was turned off before the fade finished, the loading view was never shown
            // or started, so there is nothing to hide.
            if (loadingView.isAnimating()) {
                loadingView.cancelAnimation();
                loadingView.setVisibility(View.GONE);
            }
            textView.setClickable(true);
            setClickable(true);

            // Restores the pixel size captured on entry, replacing whatever size the cancelled
            // animator last set.
            textView.setTextSize(COMPLEX_UNIT_PX, savedTextSize);
            textView.setAlpha(1.0f);
        }

        // Recorded only after the transition has been started or undone, so the guard above
        // reflects the finished request.
        isLoading = loading;
    }

    /**
     * 设置文案
     *
     * @param text
     */
    public void setButtonText(String text) {
        if (textView != null) {
            textView.setText(text);
        }
    }

    /**
     * 根据主题设置颜色
     *
     * @param themeType
     */
    public void setButtonTextColorByTheme(int themeType) {
        // Any value other than 2, including -1 from a missing attribute, gets the main text color
        // selector.
        if (themeType == 2) {
            setButtonTextColor(DidiThemeManager.getInstance().getThemeResources(getContext())
                    .getColorStateList(R.attr.global_secondary_button_text_color_selector));
        } else {
            setButtonTextColor(DidiThemeManager.getInstance().getThemeResources(getContext()).getColorStateList(R.attr.global_main_button_text_color_selector));
        }
    }

    /**
     * 设置颜色-选择器
     *
     * @param colors
     */
    public void setButtonTextColor(ColorStateList colors) {
        if (textView != null) {
            textView.setTextColor(colors);
        }
    }

    /**
     * 根据布局更新文字大小
     */
    public void updateTextSize() {
        if (textView != null) {
            // An explicit XML size wins; otherwise sizeType 0 gives 20 sp and 1 gives 12 sp, and
            // any other value leaves the layout's own size.
            if (textSize > 0) {
                textView.setTextSize(COMPLEX_UNIT_PX, textSize);
            } else {
                if (sizeType == 0) {
                    // The one-argument setTextSize uses sp, unlike the pixel unit used for the XML
                    // value.
                    textView.setTextSize(20);
                } else if (sizeType == 1) {
                    textView.setTextSize(12);
                }
            }
        }
    }

    /**
     * 设置字号
     *
     * @param textSize
     */
    public void setButtonTextSize(float textSize) {
        if (textView != null) {
            // Takes sp, while setLoading saves and restores pixels, so a size set here while
            // loading is overwritten when loading ends.
            textView.setTextSize(textSize);
        }
    }

    /**
     * 根据主题设置背景
     *
     * @param <code>@XMLButtonSizeTypeAttr</code>   sizeType
     * @param <code>@XMLButtonThemeTypeAttr</code> themeType
     */
    public void updateBackground(@XMLButtonSizeTypeAttr int sizeType, @XMLButtonThemeTypeAttr int themeType) {
        // Every sizeType other than 0 gets the section drawables; the theme test inside mirrors
        // setButtonTextColorByTheme.
        if (sizeType == 0) {
            if (themeType == 2) {
                setBackground(DidiThemeManager.getInstance().getThemeResources(getContext())
                        .getDrawable(R.attr.global_overall_secondary_button_selector));
            } else {
                setBackground(DidiThemeManager.getInstance().getThemeResources(getContext()).getDrawable(R.attr.global_overall_main_button_selector));
            }
        } else {
            if (themeType == 2) {
                setBackground(DidiThemeManager.getInstance().getThemeResources(getContext())
                        .getDrawable(R.attr.global_section_secondary_button_selector));
            } else {
                setBackground(DidiThemeManager.getInstance().getThemeResources(getContext()).getDrawable(R.attr.global_section_main_button_selector));
            }
        }
    }

    /**
     * 根据主题设置文字背景
     *
     * @param <code>@XMLButtonSizeTypeAttr</code>   sizeType
     * @param <code>@XMLButtonThemeTypeAttr</code> themeType
     */
    public void updateButtonBackground(@XMLButtonSizeTypeAttr int sizeType, @XMLButtonThemeTypeAttr int themeType) {
        // Picks the same four selectors as updateBackground but applies them to the label instead
        // of this frame.
        if (sizeType == 0) {
            if (themeType == 2) {
                setButtonBackground(DidiThemeManager.getInstance().getThemeResources(getContext())
                        .getDrawable(R.attr.global_overall_secondary_button_selector));
            } else {
                setButtonBackground(DidiThemeManager.getInstance().getThemeResources(getContext())
                        .getDrawable(R.attr.global_overall_main_button_selector));
            }
        } else {
            if (themeType == 2) {
                setButtonBackground(DidiThemeManager.getInstance().getThemeResources(getContext())
                        .getDrawable(R.attr.global_section_secondary_button_selector));
            } else {
                setButtonBackground(DidiThemeManager.getInstance().getThemeResources(getContext())
                        .getDrawable(R.attr.global_section_main_button_selector));
            }
        }
    }

    /**
     * 设置文字背景
     *
     * @param drawable
     */
    public void setButtonBackground(Drawable drawable) {
        if (textView != null) {
            textView.setBackground(drawable);
        }
    }

    /**
     * 设置按钮是否可用
     *
     * @param enabled
     */
    public void setButtonEnable(boolean enabled) {
        // Only the label's enabled state changes; this frame's own enabled and clickable flags are
        // untouched.
        if (textView != null) {
            //设置按钮是否可用
            textView.setEnabled(enabled);
        }
    }

    /**
     * Source-only marker for sizeType parameters; it carries no allowed values, so the compiler
     * checks nothing.
     */
    @Retention(RetentionPolicy.SOURCE)
    @Target({ElementType.PARAMETER})
    public @interface XMLButtonSizeTypeAttr {
    }

    /**
     * Source-only marker for themeType parameters, also without a value list.
     */
    @Retention(RetentionPolicy.SOURCE)
    @Target({ElementType.PARAMETER})
    public @interface XMLButtonThemeTypeAttr {
    }
}
