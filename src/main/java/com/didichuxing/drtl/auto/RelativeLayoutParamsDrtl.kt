/*
 * Adjusts RelativeLayout.LayoutParams in place. Margins go through adjustMarginParams, then each
 * left/right rule that is set is copied to its start/end counterpart. The original left/right
 * rules stay in the rules array alongside the new ones.
 */
package com.didichuxing.drtl.auto

import android.widget.RelativeLayout
import com.didichuxing.drtl.util.adjustMarginParams
import com.didichuxing.foundation.spi.annotation.SpiService

/**
 * RelativeLayout布局参数
 */
@SpiService(name = "RelativeLayout.LayoutParams")
class RelativeLayoutParamsDrtl : IDrtl<RelativeLayout.LayoutParams> {

    override fun getTargetClass(): Class<RelativeLayout.LayoutParams> {
        return RelativeLayout.LayoutParams::class.java
    }

    override fun adjust(params: RelativeLayout.LayoutParams) {
        // margin_start、margin_end
        adjustMarginParams(params)
        // toLeftOf、alignLeft
        addRuleIfSet(params, RelativeLayout.LEFT_OF, RelativeLayout.START_OF)
        // Each call pairs a physical verb with its relative verb; the left-side pairs come first,
        // then the right-side pairs.
        addRuleIfSet(params, RelativeLayout.ALIGN_LEFT, RelativeLayout.ALIGN_START)
        addRuleIfSet(params, RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_START)
        // toRightOf、alignRight
        addRuleIfSet(params, RelativeLayout.RIGHT_OF, RelativeLayout.END_OF)
        addRuleIfSet(params, RelativeLayout.ALIGN_RIGHT, RelativeLayout.ALIGN_END)
        addRuleIfSet(params, RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.ALIGN_PARENT_END)
    }

    /**
     * 调整RelativeLayout规则
     *
     * @param params 布局参数
     * @param keep   保留
     * @param setter 替换
     */
    private fun addRuleIfSet(params: RelativeLayout.LayoutParams, keep: Int, setter: Int) {
        // A value of 0 in the rules array means the verb is unset, so unset rules add nothing. An
        // anchor id or RelativeLayout.TRUE (-1) counts as set.
        if (params.rules[keep] != 0) {
            // Copies the stored value to the new verb. For example, if rules[LEFT_OF] holds an
            // anchor view's id, START_OF gets that same id. If ALIGN_PARENT_LEFT holds -1,
            // ALIGN_PARENT_START is set to -1.
            params.addRule(setter, params.rules[keep])
        }
    }
}
