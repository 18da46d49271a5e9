package com.bridatix.trip.presentation

// Yields null while the selected center is still unknown.
fun shouldUseYolbil(selectedCenter: Int?, yolbilEnabled: Boolean): Boolean? {
    if (selectedCenter == null) return null
    // A known center other than 1 yields false, never null.
    return selectedCenter == 1 && yolbilEnabled
}
