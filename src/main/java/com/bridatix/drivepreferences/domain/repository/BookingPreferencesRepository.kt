/*
 * Declares the data contract for booking preferences. Callers read rows per vehicle type or for
 * the menu, save maps of selections, and read or save the ask-every-trip flag. Most results come
 * back as Flows.
 */
package com.bridatix.drivepreferences.domain.repository

import com.bridatix.drivepreferences.domain.entity.BookingPreferenceRow
import kotlinx.coroutines.flow.Flow

interface BookingPreferencesRepository {
    fun getBookingPreferenceRows(vehicleTypeId: Int): Flow<List<BookingPreferenceRow>>
    fun getMenuBookingPreferenceRows(): Flow<List<BookingPreferenceRow>>
    fun saveBookingPreferences(selections: Map<Int, Int>): Flow<Unit>
    fun saveMenuBookingPreferences(selections: Map<Int, Int>, askEveryTrip: Boolean): Flow<Unit>
    fun getBookingPreferencesAskEveryTrip(): Flow<Boolean>
    fun getBookingPreferencesAskEveryTripOrNull(): Flow<Boolean?>
    fun saveBookingPreferencesAskEveryTrip(askEveryTrip: Boolean): Flow<Unit>
    /**
     * This method is suspending rather than flow-based, and
     * BuildBookingPreferencesForRequestUseCase wraps it in a flow.
     */
    suspend fun buildPreferencesForRequest(vehicleTypeId: Int): Map<Int, String>
}
