/*
 * Integer codes for two invitation kinds, kept as plain constants rather than an enum.
 */
package com.bridatix.model.enums

object InvitationType {
    const val MARTI = 1
    const val TAG = 2
}
