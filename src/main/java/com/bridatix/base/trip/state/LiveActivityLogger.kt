/*
 * Writes Live Activity events as one-line messages under one tag, each starting with an upper-case
 * event label followed by key=value pairs. Every event goes to PlutoLog except destination, which
 * goes through Timber. Only fcmParseFailed logs at error level; the rest are debug. Null arguments
 * are printed literally as null.
 */
package com.bridatix.base.trip.state

import com.pluto.plugins.logger.PlutoLog
import timber.log.Timber

/**
 * Centralized logging for Live Activity data flow.
 */
object LiveActivityLogger {

    private const val TAG = "LiveActivity"

    // ==================== FCM ====================

    fun fcmReceived(data: Map<String, String>) {
        PlutoLog.d(TAG, "FCM_RECEIVED | ${formatMap(data)}")
    }

    fun fcmParsed(tripId: Int?, phase: String?, driverName: String?) {
        PlutoLog.d(TAG, "FCM_PARSED | tripId=$tripId, phase=$phase, driver=$driverName")
    }

    fun fcmParseFailed(reason: String) {
        PlutoLog.e(TAG, "FCM_PARSE_FAILED | $reason")
    }

    // ==================== STATE ====================

    fun stateChanged(phase: String?, source: String, tripId: Int?) {
        PlutoLog.d(TAG, "STATE_CHANGED | phase=$phase, source=$source, tripId=$tripId")
    }

    fun stateCleared(source: String) {
        PlutoLog.d(TAG, "STATE_CLEARED | source=$source")
    }

    // ==================== HANDLER ====================

    fun handlerAction(action: String, phase: String? = null) {
        PlutoLog.d(TAG, "HANDLER | action=$action, phase=$phase")
    }

    // ==================== SDK FETCH ====================

    fun sdkFetch(status: String, eta: Int? = null, distance: Float? = null) {
        // The units are fixed in the text, so eta must already be in minutes and distance in
        // kilometres; a missing value reads as eta=null min.
        PlutoLog.d(TAG, "SDK_FETCH | status=$status, eta=$eta min, distance=$distance km")
    }

    // ==================== DESTINATION ====================

    fun destination(action: String, details: String) {
        Timber.tag(TAG).d("DESTINATION | action=$action, $details")
    }

    // ==================== NOTIFICATION ====================

    fun notification(action: String, tripId: Int? = null, phase: String? = null) {
        PlutoLog.d(TAG, "NOTIFICATION | action=$action, tripId=$tripId, phase=$phase")
    }

    // ==================== SERVICE ====================

    fun service(action: String) {
        PlutoLog.d(TAG, "SERVICE | action=$action")
    }

    /**
     * Joins entries in the map's own iteration order, e.g. {a=1, b=2} becomes a=1, b=2.
     */
    private fun formatMap(data: Map<String, String>): String {
        return data.entries.joinToString(", ") { "${it.key}=${it.value}" }
    }
}
