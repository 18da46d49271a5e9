/*
 * Holds search text plus the user's position, which may be null.
 */
package com.bridatix.model.request.passengerrequest

import com.bridatix.model.mopedmodels.LatLonModel

data class AddressSearchRequest(
    val text : String,
    val userLocation: LatLonModel?
)
