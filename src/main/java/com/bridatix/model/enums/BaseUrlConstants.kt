/*
 * String keys that name the base URL for each backend service.
 */
package com.bridatix.model.enums

object BaseUrlConstants {
    const val PASSENGER_BASE_URL = "passengerBaseUrl"
    const val SOCKET_BASE_URL= "socketBaseUrl"
    const val MARTI_BASE_URL = "martiRiderBaseUrl"
}
