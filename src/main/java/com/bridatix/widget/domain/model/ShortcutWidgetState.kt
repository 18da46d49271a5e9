package com.bridatix.widget.domain.model

import com.bridatix.base.basepackage.domain.entitiy.model.MyAddressesModel

/**
 * Sealed, so a when over the state must handle every case. AddressesLoaded and EmptyAddresses
 * carry the same booking, trip, package, ride and reservation fields with the same defaults, so a
 * field added to one should be added to the other to keep them interchangeable.
 */
sealed class ShortcutWidgetState {
    /**
     * Loading state
     */
    object Loading : ShortcutWidgetState()
    
    /**
     * User is not logged in
     */
    object NotLoggedIn : ShortcutWidgetState()
    
    /**
     * No location permission
     */
    object NoLocationPermission : ShortcutWidgetState()
    
    /**
     * Error occurred
     */
    data class Error(val message: String) : ShortcutWidgetState()
    
    /**
     * State where addresses are loaded; either address may be missing
     */
    data class AddressesLoaded(
        val homeAddress: MyAddressesModel?,
        val workAddress: MyAddressesModel?,
        val bookingStatus: Int? = null,
        val tripStatus: Int? = null,
        val isPackage: Boolean = false,
        val hasRide: Boolean = false,
        val hasReservation: Boolean = false,
        val hasBooking: Boolean = false,
        val hasTrip: Boolean = false,
    ) : ShortcutWidgetState()
    
    /**
     * State where both addresses are missing
     */
    data class EmptyAddresses(
        val bookingStatus: Int? = null,
        val tripStatus: Int? = null,
        val isPackage: Boolean = false,
        val hasRide: Boolean = false,
        val hasReservation: Boolean = false,
        val hasBooking: Boolean = false,
        val hasTrip: Boolean = false,
    ) : ShortcutWidgetState()
}
