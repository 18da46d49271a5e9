package com.bridatix.base.utils.extensions

import androidx.appcompat.widget.SwitchCompat

const val SWITCH_COMPAT_IGNORE_TAG = "SWITCH_COMPAT_IGNORE_TAG"

/**
 * Değeri, tag geçici olarak SWITCH_COMPAT_IGNORE_TAG iken ayarlar; ardından tag temizlenir.
 */
fun SwitchCompat.isCheckedWithIgnoreTag(isChecked: Boolean) {
    // Listeners checking the tag can skip this programmatic change. Any earlier tag is lost.
    tag = SWITCH_COMPAT_IGNORE_TAG
    this.isChecked = isChecked
    tag = null
}
