/*
 * Reverse-geocodes a coordinate into a province name on the IO dispatcher, using a Turkish locale.
 * On Android 13 and newer it uses the listener-based Geocoder call, and on older versions the
 * blocking call.
 */
package com.bridatix.location.utils

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.os.Build
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import java.util.Locale
import kotlin.coroutines.resume

suspend fun Context.getProvinceSafely(latitude: Double, longitude: Double): String? =
    withContext(Dispatchers.IO) {
        // Returns null when the platform reports no geocoding service.
        if (!Geocoder.isPresent()) return@withContext null
        val geocoder = Geocoder(this@getProvinceSafely, Locale("tr", "TR"))

        try {
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                    // Turns the callback into a suspend result, and both listener methods resume
                    // the coroutine.
                    suspendCancellableCoroutine { cont ->
                        geocoder.getFromLocation(
                            latitude,
                            longitude,
                            /* maxResults = */ 1,
                            object : Geocoder.GeocodeListener {
                                override fun onGeocode(addresses: MutableList<Address>) {
                                    val address = addresses.firstOrNull()
                                    // The province-level adminArea is tried first, then locality;
                                    // an empty address list gives null.
                                    val province = address?.adminArea?.trim()
                                        ?: address?.locality?.trim()
                                    cont.resume(province)
                                }

                                override fun onError(errorMessage: String?) {
                                    // A geocoding error becomes null instead of an exception.
                                    cont.resume(null)
                                }
                            }
                        )
                    }
                }

                else -> {
                    @Suppress("DEPRECATION")
                    val list = geocoder.getFromLocation(latitude, longitude, 1)
                    // Uses the same adminArea-then-locality fallback as the callback path; a null
                    // or empty list gives null.
                    list?.firstOrNull()?.adminArea?.trim() ?: list?.firstOrNull()?.locality?.trim()
                }
            }
        } catch (_: Exception) {
            // An exception from either path, such as an I/O error from the blocking call, becomes
            // null.
            null
        }
    }
