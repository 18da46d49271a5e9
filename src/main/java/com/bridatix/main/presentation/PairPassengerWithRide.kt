/*
 * Pairs nullable passenger info with ride status; handlePassengerRide destructures the pair and
 * acts only when both are non-null.
 */
package com.bridatix.main.presentation

import com.bridatix.base.basepackage.domain.entitiy.model.PassengerInfoModel
import com.bridatix.login.domain.entitiy.model.CustomerHasRideModel

internal fun pairPassengerWithRide(
    passengerInfo: PassengerInfoModel?,
    customerHasRider: CustomerHasRideModel?,
) = Pair(passengerInfo, customerHasRider)
