/*
 * Fixed Int trip status codes one through eight; raw Int statuses are compared against these, as
 * isRelevantTripStatus does.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

object TripStatus {
    const val ACTIVE = 1
    const val COMPLETE = 2
    const val INCOMPLETEPROCESS = 3
    const val INPAYMENTPROCESS = 4
    const val WAITINGFORPAYMENTRESULT = 5
    const val FARE_APPROVAL_REQUIRED = 6
    const val FARE_APPROVAL_REJECTED = 7
    const val FARE_APPROVAL_ACCEPTED = 8
}
