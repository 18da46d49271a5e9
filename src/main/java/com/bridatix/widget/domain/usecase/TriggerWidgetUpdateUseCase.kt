/*
 * Pushes partial ride, booking and address changes to the placed shortcut widgets without
 * refetching everything. execute runs on the IO dispatcher and first checks that at least one
 * widget of either size exists. It then merges the non-null arguments into the repository's cached
 * state through updateCache. Next it stores each non-null argument as a JSON string in the
 * widget_update_prefs preferences. Finally it sends each provider an update broadcast with its own
 * widget IDs, so the cache and preferences are both written before any broadcast goes out.
 */
package com.bridatix.widget.domain.usecase

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import com.bridatix.base.basepackage.domain.entitiy.model.MyAddressesModel
import com.bridatix.base.basepackage.domain.entitiy.model.MyLocation
import com.bridatix.base.basepackage.domain.entitiy.type.AddressType
import com.bridatix.widget.data.repository.ShortcutWidgetRepositoryImpl
import com.bridatix.widget.domain.model.AddressesData
import com.bridatix.widget.domain.model.CustomerHasRideData
import com.bridatix.widget.domain.model.PassengerInfoData
import com.bridatix.widget.domain.model.ShortcutWidgetState
import com.bridatix.widget.presentation.MartiShortcutWidgetProvider
import com.bridatix.widget.presentation.MartiShortcutWidgetProvider4x2
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Singleton
class TriggerWidgetUpdateUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
    private val repository: ShortcutWidgetRepositoryImpl
) {
    
    /**
     * Each argument is optional, and one left null changes neither its cached fields nor its
     * preferences key, so callers can send just the part that changed.
     */
    suspend fun execute(
        passengerInfoData: PassengerInfoData? = null,
        customerHasRideData: CustomerHasRideData? = null,
        addressesData: AddressesData? = null
    ) {
        // The whole body runs on the IO dispatcher, whatever thread the caller is on; this
        // includes the cache read and write and the preferences edit.
        withContext(Dispatchers.IO) {
        val appWidgetManager = AppWidgetManager.getInstance(context)
        
        // Karesel widget IDs
        val karesselWidgetIds = appWidgetManager.getAppWidgetIds(
            ComponentName(context, MartiShortcutWidgetProvider::class.java)
        )
        
        // 4x2 widget IDs
        val karesselWidgetIds4x2 = appWidgetManager.getAppWidgetIds(
            ComponentName(context, MartiShortcutWidgetProvider4x2::class.java)
        )
        
        val allWidgetIds = karesselWidgetIds + karesselWidgetIds4x2
        
        // With no widget placed, execute returns here before touching anything, so neither the
        // cache nor the preferences receive this data.
        if (allWidgetIds.isEmpty()) {
            return@withContext
        }
        
        // First, update the cache with new data
        updateCache(passengerInfoData, customerHasRideData, addressesData)
        
        // Then save the new data to SharedPreferences for widget update
        val prefs = context.getSharedPreferences("widget_update_prefs", Context.MODE_PRIVATE)
        // A single editor collects all three keys, so they are applied together by the apply call
        // below.
        val editor = prefs.edit()
        
        if (passengerInfoData != null) {
            val json = org.json.JSONObject().apply {
                // JSONObject.NULL keeps the key in the JSON with an explicit null; putting a plain
                // null would remove the key instead.
                put("bookingStatus", passengerInfoData.bookingStatus ?: org.json.JSONObject.NULL)
                put("tripStatus", passengerInfoData.tripStatus ?: org.json.JSONObject.NULL)
                put("hasBooking", passengerInfoData.hasBooking)
                put("hasTrip", passengerInfoData.hasTrip)
            }
            LogInstrumentation.d("TriggerWidgetUpdate", "Writing PassengerInfoData - bookingStatus=${passengerInfoData.bookingStatus}, hasBooking=${passengerInfoData.hasBooking}, hasTrip=${passengerInfoData.hasTrip}")
            // This replaces any earlier passengerInfoData string, and the other two keys keep
            // their previous values unless their arguments are given.
            editor.putString("passengerInfoData", json.toString())
        }
        
        if (customerHasRideData != null) {
            val json = org.json.JSONObject().apply {
                put("hasRide", customerHasRideData.hasRide)
                put("hasReservation", customerHasRideData.hasReservation)
            }
            editor.putString("customerHasRideData", json.toString())
        }
        
        // All eight fields are always written, null ones as JSON null, so a reader finds the same
        // set of keys every time.
        if (addressesData != null) {
            val json = org.json.JSONObject().apply {
                put("homeAddressPlaceId", addressesData.homeAddressPlaceId ?: org.json.JSONObject.NULL)
                put("homeAddressMainText", addressesData.homeAddressMainText ?: org.json.JSONObject.NULL)
                put("homeAddressLatitude", addressesData.homeAddressLatitude ?: org.json.JSONObject.NULL)
                put("homeAddressLongitude", addressesData.homeAddressLongitude ?: org.json.JSONObject.NULL)
                put("workAddressPlaceId", addressesData.workAddressPlaceId ?: org.json.JSONObject.NULL)
                put("workAddressMainText", addressesData.workAddressMainText ?: org.json.JSONObject.NULL)
                put("workAddressLatitude", addressesData.workAddressLatitude ?: org.json.JSONObject.NULL)
                put("workAddressLongitude", addressesData.workAddressLongitude ?: org.json.JSONObject.NULL)
            }
            editor.putString("addressesData", json.toString())
        }
        
        // apply updates the in-memory preferences immediately and writes to disk in the
        // background. Code in this process reading this preferences file therefore sees the new
        // strings by the time the broadcasts below are sent.
        editor.apply()
        
        // Send update broadcasts, each provider with the IDs of its own size
        mapOf(MartiShortcutWidgetProvider::class.java to karesselWidgetIds, MartiShortcutWidgetProvider4x2::class.java to karesselWidgetIds4x2)
            .filterValues { it.isNotEmpty() }.forEach { (provider, widgetIds) ->
            val intent = Intent(context, provider).apply {
                action = android.appwidget.AppWidgetManager.ACTION_APPWIDGET_UPDATE
                putExtra(android.appwidget.AppWidgetManager.EXTRA_APPWIDGET_IDS, widgetIds)
            }
            // One broadcast goes to each provider that has widgets, so at most two are sent in
            // all.
            context.sendBroadcast(intent)
        }
        }
    }
    
    /**
     * Merges new data into the cached state field by field: a new value wins, while a null
     * argument or null field falls back to the cached value, so nothing can be cleared to null
     * this way. Example: take a cached AddressesLoaded with hasBooking=false and a home address. A
     * call with only passengerInfoData hasBooking=true keeps the home and work addresses and
     * caches hasBooking=true.
     */
    private suspend fun updateCache(
        passengerInfoData: PassengerInfoData?,
        customerHasRideData: CustomerHasRideData?,
        addressesData: AddressesData?
    ) {
        // Get current cached state
        val currentState = repository.getCachedWidgetState()
        
        // Only update if we have AddressesLoaded or EmptyAddresses state
        val updatedState = when (currentState) {
            is ShortcutWidgetState.AddressesLoaded -> {
                // Convert AddressesData to MyAddressesModel if provided
                val homeAddress = if (addressesData != null && addressesData.homeAddressPlaceId != null) {
                    // Create MyAddressesModel from AddressesData
                    MyAddressesModel(
                        placeId = addressesData.homeAddressPlaceId,
                        mainText = addressesData.homeAddressMainText,
                        location = if (addressesData.homeAddressLatitude != null && addressesData.homeAddressLongitude != null) {
                            // Coordinates become a location only when both latitude and longitude
                            // are present. Otherwise the new home address carries a null location,
                            // replacing the cached one even if that had coordinates.
                            MyLocation(
                                latitude = addressesData.homeAddressLatitude,
                                longitude = addressesData.homeAddressLongitude
                            )
                        } else null,
                        addressType = AddressType.HOME
                    )
                } else {
                    // Keep existing home address
                    currentState.homeAddress
                }
                
                // As for home, the work address is replaced only when the new data has a work
                // placeId, so a home-only update keeps the cached work address.
                val workAddress = if (addressesData != null && addressesData.workAddressPlaceId != null) {
                    // Create MyAddressesModel from AddressesData
                    MyAddressesModel(
                        placeId = addressesData.workAddressPlaceId,
                        mainText = addressesData.workAddressMainText,
                        location = if (addressesData.workAddressLatitude != null && addressesData.workAddressLongitude != null) {
                            MyLocation(
                                latitude = addressesData.workAddressLatitude,
                                longitude = addressesData.workAddressLongitude
                            )
                        } else null,
                        addressType = AddressType.WORK
                    )
                } else {
                    // Keep existing work address
                    currentState.workAddress
                }
                
                // copy keeps every field not named here. The EmptyAddresses branch below does the
                // same merge of status and ride flags but ignores addressesData entirely.
                currentState.copy(
                    homeAddress = homeAddress,
                    workAddress = workAddress,
                    bookingStatus = passengerInfoData?.bookingStatus ?: currentState.bookingStatus,
                    tripStatus = passengerInfoData?.tripStatus ?: currentState.tripStatus,
                    hasBooking = passengerInfoData?.hasBooking ?: currentState.hasBooking,
                    hasTrip = passengerInfoData?.hasTrip ?: currentState.hasTrip,
                    hasRide = customerHasRideData?.hasRide ?: currentState.hasRide,
                    hasReservation = customerHasRideData?.hasReservation ?: currentState.hasReservation
                )
            }
            is ShortcutWidgetState.EmptyAddresses -> {
                // Update empty state with new data
                currentState.copy(
                    bookingStatus = passengerInfoData?.bookingStatus ?: currentState.bookingStatus,
                    tripStatus = passengerInfoData?.tripStatus ?: currentState.tripStatus,
                    hasBooking = passengerInfoData?.hasBooking ?: currentState.hasBooking,
                    hasTrip = passengerInfoData?.hasTrip ?: currentState.hasTrip,
                    hasRide = customerHasRideData?.hasRide ?: currentState.hasRide,
                    hasReservation = customerHasRideData?.hasReservation ?: currentState.hasReservation
                )
            }
            else -> {
                // For any other state, don't update cache
                LogInstrumentation.w("TriggerWidgetUpdate", "Current state is not AddressesLoaded or EmptyAddresses, skipping cache update")
                // This is also reached when nothing is cached, since null matches neither type.
                // The return leaves only updateCache, so execute still writes the preferences and
                // sends the broadcasts.
                return
            }
        }
        
        // Save updated state to cache
        repository.cacheWidgetState(updatedState)
        // The logged values come from the arguments, so they print null when no passengerInfoData
        // was passed, even though the cached state kept its old flags.
        LogInstrumentation.d("TriggerWidgetUpdate", "Updated cache with new data - hasBooking=${passengerInfoData?.hasBooking}, hasTrip=${passengerInfoData?.hasTrip}")
    }
}
