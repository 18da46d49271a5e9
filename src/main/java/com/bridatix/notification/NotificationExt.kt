/*
 * Reads a numeric push type from the JSON string stored in the message data, giving null when the
 * key is absent, the JSON does not parse or the value is -1.
 */
package com.bridatix.notification

import org.json.JSONObject

fun Map<String, String>.getTypeFromNestedData(): Int? {
    return try {
        val dataString = this["data"] ?: return null
        val json = org.json.JSONObject(dataString)
        // The value -1 marks a missing key, so a real type of -1 also falls through to pushType.
        json.optInt("type", -1).takeIf { it != -1 }
            ?: json.optInt("pushType", -1).takeIf { it != -1 }
    } catch (e: Exception) {
        null
    }
}

fun Map<String, String>.getPushType(): Int? {
    // data veya extraData içinden oku
    val dataString = this["data"] ?: this["extraData"] ?: return null
    return runCatching {
        JSONObject(dataString).optInt("type", -1).takeIf { it != -1 }
    }.getOrNull()
}
