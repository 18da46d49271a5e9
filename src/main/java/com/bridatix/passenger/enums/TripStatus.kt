/*
 * Integer codes 1 to 5 for trip states, from active through payment handling.
 */
package com.bridatix.passenger.enums

object TripStatus {
    const val ACTIVE = 1
    const val COMPLETE = 2
    const val INCOMPLETEPROCESS = 3
    const val INPAYMENTPROCESS = 4
    const val WAITINGFORPAYMENTRESULT = 5
}
