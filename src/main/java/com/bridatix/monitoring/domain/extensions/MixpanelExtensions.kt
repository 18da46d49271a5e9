/*
 * Derives an event type's Mixpanel display name: its mixpanel key with each word capitalized, or
 * else its name lower-cased with underscores as spaces, so ADD_TO_CART gives "Add To Cart".
 */
package com.bridatix.monitoring.domain.extensions

import com.bridatix.monitoring.domain.type.EventTypesNew
import java.util.Locale

val EventTypesNew.mixpanelEventName: String get() {
    val key = this.mixpanelKey

    return key?.capitalizeEachWord()
        ?: this.name.lowercase(Locale.ENGLISH)
            .replace("_", " ")
            .capitalizeEachWord()
}

private fun String.capitalizeEachWord(): String {
    return split(" ").joinToString(" ") { word ->
        word.replaceFirstChar { char ->
            if (char.isLowerCase()) char.titlecase(Locale.ENGLISH)
            else char.toString()
        }
    }
}
