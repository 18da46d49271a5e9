/*
 * Two log event kinds, each paired with its lowercase string value in s.
 */
package com.bridatix.common.utils

enum class LogTypes(val s: String) {
    CLICK("click"), VIEW("view")
}
