package com.bridatix.trip.presentation

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

/**
 * If the flow ends with no non-null value, first() throws NoSuchElementException.
 */
internal class DriverBadgesLoader(private val tripVM: TripVM) {
    // Suspends until the first non-null badges value is emitted
    suspend operator fun invoke() = tripVM.driverBadgesFlow.filterNotNull().first()
}
