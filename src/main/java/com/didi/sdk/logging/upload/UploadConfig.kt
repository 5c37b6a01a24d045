/*
 * Holds an enabled flag, a limit and a tag. Each setter returns the same instance so calls can be
 * chained. Until something is set, the config is disabled, with limit 0 and no tag.
 */
package com.didi.sdk.logging.upload

class UploadConfig<T> {
    private var enabled = false
    private var limit = 0
    private var tag: String? = null

    val isEnabled: Boolean
        get() = enabled

    fun getLimit(): Int {
        return limit
    }

    fun getTag(): String? {
        return tag
    }

    fun setEnabled(enabled: Boolean): UploadConfig<T> {
        this.enabled = enabled
        return this
    }

    fun setLimit(limit: Int): UploadConfig<T> {
        this.limit = limit
        return this
    }

    fun setTag(tag: String?): UploadConfig<T> {
        this.tag = tag
        return this
    }
}
