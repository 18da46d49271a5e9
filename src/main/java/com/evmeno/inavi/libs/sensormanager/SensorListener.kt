/*
 * Receives sensor samples, accuracy changes as raw integer codes, and Wi-Fi or beacon scan
 * batches, which may be null.
 */
package com.evmeno.inavi.libs.sensormanager

interface SensorListener {
    fun onSensorChanged(event: Event)
    fun onAccuracyChanged(sensorType: Int, accuracyType: Int)

    fun onWifiReceived(wifis: Array<WifiObject>?)
    fun onBeaconReceived(beacons: Array<BeaconObject>?)
}
