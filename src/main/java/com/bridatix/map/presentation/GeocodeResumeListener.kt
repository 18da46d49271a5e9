/*
 * Adapts Geocoder's callback listener to a suspended coroutine. Results resume it normally, and
 * errors resume it with an exception.
 */
package com.bridatix.map.presentation

import android.location.Address
import android.location.Geocoder
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class GeocodeResumeListener(
    private val continuation: CancellableContinuation<List<Address>>
) : Geocoder.GeocodeListener {
    override fun onGeocode(results: MutableList<Address>) {
        continuation.resume(results)
    }

    override fun onError(errorMessage: String?) {
        // A null message still produces an exception, with the text "null" in its message.
        continuation.resumeWithException(RuntimeException("Geocoder error: $errorMessage"))
    }
}
