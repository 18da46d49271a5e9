/*
 * Turns free-form analytics parameters into Firebase Analytics form. One function normalizes a
 * single key, and the bundle function applies it to every key, resolves collisions with numeric
 * suffixes, and stores booleans, parcelables and serializables as strings. toBundle instead copies
 * a map into a bundle with its keys unchanged and each value under its native type.
 */
package com.bridatix.monitoring.domain.extensions

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import java.util.Locale

private val FIREBASE_ANALYTICS_RESERVED_PARAM_PREFIXES = listOf("firebase_", "google_", "ga_")
private const val FIREBASE_ANALYTICS_PARAM_MAX_LENGTH = 40

private fun String.startsWithReservedFirebaseAnalyticsPrefix(): Boolean {
    return FIREBASE_ANALYTICS_RESERVED_PARAM_PREFIXES.any { prefix ->
        startsWith(prefix)
    }
}

fun String.toFirebaseAnalyticsParameterKey(): String {
    // Example: "  Add to Cart! " is lower-cased and trimmed, each run of other characters becomes
    // one underscore ("add_to_cart_"), and the outer underscores are stripped, giving
    // "add_to_cart"; a key of only symbols becomes "param".
    val sanitized = lowercase(Locale.ENGLISH)
        .trim()
        .replace(Regex("[^a-z0-9]+"), "_")
        .replace(Regex("^_+|_+$"), "")
        .ifBlank { "param" }

    // A reserved prefix is kept but shadowed, so "ga_session" becomes "p_ga_session".
    val withValidPrefix = if (sanitized.startsWithReservedFirebaseAnalyticsPrefix()) {
        "p_$sanitized"
    } else {
        sanitized
    }

    // The "param" fallback keeps the string non-empty here, so first() cannot throw; "1st_item"
    // becomes "p_1st_item".
    val withValidStart = if (withValidPrefix.first().isDigit()) {
        "p_$withValidPrefix"
    } else {
        withValidPrefix
    }

    // Truncation runs last, so any added prefix counts toward the 40-character limit.
    return withValidStart.take(FIREBASE_ANALYTICS_PARAM_MAX_LENGTH)
}

/**
 * Returns a copy of this bundle whose keys are normalized to Firebase Analytics
 * parameter keys. Keys that collide after normalization get a numeric suffix;
 * null values are skipped.
 */
fun Bundle.withFirebaseAnalyticsParameterKeys(): Bundle {
    // An empty bundle is returned as is rather than copied.
    if (keySet().isEmpty()) return this

    return Bundle().also { sanitized ->
        val usedKeys = mutableSetOf<String>()

        keySet().forEach { originalKey ->
            var safeKey = originalKey.toFirebaseAnalyticsParameterKey()

            // The first duplicate gets "_2", then "_3" and so on, and the base is cut so that base
            // plus suffix fits in 40 characters; two keys that both normalize to "price" give
            // "price" and "price_2".
            var suffix = 2
            while (safeKey in usedKeys) {
                val suffixText = "_$suffix"
                val maxBaseLength = (FIREBASE_ANALYTICS_PARAM_MAX_LENGTH - suffixText.length).coerceAtLeast(1)
                safeKey = (originalKey.toFirebaseAnalyticsParameterKey()
                    .take(maxBaseLength) + suffixText)
                    .take(FIREBASE_ANALYTICS_PARAM_MAX_LENGTH)
                suffix++
            }

            when (val value = get(originalKey)) {
                is String -> sanitized.putString(safeKey, value)
                is Int -> sanitized.putInt(safeKey, value)
                is Boolean -> sanitized.putString(safeKey, value.toString())
                is Long -> sanitized.putLong(safeKey, value)
                is Float -> sanitized.putDouble(safeKey, value.toDouble())
                is Double -> sanitized.putDouble(safeKey, value)
                is Parcelable -> sanitized.putString(safeKey, value.toString())
                is Serializable -> sanitized.putString(safeKey, value.toString())
                // A null value is skipped before its key is recorded, so it never reserves a name.
                null -> return@forEach
                else -> sanitized.putString(safeKey, value.toString())
            }

            usedKeys += safeKey
        }
    }
}

fun Map<String, Any>?.toBundle(): Bundle {
    val bundle = Bundle()
    // A null map yields an empty bundle, and booleans and floats keep their own types here.
    this?.forEach { (key, value) ->
        when (value) {
            is String -> bundle.putString(key, value)
            is Int -> bundle.putInt(key, value)
            is Boolean -> bundle.putBoolean(key, value)
            is Long -> bundle.putLong(key, value)
            is Float -> bundle.putFloat(key, value)
            is Double -> bundle.putDouble(key, value)
            is Parcelable -> bundle.putParcelable(key, value)
            is Serializable -> bundle.putSerializable(key, value)
            else -> bundle.putString(key, value.toString()) // Default to String if type is unknown
        }
    }
    return bundle
}
