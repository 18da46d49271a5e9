/*
 * Connectivity as observable state, where true means usable internet.
 */
package com.bridatix.network.monitor

import kotlinx.coroutines.flow.StateFlow

interface NetworkMonitor {
    val isConnected: StateFlow<Boolean>
}
