/*
 * Adapts data for the Dengage SDK: push messages are checked with the SDK's own test, and
 * attribute maps get snake_case keys and T/F strings turned into booleans.
 */
package com.bridatix.monitoring.domain.extensions

import com.dengage.sdk.util.DengageUtils
import com.google.firebase.messaging.RemoteMessage

fun RemoteMessage.isFromDengage(): Boolean {
    return DengageUtils.showDengageNotification(data)
}

fun Map<String, Any?>?.toDengageHashMap(): HashMap<String, Any?>? {
    // Keys that collide after conversion, such as "A b" and "a b", keep only the last value.
    return this?.entries
        ?.associate { (rawKey, rawValue) ->

            val key = rawKey.toSnakeCase()

            val value = when (rawValue) {
                "T", "t" -> true
                "F", "f" -> false
                else -> rawValue
            }

            key to value
        }?.let { HashMap(it) }
}

fun String.toSnakeCase(): String {
    return lowercase().replace(" ", "_")
}
