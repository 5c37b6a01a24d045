/*
 * An abstract RelativeLayout base that also implements LoginCustomViewContract; its three
 * constructors pass straight to the matching RelativeLayout constructors, so subclasses can be
 * built from code or inflated from XML.
 */
package com.didi.unifylogin.utils.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public abstract class LoginCustomView extends RelativeLayout implements LoginCustomViewContract {

     public LoginCustomView(Context context) {
          super(context);
     }

     public LoginCustomView(Context context, AttributeSet attrs) {
          super(context, attrs);
     }

     public LoginCustomView(Context context, AttributeSet attrs, int defStyleAttr) {
          super(context, attrs, defStyleAttr);
     }
}
