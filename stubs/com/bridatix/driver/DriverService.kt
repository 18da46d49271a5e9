// Stand-in for the driver app's background service (the driver app is another program, not part of this tree): it does no work.
package com.bridatix.driver

import android.app.Service
import android.content.Intent
import android.os.IBinder

/**
 * The service the driver mode keeps running; the passenger app only stops it on restart.
 */
class DriverService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null
}
