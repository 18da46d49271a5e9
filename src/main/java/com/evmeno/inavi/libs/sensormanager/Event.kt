/*
 * One sensor sample: data values, timestamp, sensor type and accuracy.
 */
package com.evmeno.inavi.libs.sensormanager

data class Event(val data: FloatArray, val timestamp: Long, val sensorType: SensorType, val accuracyType: AccuracyType) {
    /**
     * Integer codes are positions in the enums' declaration order, so accuracy 4 gives
     * HIGH_ACCURACY. Codes outside the range throw.
     */
    @Suppress("unused")
    constructor(data: FloatArray, timestamp: Long, sensorType: Int, accuracyType: Int): this(
            data, timestamp, SensorType.values()[sensorType], AccuracyType.values()[accuracyType]
    )
}
