package com.bridatix.base.base.ui

import android.os.Bundle

/**
 * Every query defaults to false, so implementers override only the modes they support.
 */
interface ParentToChildInterface {

    /** Reservation booking flow is currently active. */
    fun isReservationModeEnabled(): Boolean = false

    /** Vehicle selection is active. */
    fun isVehicleSelectionEnabled(): Boolean = false

    /** Whether navigation to the rider main screen is allowed. */
    fun canNavigateRiderMain(): Boolean = false

    /** Intermediate ride states are active. */
    fun isRideStaredModeEnabled(): Boolean = false

    fun getParentResult(key:String, data: Bundle){}
}
