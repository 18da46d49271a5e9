/*
 * Booking states as plain Int constants numbered 1 through 9 rather than an enum type. Being const
 * vals, they compile to inline literals wherever they are used.
 */
package com.bridatix.base.basepackage.domain.entitiy.type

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
