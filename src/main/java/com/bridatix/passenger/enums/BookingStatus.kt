/*
 * Integer codes for booking states, from creation through driver matching and pickup waiting to
 * conversion into a trip or cancellation.
 */
package com.bridatix.passenger.enums

object BookingStatus {
    const val CREATED = 1
    const val WAITINGFORDRIVERAPPROVE = 2
    const val NOAVAILABLEDRIVER = 3
    const val CONVERTEDTOTRIP = 4
    const val CANCELBYPASSENGER = 5
    const val CANCELBYDRIVER = 6
    const val WAITINGFORPICKUP = 7
    const val WAITINGFORPASSENGERFORPICKUP = 8
    const val CANCELSEARCH = 9
}
