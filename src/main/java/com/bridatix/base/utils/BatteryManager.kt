package com.bridatix.base.utils

import android.content.Context
import android.content.Intent
import android.content.IntentFilter

/**
 * Reads the device's battery charge from the system's last battery broadcast.
 */
class BatteryManager(private val context: Context) {

    /**
     * The charge in percent (0..100), or -1 when the system has not reported it.
     */
    fun getCurrentBatteryLevel(): Float {
        val status: Intent = context.registerReceiver(
            null,
            IntentFilter(Intent.ACTION_BATTERY_CHANGED),
        ) ?: return -1f
        val level = status.getIntExtra(android.os.BatteryManager.EXTRA_LEVEL, -1)
        val scale = status.getIntExtra(android.os.BatteryManager.EXTRA_SCALE, -1)
        if (level < 0 || scale <= 0) return -1f
        return level * 100f / scale
    }
}
