package com.bridatix.util

/**
 * Process-wide one-shot flag: [shouldInit] returns true only once until [reset] is called.
 */
object PassengerInitState {
    @Volatile
    private var hasInitialized = false

    /**
     * Synchronized makes the test-and-set atomic, so only one of several concurrent callers gets
     * true.
     */
    @Synchronized
    fun shouldInit(): Boolean {
        return if (!hasInitialized) {
            hasInitialized = true
            true
        } else {
            false
        }
    }

    @Synchronized
    fun reset() {
        hasInitialized = false
    }
}
