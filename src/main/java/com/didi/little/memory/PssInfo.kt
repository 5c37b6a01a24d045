/*
 * Holds three Pss figures for one memory area, with a compact toString.
 */
package com.didi.little.memory

data class PssInfo(val total: Int, val privateDirty: Int, val privateShare: Int) {
    override fun toString(): String =
        "Pss(total=$total, privateDirty=$privateDirty, privateShare=$privateShare)"
}
