/*
 * A trip is either idle or active with its notification data.
 */
package com.bridatix.base.trip.state

import com.bridatix.base.basepackage.domain.entitiy.model.TripNotificationData

sealed class TripState {
    object Idle : TripState()
    data class Active(val data: TripNotificationData) : TripState()
}
