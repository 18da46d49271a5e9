/*
 * Holds the intent action string used to broadcast ride status updates.
 */
package com.bridatix.moped.enum_

object BroadcastActions {

    const val ACTION_UPDATE_RIDE_STATUS = "com.bridatix.marti.ACTION_UPDATE_RIDE_STATUS"


}
