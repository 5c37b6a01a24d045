package com.didi.rlab.uni_foundation.device;

/**
 * <p>
 * <b>DESC</b>： 提供原生设备信息查询 <br/>
 * <b>USAGE</b>： <br/>
 */
public interface BusinessAgent {

    // 电池电量，0-1
    public double getBatteryLevel();

    // 设备型号
    public String getModel();

    // 设备品牌
    public String getBrand();

    // 设备音量,0-1
    public double getOutputVolume();

    //屏幕宽度,像素
    public double getScreenWidth();

    //屏幕高度,像素
    public double getScreenHeight();

    /**
     * Called when the agent is no longer needed; DeviceServiceImpl holds nothing to free here.
     */
    public void release();

}
