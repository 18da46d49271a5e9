package com.bridatix.monitoring.domain.extensions

/**
 * Map'i String değerlerine çevirir ve geçersiz değerleri filtreler
 * Böylece Adjust'a gönderilen değerler güvenli olur
 */
fun Map<String, Any?>.toSafeStringMap(): Map<String, String> =
    this.mapNotNull { (key, value) ->
        try {
            // Null values are dropped, and a toString() that throws drops only that entry instead
            // of failing the whole map.
            value?.let { key to it.toString() }
        } catch (e: Exception) {
            null
        }
    }.toMap()
