package com.didi.global.globaluikit.popup;

import android.view.View;

import com.didi.global.globaluikit.popup.model.BubbleCloseModel;

class LEGOBubble$3
  implements View.OnClickListener
{
  final LEGOBubble this$0;
  final BubbleCloseModel val$model;

  LEGOBubble$3(LEGOBubble paramLEGOBubble, BubbleCloseModel paramBubbleCloseModel)
  {
    this.this$0 = paramLEGOBubble;
    this.val$model = paramBubbleCloseModel;
  }
  
  /**
   * The close rule is the same as in LEGOBubble: the model's listener gets the bubble if set,
   * otherwise the bubble is dismissed.
   */
  @Override
  public void onClick(View paramView)
  {
    if (this.val$model.listener != null)
    {
      this.val$model.listener.onClose(this.this$0);
      return;
    }
    this.this$0.dismiss();
  }
}
