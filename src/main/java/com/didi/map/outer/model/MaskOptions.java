package com.didi.map.outer.model;

/**
 * 生成{@link MaskLayer}对象的配置参数
 */
public class MaskOptions {
    /**
     * 初始化 MaskOptions
     */
    public MaskOptions() {

    }

    /**
     * 设置MaskLayer的层级
     *
     * @param index
     * @return
     */
    public MaskOptions setZIndex(int index) {
        // Setters return this for chaining; no value is range-checked.
        this.zIndex = index;
        return this;
    }

    /**
     * 获取Mask的层级
     */
    public int getZIndex() {
        return zIndex;
    }

    /**
     * 设置动画持续时间
     *
     * @param duration
     * @return
     */
    public MaskOptions setDuration(long duration) {
        // Stored as given, with no unit conversion or bounds check.
        this.duration = duration;
        return this;
    }

    /**
     * 设置蒙层的填充色
     *
     * @param color
     * @return
     */
    public MaskOptions setColor(int color) {
        this.color = color;
        return this;
    }

    /**
     * 获取蒙层的填充色
     */
    public int getColor() {
        // Returns 0 until setColor is called.
        return color;
    }

    /**
     * Mask的层级信息
     */
    private int zIndex = 0;

    /**
     * 动画持续时间
     */
    private long duration = 0;

    /**
     * 蒙层的填充色
     */
    private int color = 0;
}
