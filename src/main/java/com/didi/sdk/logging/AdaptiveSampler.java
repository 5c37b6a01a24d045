package com.didi.sdk.logging;

import androidx.annotation.RestrictTo;

/**
 * 根据调用的时间间距自适应采样
 *
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
class AdaptiveSampler implements Sampler {

    /**
     * 最小间隔(毫秒)
     */
    private long minOffset;

    /**
     * 最大间隔 (毫秒)
     */
    private long maxOffset;

    /**
     * 收集日志时间范围的下限，在时间范围内的日志会被统计
     */
    long lowerBound;

    /**
     * 收集日志时间范围的上限，在时间范围内的日志会被统计
     */
    long upperBound;

    /**
     * 0xf means the bounds are re-checked on every 16th call. The value is always a run of low 1
     * bits, or zero.
     */
    private volatile long mask = 0xf;   // 低位全1，计数器与其相与结果等于 mask 时进行调节

    private long counter = 0;

    /**
     * @param minOffset 直接依赖的offest，相对now，统计的日志在此约束之后
     * @param maxOffset 间接依赖的offest，相对now，统计的日志在此约束之前
     * @param now       以此时为准计算
     */
    AdaptiveSampler(long minOffset, long maxOffset, long now) {
        this.minOffset = minOffset;
        this.maxOffset = maxOffset;
        lowerBound = now + minOffset;
        upperBound = now + maxOffset;
    }

    AdaptiveSampler() {
        this(100, 800, System.currentTimeMillis());
    }

    /**
     * @param timestamp 日志时间戳
     * @return false 表示本次需要进行检查
     */
    @Override
    public final boolean sample(long timestamp) {
        // 每 mask+1 次调节一次：早于下界就扩大 mask，超出上界就缩小 mask
        long maskResult = counter++ & mask;
        // When mask is 0, every call adapts and returns false.
        boolean isAdapt = maskResult == mask;

        if (isAdapt) {   // 可调节
            // A call sooner than minOffset after the last adjustment means logging is busy, so
            // checks become sparser.
            if (timestamp < lowerBound) {
                widenMask();
            }
            updateBounds(timestamp);    // 时间和mask联动
        } else {    // 不可调节，观察是否要剔除这个点，避免这个点把时间范围撑大了
            // A call later than maxOffset after the last adjustment means logging slowed down, so
            // check now and adjust more often.
            if (timestamp > upperBound) {    // 在较大的范围
                shrinkMask();
                updateBounds(timestamp);
                return false;
            }
        }
        return !isAdapt;
    }

    /**
     * 根据参考时间点设置下次有效的日志时间
     *
     * @param now 以此时为参照
     */
    private void updateBounds(long now) {
        lowerBound = now + minOffset;
        upperBound = now + maxOffset;
    }

    /**
     * mask 左移一位并补1，降低调节频率
     */
    private void widenMask() {
        // Caps the mask at 0xffff, which is one adjustment per 65536 calls.
        if (mask >= 0xffff) {  // mask 已经很疏
            return;
        }
        mask = (mask << 1L) | 1L;
    }

    /**
     * mask 右移两位，提高调节频率
     */
    private void shrinkMask() {
        // Drops two bits, e.g. 0xf to 0x3. From 0x3 it drops to 0, where every call is checked.
        mask = mask >>> 2;
    }

}
