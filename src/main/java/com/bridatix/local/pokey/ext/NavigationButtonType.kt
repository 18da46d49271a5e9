/*
 * Selects which accessibility label a navigation button receives.
 */
package com.bridatix.local.pokey.ext

enum class NavigationButtonType {
    BACK,
    CLOSE
}
