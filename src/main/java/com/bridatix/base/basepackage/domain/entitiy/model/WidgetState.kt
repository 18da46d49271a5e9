package com.bridatix.base.basepackage.domain.entitiy.model

/**
 * Reordering constants changes their ordinal values and compareTo results.
 */
enum class WidgetState {
    NO_TRIP_OR_BOOKING,    // Hiç trip veya booking yok
    ACTIVE_BOOKING,        // Aktif booking var
    ACTIVE_TRIP,           // Aktif trip var
    LOADING,               // Yükleniyor
    ERROR                  // Hata durumu
}
