// Stand-in for the driver app's process state (the driver app is another program, not part of this tree).
package com.bridatix.driver

/**
 * Whether a driver session runs in this process. It lives in process memory only, so it is false
 * again after the process dies; only the driver app would set it to true.
 */
object DriverProcessState {
    @Volatile
    var isDriverSessionActive: Boolean = false
}
