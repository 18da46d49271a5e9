// Stand-in for the Dengage engagement SDK (not served by any registry): the ids of dismissed notifications.
package com.dengage.sdk.util

/** Shared SDK state. */
object Constants {

    /** Ids of the notifications the user dismissed. */
    @JvmField
    val listOfNotificationIds: MutableList<Int> = mutableListOf()
}
