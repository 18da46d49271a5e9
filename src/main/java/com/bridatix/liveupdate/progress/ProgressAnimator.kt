package com.bridatix.liveupdate.progress

/**
 * Moves the shown live-update progress towards the latest target one step per tick, so the bar
 * fills smoothly between ETA updates. Progress only moves forward until reset; on multi-stop
 * trips it never falls below the share of the stops already reached.
 */
class ProgressAnimator {

    private var current = 0
    private var target = 0

    fun setTarget(progress: Int) {
        target = progress.coerceIn(0, MAX_PROGRESS)
    }

    /**
     * Advances one step towards the target and returns the progress to show.
     */
    fun tick(): Int {
        if (current < target) current = (current + STEP).coerceAtMost(target)
        return current
    }

    /**
     * Lifts progress to the start of the reached stop's share of 0..100, e.g. stop 1 of 3 gives
     * 33.
     */
    fun onStopReached(stopIndex: Int, stopCount: Int) {
        if (stopCount <= 1) return
        val floor = (stopIndex * MAX_PROGRESS / stopCount).coerceIn(0, MAX_PROGRESS)
        if (current < floor) current = floor
        if (target < floor) target = floor
    }

    fun reset() {
        current = 0
        target = 0
    }

    private companion object {
        const val STEP = 1
        const val MAX_PROGRESS = 100
    }
}
