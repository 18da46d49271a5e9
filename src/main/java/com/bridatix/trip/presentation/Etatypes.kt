package com.bridatix.trip.presentation

/**
 * Source of the in-trip ETA. The ordinal is what the passenger config stores: 0 (the default)
 * for the navigation route, 1 when the trip ETA source is enabled.
 */
enum class Etatypes {
    NAVIGATION,
    YOLBIL
}
