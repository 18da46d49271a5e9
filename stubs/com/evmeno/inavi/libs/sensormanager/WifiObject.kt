// Stand-in for the iNavi sensor SDK's missing wifi record (not served by any registry): one access point of a wifi scan.
package com.evmeno.inavi.libs.sensormanager

/** One access point of a wifi scan, as SensorManager reports scans: bssid, signal level, frequency and time. */
data class WifiObject(
    val bssid: String,
    val level: Int,
    val frequency: Int,
    val timestamp: Long
)
