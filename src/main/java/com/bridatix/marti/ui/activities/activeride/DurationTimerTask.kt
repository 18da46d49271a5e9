package com.bridatix.marti.ui.activities.activeride

/**
 * A Runnable that recalculates the duration of a ride.
 */
class DurationTimerTask(private val activity: ActiveRideActivity) : Runnable {
    /**
     * Each run recalculates once; any repetition depends on whoever schedules this Runnable.
     */
    override fun run() {
        activity.calculateDuration()
    }
}
