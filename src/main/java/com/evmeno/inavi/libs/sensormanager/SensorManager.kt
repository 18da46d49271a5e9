/*
 * Gives a static front end to the native "sensormanager" library, which the companion's init block
 * loads on first use so that every external function can be resolved. Listener registration,
 * calibration, orientation queries and beacon settings go straight to native code. Wi-Fi scans and
 * BLE beacon ranging run on the Kotlin side. Each batch of results is flattened into parallel
 * arrays and pushed to native code through sendWifiEvent or sendBeaconEvent. startWifiScan must
 * run before wifiReceiver can handle a broadcast, and startBeaconScan must run before
 * beaconManager is read.
 */
package com.evmeno.inavi.libs.sensormanager

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.location.LocationManager
import android.net.wifi.WifiManager
import android.os.Build
import android.os.SystemClock
import java.util.Timer
import java.util.TimerTask
import org.altbeacon.beacon.Beacon
import org.altbeacon.beacon.BeaconConsumer
import org.altbeacon.beacon.BeaconManager
import org.altbeacon.beacon.BeaconParser
import org.altbeacon.beacon.RangeNotifier
import org.altbeacon.beacon.Region

class SensorManager {

    companion object {
        @JvmStatic
        fun getModuleInfo(): String {
            // Keeps the last dot-separated segment of the package string and appends the suffix,
            // giving "sensormanager-4.0.7".
            return "com.evmeno.inavi.libs.sensormanager".split('.').last() + "-4.0.7"
        }
        @JvmStatic
        fun registerListener(sensorListener: SensorListener, sensorType: Int) {
            registerListener(sensorListener, sensorType, 0, 0)
        }

        @JvmStatic
        fun registerListener(sensorListener: SensorListener, sensorType: Int, delayInMilis: Int) {
            registerListener(sensorListener, sensorType, delayInMilis, 0)
        }

        @JvmStatic
        external fun registerListener(sensorListener: SensorListener, sensorType: Int, delayInMilis: Int, index: Int)

        @JvmStatic
        external fun unregisterListener(sensorListener: SensorListener, sensorType: Int, index: Int)

        @JvmStatic
        fun unregisterListener(sensorListener: SensorListener, sensorType: Int) {
            // Uses index 0, the same index the shorter registerListener overloads use.
            unregisterListener(sensorListener, sensorType, 0)
        }

        @JvmStatic
        external fun unregisterAllListeners(index: Int)

        @JvmStatic
        fun unregisterAllListeners() {
            // Clears the listeners under index 0.
            unregisterAllListeners(0)
        }

        @JvmStatic
        external fun initDefaultCalibration()

        @JvmStatic
        external fun setCalibrationMode(mode: Int)

        @JvmStatic
        external fun startCustomMagneticFieldCalibration()

        @JvmStatic
        external fun stopCustomMagneticFieldCalibration()

        @JvmStatic
        external fun setBeaconDefaultLevel(level: Int)

        @JvmStatic
        external fun getBeaconDefaultLevel(): Int

        @JvmStatic
        external fun setUUIDs(uuids: Array<String> = arrayOf())

        /**
         * Element i of each array describes the same scan result, in the order wifiReceiver builds
         * them.
         */
        @JvmStatic
        external fun sendWifiEvent(bssid: Array<String>, level: IntArray, freq: IntArray, timestamp: LongArray)

        /**
         * The twelve arrays are parallel, with one entry per beacon from a single ranging
         * callback.
         */
        @JvmStatic
        external fun sendBeaconEvent(bssids: Array<String>, levels: IntArray, txPowers: IntArray, timestamps: LongArray, distances: DoubleArray, parserIdentifiers: Array<String>, manufacturers: IntArray, beaconTypeCodes: IntArray, avgLevels: DoubleArray, id1s: Array<String>, id2s: Array<String>, id3s: Array<String>)

        @JvmStatic
        external fun setCalibrationShift(shift: FloatArray)

        @JvmStatic
        external fun getCalibrationShift(): FloatArray

        @JvmStatic
        external fun getCustomDeviceOrientation(): FloatArray

        @JvmStatic
        external fun getDeviceOrientation(): FloatArray

        fun isGPSEnabled(context: Context): Boolean {
            val mLocationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            return mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        }


        /**
         * Incremented once for each scan broadcast that reports updated results.
         */
        private var wifiCounter = 0
        /**
         * Assigned in startWifiScan and read by wifiReceiver, so it must be set before any scan
         * broadcast is handled.
         */
        private lateinit var wifiManager: WifiManager

        private var wifiCheckContinous = Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1

        /**
         * Replaced on every startWifiScan call after the previous timer is cancelled, which leaves
         * one periodic scan task at a time.
         */
        private var wifiTimer: Timer? = null
        /**
         * Stops repeated startWifiScan calls from registering wifiReceiver more than once.
         */
        private var wifiReceiverRegistered = false

        @JvmStatic
        fun startWifiScan(context: Context) {
            wifiManager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
            if (!wifiManager.isWifiEnabled) {
                wifiManager.isWifiEnabled = true
            }
            wifiManager.createWifiLock(WifiManager.WIFI_MODE_SCAN_ONLY, "iNavi")
            if (!wifiReceiverRegistered) {
                // Registering on the application context keeps the receiver independent of the
                // lifetime of the caller's context.
                context.applicationContext.registerReceiver(wifiReceiver, IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION))
                wifiReceiverRegistered = true
            }
            // When startScan reports failure, it is retried once straight away, and that second
            // result is ignored.
            if (!wifiManager.startScan()) {
                // try again
                wifiManager.startScan()
            }
            wifiTimer?.cancel()
            wifiTimer = Timer()
            // A zero initial delay makes the first timer scan start at once. Later scans follow
            // every 4000 ms on the Timer's background thread.
            wifiTimer?.scheduleAtFixedRate(object : TimerTask() {
                override fun run() {
                    wifiManager.startScan()
                }
            }, 0, 4000)
        }

