/*
 * Keeps one process-wide screen name, "Unknown" until set; @Volatile makes a write on one thread
 * visible to reads on any other.
 */
package com.bridatix.base.utils.bus

object ScreenTracker {
    @Volatile
    var current: String = "Unknown"
}
