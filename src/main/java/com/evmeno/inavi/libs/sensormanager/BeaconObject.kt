/*
 * One beacon reading: signal level, transmit power, distance, average level and three ids. size
 * defaults to zero.
 */
package com.evmeno.inavi.libs.sensormanager

data class BeaconObject(
        val bssid: String,
        val level: Int,
        val txPower: Int,
        val timestamp: Long,
        val distance: Double,
        val parserIdentifier: String,
        val manufacturer: Int,
        val beaconTypeCode: Int,
        val avgLevel: Double,
        val id1: String,
        val id2: String,
        val id3: String,
        val size: Int = 0
)