        val wifiReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // A false extra means this broadcast carries no fresh results, so the whole batch
                // is skipped and wifiCounter stays unchanged.
                val success = intent.getBooleanExtra(WifiManager.EXTRA_RESULTS_UPDATED, false)
                if (success) {
                    val mScanResults = wifiManager.scanResults
                    val bssidList = mutableListOf<String>()
                    val rssiList = mutableListOf<Int>()
                    val freqList = mutableListOf<Int>()
                    val timeList = mutableListOf<Long>()

                    for (mScanResult in mScanResults) {
                        // ScanResult.timestamp is in microseconds since boot, so the boot time in
                        // wall-clock microseconds is added to it. For example, with a wall clock
                        // of 2,000,000 ms, uptime of 500,000 ms and a timestamp of 499,000,000 µs,
                        // the result is 1,999,000,000 µs, one second before now.
                        val currentTime = System.currentTimeMillis() * 1000 - (SystemClock.elapsedRealtime() * 1000) + mScanResult.timestamp

                        bssidList.add(mScanResult.BSSID)
                        rssiList.add(mScanResult.level)
                        freqList.add(mScanResult.frequency)
                        timeList.add(currentTime)
                    }
                    // An empty scan result list still sends four empty arrays.
                    sendWifiEvent(bssidList.toTypedArray(), rssiList.toIntArray(), freqList.toIntArray(), timeList.toLongArray())
                    wifiCounter += 1
                }
            }
        }

        //for SensorManager jni
        init {
            // Runs on first access to the companion, before any external function is called.
            System.loadLibrary("sensormanager")
        }

        //for beacons
        private const val IBEACON_LAYOUT = "m:2-3=0215,i:4-19,i:20-21,i:22-23,p:24-24"
        private const val REGION_UNIQUE_ID = "myRangingUniqueId"
        /**
         * Assigned by startBeaconScan and read by the consumer callbacks it binds.
         */
        lateinit var beaconManager: BeaconManager
        @JvmStatic
        fun startBeaconScan(context: Context) {

            // Six layouts are registered, and a packet matching any one of them is reported as a
            // beacon.
            beaconManager = BeaconManager.getInstanceForApplication(context)
            beaconManager.getBeaconParsers().add(BeaconParser().setBeaconLayout(BeaconParser.ALTBEACON_LAYOUT))
            beaconManager.getBeaconParsers().add(BeaconParser().setBeaconLayout("s:0-1=fed8,m:2-2=00,p:3-3:-41,i:4-21v"))
            beaconManager.getBeaconParsers().add(BeaconParser().setBeaconLayout("x,s:0-1=feaa,m:2-2=20,d:3-3,d:4-5,d:6-7,d:8-11,d:12-15"))
            beaconManager.getBeaconParsers().add(BeaconParser().setBeaconLayout("s:0-1=feaa,m:2-2=00,p:3-3:-41,i:4-13,i:14-19"))
            beaconManager.getBeaconParsers().add(BeaconParser().setBeaconLayout("s:0-1=feaa,m:2-2=10,p:3-3:-41,i:4-21v"))
            beaconManager.getBeaconParsers().add(BeaconParser().setBeaconLayout(IBEACON_LAYOUT))

            // The library binds its service through the application context returned by this
            // consumer.
            beaconManager.bind(object : BeaconConsumer {


                override fun getApplicationContext(): Context {
                    return context.applicationContext
                }

                override fun unbindService(arg0: ServiceConnection) {
                }

                override fun bindService(arg0: Intent, arg1: ServiceConnection, arg2: Int): Boolean {
                    return false
                }

                override fun onBeaconServiceConnect() {
                    // Clearing earlier notifiers keeps a repeated service connection from stacking
                    // duplicate callbacks.
                    beaconManager.removeAllRangeNotifiers()
                    // A 100 ms foreground scan period gives one ranging callback for each short
                    // scan cycle.
                    beaconManager.setForegroundScanPeriod(100L)
                    beaconManager.addRangeNotifier(object  : RangeNotifier {
                        override fun didRangeBeaconsInRegion(beacons: Collection<Beacon>?,
                                                             region: Region?) {
                            val bssidList = mutableListOf<String>()
                            val levelList = mutableListOf<Int>()
                            val txpowerList = mutableListOf<Int>()
                            val timeList = mutableListOf<Long>()
                            val distanceList = mutableListOf<Double>()
                            val parserList = mutableListOf<String>()
                            val manufacturerList = mutableListOf<Int>()
                            val beaconTypeList = mutableListOf<Int>()
                            val avgRssiList = mutableListOf<Double>()
                            val id1List = mutableListOf<String>()
                            val id2List = mutableListOf<String>()
                            val id3List = mutableListOf<String>()

                            // A null collection becomes an empty loop, so empty arrays are still
                            // sent to native code.
                            for (beacon in beacons.orEmpty()) {
                                // A null address or parser identifier is stored as "" so that all
                                // twelve lists keep the same length.
                                bssidList.add(beacon.bluetoothAddress ?: "")
                                levelList.add(beacon.rssi)
                                txpowerList.add(beacon.txPower)
                                // Records the midpoint of the first and last detection in the
                                // cycle; for example, 1000 and 1100 give 1050.
                                timeList.add((beacon.firstCycleDetectionTimestamp + beacon.lastCycleDetectionTimestamp)/2)
                                distanceList.add(beacon.distance)
                                parserList.add(beacon.parserIdentifier ?: "")
                                manufacturerList.add(beacon.manufacturer)
                                beaconTypeList.add(beacon.beaconTypeCode)
                                avgRssiList.add(beacon.runningAverageRssi)
                                // The identifier count is checked first, so a beacon with two
                                // identifiers gets "" for id3.
                                id1List.add(if (beacon.identifiers.size > 0) beacon.id1.toString() else "")
                                id2List.add(if (beacon.identifiers.size > 1) beacon.id2.toString() else "")
                                id3List.add(if (beacon.identifiers.size > 2) beacon.id3.toString() else "")
                            }

                            sendBeaconEvent(bssidList.toTypedArray(), levelList.toIntArray(), txpowerList.toIntArray(), timeList.toLongArray(), distanceList.toDoubleArray(), parserList.toTypedArray(), manufacturerList.toIntArray(), beaconTypeList.toIntArray(), avgRssiList.toDoubleArray(), id1List.toTypedArray(), id2List.toTypedArray(), id3List.toTypedArray())

                        }

                    })
                    // A region whose identifiers are all null matches every beacon that any
                    // registered parser recognizes.
                    beaconManager.startRangingBeaconsInRegion(Region(REGION_UNIQUE_ID, null, null, null))
                }
            })
        }
    }

}
