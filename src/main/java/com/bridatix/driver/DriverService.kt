package com.bridatix.driver

import android.app.Service
import android.content.Intent
import android.os.IBinder

/**
 * Background service of the driver (Flutter) session; restartApp stops it when the app leaves
 * driver mode. The driver module's own work runs inside the Flutter engine, which this build does
 * not have, so the service only keeps the session's process alive while it is started.
 */
class DriverService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null
}
