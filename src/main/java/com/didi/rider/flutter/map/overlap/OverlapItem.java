/*
 * Defines what collision handling needs from a map item: a priority flag, an id, a screen-space
 * centre and the size of its collision box.
 */
package com.didi.rider.flutter.map.overlap;

public interface OverlapItem extends Comparable<OverlapItem>{
	/**
	 * 是否为碰撞优先级项
	 */
	boolean isPriority();

	/**
	 * marker  id
	 */
	String getId();

	/**
	 * 返回地图屏幕坐标系上的X轴坐标
	 */
	float getScreenX();

	/**
	 * 返回地图屏幕坐标系上的Y轴坐标
	 */
	float getScreenY();

	/**
	 * 获取view显示宽度，以便构造碰撞区块
	 */
	float getWidth();

	/**
	 * 获取view显示高度，以便构造碰撞区块
	 */
	float getHeight();
}
