package com.didi.resouce.monitor.screenlightness;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class ScreenBrightnessController$1 extends Handler {

   final ScreenBrightnessController this$0;

   ScreenBrightnessController$1(ScreenBrightnessController screenbrightnesscontroller, Looper looper) {
        super(looper);
        this.this$0 = screenbrightnesscontroller;
   }

   /**
    * Message 1 applies arg1 as the level, additively. With a minimum of 10 and a delay of 5000,
    * brightness drops to 0.10 after 5 s, and a new 5 s dim is scheduled because 10 is nonzero.
    */
   @Override
   public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if(msg.what == 1)
           this$0.updateBrightness(msg.arg1, true);
   }
}
