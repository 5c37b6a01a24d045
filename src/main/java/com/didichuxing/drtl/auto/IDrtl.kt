/*
 * filter decides by isInstance, so an adjuster also accepts subclasses of its target class.
 */
package com.didichuxing.drtl.auto

/**
 * 从右到左适配：把控件的左右属性换成起止属性，界面随语言方向翻转
 */
interface IDrtl<T> {

    fun getTargetClass(): Class<T>

    fun filter(any: Any): Boolean {
        return getTargetClass().isInstance(any)
    }

    fun adjust(target: T)
}
