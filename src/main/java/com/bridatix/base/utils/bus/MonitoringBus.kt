/*
 * Holds one process-wide callback slot taking key, message and screen; it stays null until
 * something assigns it.
 */
package com.bridatix.base.utils.bus

object MonitoringBus {
    @Volatile
    var dispatch: ((key: String, message: String, screen: String?) -> Unit)? = null
}
