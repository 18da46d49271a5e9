package com.evmeno.inavi.libs.sensormanager

/**
 * Order matters: Event maps integer codes to these values by ordinal.
 */
enum class AccuracyType {
    NO_CONTACT,

    /**
     * The sensor is not calibrated and a calibration is needed.
     */
    UNCALIBRATED,

    /**
     * The sensor data may be inaccurate and a calibration is needed.
     */
    LOW_ACCURACY,

    /**
     * The sensor data may be moderately accurate.
     */
    MEDIUM_ACCURACY,

    /**
     * The sensor data is accurate.
     */
    HIGH_ACCURACY
}
