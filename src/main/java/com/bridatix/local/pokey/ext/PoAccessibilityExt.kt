/*
 * Gives a navigation view a localized spoken description looked up through PoKeys, based on
 * whether it goes back or closes. It also makes the view clickable and focusable for accessibility
 * services.
 */
package com.bridatix.local.pokey.ext

import android.view.View
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys

/**
 * Dışarıdan gelen NavigationButtonType'a göre this(View).accessibilityText değerini tespit eder ve uygular
 */
fun View.setAccessibilityNavigationButton(
    type: NavigationButtonType
) {
    when (type) {
        NavigationButtonType.BACK -> {
            this.contentDescription = PoKeys.get(PoKeyProperties.accessibilityGoBackText)
        }

        NavigationButtonType.CLOSE -> {
            this.contentDescription = PoKeys.get(PoKeyProperties.accessibilityCloseText)
        }
    }

    // These flags are set after the description for both types, so any view passed in becomes an
    // accessibility target.
    this.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
    this.isClickable = true
    this.isFocusable = true
}
