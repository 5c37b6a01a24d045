package com.didi.map.outer.model;

import com.didi.map.alpha.maps.internal.MaskLayerControl;

/**
 * {@link MaskLayerControl}的元素对象化
 * 代理了所有在{@link MaskLayerControl}定义的接口
 */
public final class MaskLayer {
    private MaskLayerControl control;

    /**
     * 构建函数
     *
     * @param maskOptions
     * @param maskLayerControl
     */
    public MaskLayer(MaskOptions maskOptions, MaskLayerControl maskLayerControl) {
        // The options are not kept; every method reads or writes through the control.
        this.control = maskLayerControl;
    }

    /**
     * 获取Layer的id
     *
     * @return
     * @link MaskLayerControl#getId()
     */
    public String getId() {
        return control.getId();
    }

    /**
     * 清除Layer
     *
     * @link MaskLayerControl#removeMaskLayer()
     */
    public void remove() {
        // Removal is delegated; this object does not track whether it was already removed.
        control.removeMaskLayer();
    }

    /**
     * 获取Layer的层级
     *
     * @link MaskLayerControl#getZIndex()
     */
    public int getZIndex() {
        return control.getZIndex();
    }

    /**
     * 设置可见性
     *
     * @param visible
     * @link MaskLayerControl#setVisible(boolean)
     */
    public void setVisible(boolean visible) {
        control.setVisible(visible);
    }

    /**
     * 获取可见性状态
     *
     * @link MaskLayerControl#isVisible()
     */
    public boolean isVisible() {
        return control.isVisible();
    }
}
