/*
 * Turns widget states into a flat record, stores it as JSON through DataStoreManager, and turns a
 * stored record back into a state when read. cacheWidgetState tags each record with a state-name
 * string and the current time in milliseconds. getCachedWidgetState treats missing, malformed,
 * null or stale records as a cache miss, and passes the rest to cacheDataToState. That method
 * rebuilds the state from the tag, so the tag strings written on save must match the ones matched
 * on read.
 */
package com.bridatix.widget.data.source

import com.google.gson.Gson
import com.bridatix.base.basepackage.domain.entitiy.model.MyAddressesModel
import com.bridatix.base.basepackage.domain.entitiy.type.AddressType
import com.bridatix.local.datastore.DataStoreManager
import com.bridatix.widget.domain.model.ShortcutWidgetState
import com.bridatix.widget.domain.model.WidgetCacheData
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Widget için cache mekanizması - DataStore ile persist edilen cache
 * Process kill edilse bile cache korunur
 */
@Singleton
class WidgetPreferencesDataSource @Inject constructor(
    private val dataStoreManager: DataStoreManager
) {
    /**
     * One Gson instance handles both directions, turning WidgetCacheData into JSON on save and
     * back again on read.
     */
    private val gson = Gson()

    /**
     * Widget state'i cache'e kaydet (DataStore - persist)
     */
    suspend fun cacheWidgetState(state: ShortcutWidgetState) {
        // Cache data class'ına dönüştür ve JSON olarak kaydet
        val cacheData = when (state) {
            is ShortcutWidgetState.AddressesLoaded -> WidgetCacheData(
                state = "AddressesLoaded",
                homeAddressMainText = state.homeAddress?.mainText,
                homeAddressPlaceId = state.homeAddress?.placeId,
                workAddressMainText = state.workAddress?.mainText,
                workAddressPlaceId = state.workAddress?.placeId,
                bookingStatus = state.bookingStatus,
                tripStatus = state.tripStatus,
                isPackage = state.isPackage,
                hasRide = state.hasRide,
                hasReservation = state.hasReservation,
                lastUpdateTimestamp = System.currentTimeMillis(),
                hasBooking = state.hasBooking,
                hasTrip = state.hasTrip
            )
            is ShortcutWidgetState.NotLoggedIn -> WidgetCacheData(
                state = "NotLoggedIn",
                homeAddressMainText = null,
                homeAddressPlaceId = null,
                workAddressMainText = null,
                workAddressPlaceId = null,
                bookingStatus = null,
                tripStatus = null,
                isPackage = null,
                hasRide = null,
                hasReservation = null,
                lastUpdateTimestamp = System.currentTimeMillis()
            )
            is ShortcutWidgetState.NoLocationPermission -> WidgetCacheData(
                state = "NoLocationPermission",
                homeAddressMainText = null,
                homeAddressPlaceId = null,
                workAddressMainText = null,
                workAddressPlaceId = null,
                bookingStatus = null,
                tripStatus = null,
                isPackage = null,
                hasRide = null,
                hasReservation = null,
                lastUpdateTimestamp = System.currentTimeMillis()
            )
            is ShortcutWidgetState.EmptyAddresses -> WidgetCacheData(
                state = "EmptyAddresses",
                homeAddressMainText = null,
                homeAddressPlaceId = null,
                workAddressMainText = null,
                workAddressPlaceId = null,
                bookingStatus = state.bookingStatus,
                tripStatus = state.tripStatus,
                isPackage = state.isPackage,
                hasRide = state.hasRide,
                hasReservation = state.hasReservation,
                lastUpdateTimestamp = System.currentTimeMillis(),
                hasBooking = state.hasBooking,
                hasTrip = state.hasTrip
            )
            else -> return // Diğer state'ler cache'lenmez
        }
        
        // The NotLoggedIn and NoLocationPermission branches leave out hasBooking and hasTrip, so
        // those two fields take WidgetCacheData's default values. Only the three tagged branches
        // above reach this point.
        val cacheJson = gson.toJson(cacheData)
        // Any state not matched above returns before this save, so whatever record was saved
        // earlier is left unchanged.
        dataStoreManager.saveWidgetCache(cacheJson)
    }

    /**
     * Cache'den widget state'ini oku (DataStore - persist)
     * @return Cache'de varsa ve kullanılabilirse data, yoksa null
     */
    suspend fun getCachedWidgetState(): ShortcutWidgetState? {
        // This is the same JSON string that cacheWidgetState wrote, tag and timestamp included.
        val cacheJson = dataStoreManager.getWidgetCache()
        
        // A null or empty string means nothing was ever cached.
        if (cacheJson.isNullOrEmpty()) {
            return null
        }
        
        // A corrupt or incompatible stored string is read as a miss instead of an error reaching
        // the widget.
        val cacheData = try {
            // Gson returns null when the stored text is the JSON literal null, so the null check
            // below is still needed.
            gson.fromJson(cacheJson, WidgetCacheData::class.java)
        } catch (e: Exception) {
            return null
        }
        
        // Cache 5 dakika geçerli
        return if (cacheData != null && System.currentTimeMillis() - cacheData.lastUpdateTimestamp <= 300000L) {
            // Example: a record written at 1,000,000 ms and read at 1,300,000 ms differs by
            // exactly 300,000, so the inclusive comparison keeps it. Read at 1,300,001 ms, the
            // same record is rejected.
            cacheDataToState(cacheData)
        } else {
            // A stale record is only ignored here; it stays in storage until the next save
            // replaces it.
            null // Cache geçersiz
        }
    }

    /**
     * WidgetCacheData'yı ShortcutWidgetState'e dönüştür
     */
    private fun cacheDataToState(cache: WidgetCacheData): ShortcutWidgetState {
        // An unknown tag does not give null. It gives an Error state, which callers get back as if
        // it were a valid cached value.
        return when (cache.state) {
            "NotLoggedIn" -> ShortcutWidgetState.NotLoggedIn
            "NoLocationPermission" -> ShortcutWidgetState.NoLocationPermission
            "AddressesLoaded" -> {
                // MyAddressesModel oluştur
                val homeAddress = if (cache.homeAddressMainText != null) {
                    // An address is rebuilt only when its mainText was stored. A saved placeId
                    // with no mainText is dropped.
                    MyAddressesModel(
                        addressType = AddressType.HOME,
                        mainText = cache.homeAddressMainText,
                        placeId = cache.homeAddressPlaceId
                    )
                } else null
                
                // Same rule as for home: a null workAddressMainText means no work address, even if
                // workAddressPlaceId was saved.
                val workAddress = if (cache.workAddressMainText != null) {
                    MyAddressesModel(
                        addressType = AddressType.WORK,
                        mainText = cache.workAddressMainText,
                        placeId = cache.workAddressPlaceId
                    )
                } else null
                
                // The nullable flags fall back to false, for example when the JSON has no key for
                // them. bookingStatus and tripStatus pass through unchanged and may be null.
                ShortcutWidgetState.AddressesLoaded(
                    homeAddress = homeAddress,
                    workAddress = workAddress,
                    bookingStatus = cache.bookingStatus,
                    tripStatus = cache.tripStatus,
                    isPackage = cache.isPackage ?: false,
                    hasRide = cache.hasRide ?: false,
                    hasReservation = cache.hasReservation ?: false,
                    hasBooking = cache.hasBooking ?: false,
                    hasTrip = cache.hasTrip ?: false
                )
            }
            "EmptyAddresses" -> {
                // This uses the same fallbacks as AddressesLoaded but has no addresses, matching
                // the null address fields written on save.
                ShortcutWidgetState.EmptyAddresses(
                    bookingStatus = cache.bookingStatus,
                    tripStatus = cache.tripStatus,
                    isPackage = cache.isPackage ?: false,
                    hasRide = cache.hasRide ?: false,
                    hasReservation = cache.hasReservation ?: false,
                    hasBooking = cache.hasBooking ?: false,
                    hasTrip = cache.hasTrip ?: false
                )
            }
            else -> ShortcutWidgetState.Error("Unknown state")
        }
    }

}
