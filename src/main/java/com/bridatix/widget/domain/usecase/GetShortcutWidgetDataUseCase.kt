/*
 * Builds the shortcut widget's state from three pieces: booking and trip status, ride and
 * reservation flags, and the home and work addresses. The single execute method first checks
 * location permission, then login, and returns early when either check fails. After that, three
 * independent blocks fill local variables. Each block takes its data either from the repository's
 * fetch calls or from JSON stored in the "widget_update_prefs" SharedPreferences file, and falls
 * back to the last cached widget state. The address result decides between EmptyAddresses,
 * AddressesLoaded and Error. Each state execute returns is first passed to
 * repository.cacheWidgetState, so later calls fall back to whatever this call produced.
 */
package com.bridatix.widget.domain.usecase

import android.content.Context
import com.bridatix.base.basepackage.domain.entitiy.model.MyAddressesModel
import com.bridatix.base.basepackage.domain.entitiy.model.MyLocation
import com.bridatix.base.basepackage.domain.entitiy.type.AddressType
import com.bridatix.widget.data.repository.ShortcutWidgetRepositoryImpl
import com.bridatix.widget.domain.model.ShortcutWidgetState
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import org.json.JSONObject

/**
 * Use case to fetch and combine all data needed for the shortcut widget.
 */
@Singleton
class GetShortcutWidgetDataUseCase @Inject constructor(
    private val repository: ShortcutWidgetRepositoryImpl,
    @ApplicationContext private val context: Context
) {
    /**
     * Execute the widget data fetch and return combined state.
     * 
     * @param fetchAddresses If false, fetch addresses from SharedPreferences or cache
     * @param fetchPassengerInfo If false, fetch passengerInfoData from SharedPreferences or cache
     * @param fetchCustomerHasRide If false, fetch customerHasRideData from SharedPreferences or cache
     * @return Combined state with addresses, bookingStatus, tripStatus, hasRide, hasReservation, hasBooking, hasTrip, and isPackage flag
     */
    suspend fun execute(
        fetchAddresses: Boolean = true,
        fetchPassengerInfo: Boolean = true,
        fetchCustomerHasRide: Boolean = true
    ): ShortcutWidgetState {
        // A flag set to false means that block reads the stored JSON and the cached state instead
        // of calling the repository's fetch method for that data.
        LogInstrumentation.d("GetWidgetData", "execute called - fetchAddresses=$fetchAddresses, fetchPassengerInfo=$fetchPassengerInfo, fetchCustomerHasRide=$fetchCustomerHasRide")
        
        // Check location permission first
        if (!repository.isLocationPermissionGranted()) {
            // The permission check runs before the login check, so a logged-out user without
            // location permission gets NoLocationPermission. Caching it means a later call with
            // fetch flags false finds no AddressesLoaded or EmptyAddresses in the cache, and every
            // fallback below then yields null or false.
            val state = ShortcutWidgetState.NoLocationPermission
            repository.cacheWidgetState(state)
            return state
        }
        
        // Check if user is logged in
        if (!repository.isUserLoggedIn()) {
            // Cached like the permission state, so later cache fallbacks see a state without
            // status fields and use the defaults.
            val state = ShortcutWidgetState.NotLoggedIn
            repository.cacheWidgetState(state)
            return state
        }
        
        // Fetch booking status, trip status, hasBooking, hasTrip and isPackage (conditionally from API or SharedPreferences)
        var bookingStatus: Int? = null
        // These defaults reach the final state whenever neither stored JSON, a fetch result nor a
        // usable cached state supplies a value; a null status means unknown rather than zero.
        var tripStatus: Int? = null
        var hasRide = false
        var hasReservation = false
        var hasBooking = false
        var hasTrip = false
        var isPackage = false
        
        // With passenger info not fetched, the order of preference is stored JSON first, then the
        // cached widget state.
        if (!fetchPassengerInfo) {
            // Try to fetch from SharedPreferences
            val prefs = context.getSharedPreferences("widget_update_prefs", Context.MODE_PRIVATE)
            val passengerInfoDataJson = prefs.getString("passengerInfoData", null)
            // The cache is read up front even when the JSON is present, because the stored JSON
            // carries no isPackage value and that flag must come from the cache.
            val cachedState = repository.getCachedWidgetState()
            
            if (passengerInfoDataJson != null) {
                // Malformed JSON is logged and turned into null, so it falls through to the
                // cached-state fallback instead of throwing out of execute.
                val json = try {
                    JSONObject(passengerInfoDataJson)
                } catch (e: Exception) {
                    LogInstrumentation.e("WidgetData", "Error parsing passengerInfoData", e)
                    null
                }
                if (json != null) {
                    // Parse JSON values - handle null properly
                    bookingStatus = if (json.isNull("bookingStatus")) null else json.getInt("bookingStatus")
                    tripStatus = if (json.isNull("tripStatus")) null else json.getInt("tripStatus")
                    // optBoolean yields false when the key is absent. Here hasBooking and hasTrip
                    // are taken as stored, while the API branch derives them from the status
                    // values.
                    hasBooking = json.optBoolean("hasBooking", false)
                    hasTrip = json.optBoolean("hasTrip", false)
                    
                    // isPackage not in SharedPreferences, take it from cache
                    isPackage = when (cachedState) {
                        is ShortcutWidgetState.AddressesLoaded -> cachedState.isPackage
                        is ShortcutWidgetState.EmptyAddresses -> cachedState.isPackage
                        else -> false
                    }
                    
                    LogInstrumentation.d("WidgetData", "PassengerInfo from SharedPreferences - bookingStatus: $bookingStatus, tripStatus: $tripStatus, hasBooking: $hasBooking, hasTrip: $hasTrip, isPackage: $isPackage (from cache)")
                } else {
                    // Fallback to cached state
                    bookingStatus = when (cachedState) {
                        is ShortcutWidgetState.AddressesLoaded -> cachedState.bookingStatus
                        is ShortcutWidgetState.EmptyAddresses -> cachedState.bookingStatus
                        else -> null
                    }
                    // Like bookingStatus above, each field comes from the cached state only when
                    // it is AddressesLoaded or EmptyAddresses; any other cached state, or none,
                    // gives null or false.
                    tripStatus = when (cachedState) {
                        is ShortcutWidgetState.AddressesLoaded -> cachedState.tripStatus
                        is ShortcutWidgetState.EmptyAddresses -> cachedState.tripStatus
                        else -> null
                    }
                    hasBooking = when (cachedState) {
                        is ShortcutWidgetState.AddressesLoaded -> cachedState.hasBooking
                        is ShortcutWidgetState.EmptyAddresses -> cachedState.hasBooking
                        else -> false
                    }
                    hasTrip = when (cachedState) {
                        is ShortcutWidgetState.AddressesLoaded -> cachedState.hasTrip
                        is ShortcutWidgetState.EmptyAddresses -> cachedState.hasTrip
                        else -> false
                    }
                    isPackage = when (cachedState) {
                        is ShortcutWidgetState.AddressesLoaded -> cachedState.isPackage
                        is ShortcutWidgetState.EmptyAddresses -> cachedState.isPackage
                        else -> false
                    }
                }
            } else {
                // Fallback to cached state if SharedPreferences not available
                bookingStatus = when (cachedState) {
                    is ShortcutWidgetState.AddressesLoaded -> cachedState.bookingStatus
                    is ShortcutWidgetState.EmptyAddresses -> cachedState.bookingStatus
                    else -> null
                }
                // Used when the passengerInfoData key is absent; the field-by-field mapping
                // matches the unparseable-JSON case above.
                tripStatus = when (cachedState) {
                    is ShortcutWidgetState.AddressesLoaded -> cachedState.tripStatus
                    is ShortcutWidgetState.EmptyAddresses -> cachedState.tripStatus
                    else -> null
                }
                hasBooking = when (cachedState) {
                    is ShortcutWidgetState.AddressesLoaded -> cachedState.hasBooking
                    is ShortcutWidgetState.EmptyAddresses -> cachedState.hasBooking
                    else -> false
                }
                hasTrip = when (cachedState) {
                    is ShortcutWidgetState.AddressesLoaded -> cachedState.hasTrip
                    is ShortcutWidgetState.EmptyAddresses -> cachedState.hasTrip
                    else -> false
                }
                isPackage = when (cachedState) {
                    is ShortcutWidgetState.AddressesLoaded -> cachedState.isPackage
                    is ShortcutWidgetState.EmptyAddresses -> cachedState.isPackage
                    else -> false
                }
                LogInstrumentation.d("WidgetData", "PassengerInfo from cache - bookingStatus: $bookingStatus, tripStatus: $tripStatus, hasBooking: $hasBooking, hasTrip: $hasTrip, isPackage: $isPackage")
            }
        } else {
            // Fetch from API
            val passengerInfoResult = repository.getPassengerInfo()
            // getOrNull gives null on failure, so all three values become null or false before the
            // failure check below replaces them.
            val passengerInfoData = passengerInfoResult.getOrNull()
            bookingStatus = passengerInfoData?.bookingStatus
            tripStatus = passengerInfoData?.tripStatus
            isPackage = passengerInfoData?.isPackage ?: false
            
            // Compute hasBooking and hasTrip
            hasBooking = (bookingStatus ?: 0) > 0
            // hasBooking on the line above and hasTrip here are derived from the status: a status
            // of 2 gives true, while null, 0 or -1 gives false.
            hasTrip = (tripStatus ?: 0) > 0
            
            // When the request fails, keep the values from the last cached widget state
            if (passengerInfoResult.isFailure) {
                // On failure, every passenger field is overwritten from the cache, so a failed
                // request keeps the last shown state rather than clearing it. The cache is only
                // read on this path.
                val cachedState = repository.getCachedWidgetState()
                bookingStatus = when (cachedState) {
                    is ShortcutWidgetState.AddressesLoaded -> cachedState.bookingStatus
                    is ShortcutWidgetState.EmptyAddresses -> cachedState.bookingStatus
                    else -> null
                }
                tripStatus = when (cachedState) {
                    is ShortcutWidgetState.AddressesLoaded -> cachedState.tripStatus
                    is ShortcutWidgetState.EmptyAddresses -> cachedState.tripStatus
                    else -> null
                }
                hasBooking = when (cachedState) {
                    is ShortcutWidgetState.AddressesLoaded -> cachedState.hasBooking
                    is ShortcutWidgetState.EmptyAddresses -> cachedState.hasBooking
                    else -> false
                }
                hasTrip = when (cachedState) {
                    is ShortcutWidgetState.AddressesLoaded -> cachedState.hasTrip
                    is ShortcutWidgetState.EmptyAddresses -> cachedState.hasTrip
                    else -> false
                }
                isPackage = when (cachedState) {
                    is ShortcutWidgetState.AddressesLoaded -> cachedState.isPackage
                    is ShortcutWidgetState.EmptyAddresses -> cachedState.isPackage
                    else -> false
                }
            }
            
            // The logged values are either from the API or, after a failure, from the cache; the
            // message does not say which.
            LogInstrumentation.d("WidgetData", "PassengerInfo - bookingStatus: $bookingStatus, tripStatus: $tripStatus, hasBooking: $hasBooking, hasTrip: $hasTrip, isPackage: $isPackage")
        }
        
        // Fetch hasRide and hasReservation (conditionally from API or SharedPreferences)
        if (!fetchCustomerHasRide) {
            // Try to fetch from SharedPreferences
            val prefs = context.getSharedPreferences("widget_update_prefs", Context.MODE_PRIVATE)
            // The ride flags are stored under their own key, separate from passengerInfoData, so
            // one can be present without the other.
            val customerHasRideDataJson = prefs.getString("customerHasRideData", null)
            
            if (customerHasRideDataJson != null) {
                val json = try {
                    JSONObject(customerHasRideDataJson)
                } catch (e: Exception) {
                    LogInstrumentation.e("WidgetData", "Error parsing customerHasRideData", e)
                    null
                }
                if (json != null) {
                    // Both keys must be present and boolean-like. getBoolean throws when a key is
                    // missing, and this line sits outside the parse try, so such an exception
                    // leaves execute without caching a state.
                    hasRide = json.getBoolean("hasRide")
                    hasReservation = json.getBoolean("hasReservation")
                    LogInstrumentation.d("WidgetData", "CustomerHasRide from SharedPreferences - hasRide: $hasRide, hasReservation: $hasReservation")
                } else {
                    // Fallback to cached state
                    val cachedState = repository.getCachedWidgetState()
                    // Reached only when the stored string is not valid JSON; the cached state is
                    // read here because this block does not share the one read for passenger info.
                    hasRide = when (cachedState) {
                        is ShortcutWidgetState.AddressesLoaded -> cachedState.hasRide
                        is ShortcutWidgetState.EmptyAddresses -> cachedState.hasRide
                        else -> false
                    }
                    hasReservation = when (cachedState) {
                        is ShortcutWidgetState.AddressesLoaded -> cachedState.hasReservation
                        is ShortcutWidgetState.EmptyAddresses -> cachedState.hasReservation
                        else -> false
                    }
                }
            } else {
                // Fallback to cached state
                val cachedState = repository.getCachedWidgetState()
                // Reached when the customerHasRideData key is absent; an unusable cached state
                // gives false for both flags.
                hasRide = when (cachedState) {
                    is ShortcutWidgetState.AddressesLoaded -> cachedState.hasRide
                    is ShortcutWidgetState.EmptyAddresses -> cachedState.hasRide
                    else -> false
                }
                hasReservation = when (cachedState) {
                    is ShortcutWidgetState.AddressesLoaded -> cachedState.hasReservation
                    is ShortcutWidgetState.EmptyAddresses -> cachedState.hasReservation
                    else -> false
                }
                LogInstrumentation.d("WidgetData", "CustomerHasRide from cache - hasRide: $hasRide, hasReservation: $hasReservation")
            }
        } else {
            // Fetch from API
            val customerHasRideResult = repository.getCustomerHasRide()
            val customerHasRideData = customerHasRideResult.getOrNull()
            // A failed or empty response gives false here; on failure the block below replaces
            // these values with the cached ones.
            hasRide = customerHasRideData?.hasRide ?: false
            hasReservation = customerHasRideData?.hasReservation ?: false
            // When the request fails, keep the values from the last cached widget state
            if (customerHasRideResult.isFailure) {
                // A failed ride request keeps the last cached flags, mirroring the passenger info
                // fallback above.
                val cachedState = repository.getCachedWidgetState()
                hasRide = when (cachedState) {
                    is ShortcutWidgetState.AddressesLoaded -> cachedState.hasRide
                    is ShortcutWidgetState.EmptyAddresses -> cachedState.hasRide
                    else -> false
                }
                hasReservation = when (cachedState) {
                    is ShortcutWidgetState.AddressesLoaded -> cachedState.hasReservation
                    is ShortcutWidgetState.EmptyAddresses -> cachedState.hasReservation
                    else -> false
                }
            }
            // The message says "from API" even when the values came from the cache after a
            // failure.
            LogInstrumentation.d("WidgetData", "CustomerHasRide from API - hasRide: $hasRide, hasReservation: $hasReservation")
        }
        
        // Conditionally fetch addresses from API or SharedPreferences
        val addressesResult = if (!fetchAddresses) {
            // Try to fetch from SharedPreferences
            val prefs = context.getSharedPreferences("widget_update_prefs", Context.MODE_PRIVATE)
            // Both the stored and fetched paths produce a Result of address models, so the final
            // step below treats them the same way.
            val addressesDataJson = prefs.getString("addressesData", null)
            
            if (addressesDataJson != null) {
                // Any parsing error in this block is caught and becomes a successful empty list,
                // so stored-address problems lead to EmptyAddresses rather than Error.
                try {
                    val json = JSONObject(addressesDataJson)
                    val addresses = mutableListOf<MyAddressesModel>()
                    
                    // Parse Home address
                    val homePlaceId = if (json.isNull("homeAddressPlaceId")) null else json.getString("homeAddressPlaceId")
                    // An address is added only when both place id and main text are present and
                    // non-null. For example, a home place id with a null main text produces no
                    // home entry.
                    val homeMainText = if (json.isNull("homeAddressMainText")) null else json.getString("homeAddressMainText")
                    if (homePlaceId != null && homeMainText != null) {
                        // Coordinates are optional. Location is built only when both latitude and
                        // longitude exist; if one is missing, the address is still added with a
                        // null location.
                        val homeLatitude = if (json.isNull("homeAddressLatitude")) null else json.getDouble("homeAddressLatitude")
                        val homeLongitude = if (json.isNull("homeAddressLongitude")) null else json.getDouble("homeAddressLongitude")
                        val homeLocation = if (homeLatitude != null && homeLongitude != null) {
                            MyLocation(
                                latitude = homeLatitude,
                                longitude = homeLongitude
                            )
                        } else null
                        addresses.add(
                            MyAddressesModel(
                                addressType = AddressType.HOME,
                                mainText = homeMainText,
                                placeId = homePlaceId,
                                location = homeLocation
                            )
                        )
                    }
                    
                    // Parse Work address
                    val workPlaceId = if (json.isNull("workAddressPlaceId")) null else json.getString("workAddressPlaceId")
                    // The work address follows the same presence rules as home: both text fields
                    // are required, and coordinates are optional.
                    val workMainText = if (json.isNull("workAddressMainText")) null else json.getString("workAddressMainText")
                    if (workPlaceId != null && workMainText != null) {
                        val workLatitude = if (json.isNull("workAddressLatitude")) null else json.getDouble("workAddressLatitude")
                        val workLongitude = if (json.isNull("workAddressLongitude")) null else json.getDouble("workAddressLongitude")
                        val workLocation = if (workLatitude != null && workLongitude != null) {
                            MyLocation(
                                latitude = workLatitude,
                                longitude = workLongitude
                            )
                        } else null
                        addresses.add(
                            MyAddressesModel(
                                addressType = AddressType.WORK,
                                mainText = workMainText,
                                placeId = workPlaceId,
                                location = workLocation
                            )
                        )
                    }
                    
                    // The count is 0, 1 or 2, depending on which of the home and work entries had
                    // both required fields.
                    LogInstrumentation.d("WidgetData", "Addresses from SharedPreferences - count: ${addresses.size}")
                    Result.success(addresses)
                } catch (e: Exception) {
                    LogInstrumentation.e("WidgetData", "Error parsing addressesData", e)
                    // A successful empty list here becomes an EmptyAddresses state below, so
                    // status and ride flags still reach the widget.
                    Result.success(emptyList())
                }
            } else {
                // Fallback to cached state if SharedPreferences not available
                val cachedState = repository.getCachedWidgetState()
                // Only AddressesLoaded holds addresses. A cached EmptyAddresses, error or
                // permission state yields an empty list.
                if (cachedState is ShortcutWidgetState.AddressesLoaded) {
                    val addresses = mutableListOf<MyAddressesModel>()
                    // Either address may be null in the cached state; null entries are skipped, so
                    // the list holds zero, one or two models.
                    cachedState.homeAddress?.let { addresses.add(it) }
                    cachedState.workAddress?.let { addresses.add(it) }
                    LogInstrumentation.d("WidgetData", "Addresses from cache - count: ${addresses.size}")
                    Result.success(addresses)
                } else {
                    Result.success(emptyList())
                }
            }
        } else {
            // Fetch from API
            repository.getAddresses()
        }
        
        // Failure is only possible when fetchAddresses is true and repository.getAddresses fails,
        // because every stored-data path above returns success.
        return if (addressesResult.isSuccess) {
            val addresses = addressesResult.getOrNull() ?: emptyList()
            // find returns the first model of each type; further entries of the same type are
            // ignored.
            val homeAddress = addresses.find { it.addressType == AddressType.HOME }
            val workAddress = addresses.find { it.addressType == AddressType.WORK }
            
            // EmptyAddresses is chosen only when neither type is found. With at least one found,
            // AddressesLoaded is used and the other address may be null.
            val state = if (homeAddress == null && workAddress == null) {
                ShortcutWidgetState.EmptyAddresses(
                    bookingStatus = bookingStatus,
                    tripStatus = tripStatus,
                    isPackage = isPackage,
                    hasRide = hasRide,
                    hasReservation = hasReservation,
                    hasBooking = hasBooking,
                    hasTrip = hasTrip
                )
            } else {
                ShortcutWidgetState.AddressesLoaded(
                    homeAddress = homeAddress,
                    workAddress = workAddress,
                    bookingStatus = bookingStatus,
                    tripStatus = tripStatus,
                    isPackage = isPackage,
                    hasRide = hasRide,
                    hasReservation = hasReservation,
                    hasBooking = hasBooking,
                    hasTrip = hasTrip
                )
            }
            // Cache the state
            repository.cacheWidgetState(state)
            LogInstrumentation.d("WidgetData", "Cached widget state: $state")
            state
        } else {
            // When the exception has no message, "Failed to load" is used. The Error state carries
            // only this text, so the status and ride values gathered above are dropped.
            val error = addressesResult.exceptionOrNull()?.message ?: "Failed to load"
            val state = ShortcutWidgetState.Error(error)
            // Cache error state too
            repository.cacheWidgetState(state)
            // Because the Error state is cached, the next call with fetch flags false finds no
            // usable cached fields and falls back to the defaults.
            LogInstrumentation.d("WidgetData", "Cached widget state: $state")
            state
        }
    }
}
