package com.evmeno.inavi.libs.sensormanager

enum class SensorDelay {
    /**
     * Get sensor events as fast as possible.
     *
     */
    FASTEST,

    /**
     * Rate suitable for screen orientation changes.
     *
     */
    NORMAL
}
