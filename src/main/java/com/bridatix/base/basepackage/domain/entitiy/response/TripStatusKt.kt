/*
 * Extension property that is true only for five TripStatus codes; COMPLETE, INCOMPLETEPROCESS,
 * WAITINGFORPAYMENTRESULT and unknown values give false.
 */
@file:JvmName("TripStatusKt")

package com.bridatix.base.basepackage.domain.entitiy.response

val Int.isRelevantTripStatus get() = listOf(
    TripStatus.ACTIVE,
    TripStatus.FARE_APPROVAL_REQUIRED,
    TripStatus.FARE_APPROVAL_ACCEPTED,
    TripStatus.FARE_APPROVAL_REJECTED,
    TripStatus.INPAYMENTPROCESS

).contains(this)
