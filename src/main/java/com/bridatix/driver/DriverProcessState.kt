package com.bridatix.driver

/**
 * Whether this process runs the driver (Flutter) session. MainActivity and the splash read it to
 * decide which side of the app to open; restartApp clears it before relaunching.
 */
object DriverProcessState {
    @Volatile
    var isDriverSessionActive: Boolean = false
}
