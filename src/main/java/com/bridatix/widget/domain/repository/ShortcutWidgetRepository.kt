/*
 * Declares what the shortcut widget needs from the data layer. It reads and writes a cached
 * ShortcutWidgetState, which may come back null. It checks location permission, fetches a position
 * and reports login status. It also gives Result-wrapped fetches of saved addresses, passenger
 * info and whether the customer has a ride.
 */
package com.bridatix.widget.domain.repository

import android.location.Location
import com.bridatix.base.basepackage.domain.entitiy.model.MyAddressesModel
import com.bridatix.base.basepackage.domain.entitiy.model.PassengerInfoModel
import com.bridatix.login.domain.entitiy.model.CustomerHasRideModel
import com.bridatix.widget.domain.model.ShortcutWidgetState

interface ShortcutWidgetRepository {
    
    suspend fun getCachedWidgetState(): ShortcutWidgetState?

    suspend fun cacheWidgetState(state: ShortcutWidgetState)
    
    fun isLocationPermissionGranted(): Boolean
    
    suspend fun getCurrentLocation(): Result<Location?>
    
    suspend fun isUserLoggedIn(): Boolean
    
    suspend fun getAddresses(): Result<List<MyAddressesModel>>
    
    suspend fun getPassengerInfo(): Result<PassengerInfoModel>
    
    suspend fun getCustomerHasRide(): Result<CustomerHasRideModel>
}
