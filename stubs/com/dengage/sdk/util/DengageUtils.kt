// Stand-in for the Dengage engagement SDK (not served by any registry): tells Dengage pushes apart.
package com.dengage.sdk.util

/** Push helpers. */
object DengageUtils {

    /** Whether a push's data say it comes from Dengage (its "source"). */
    @JvmStatic
    fun showDengageNotification(data: Map<String, String?>?): Boolean =
        data?.get("source").equals("DENGAGE", ignoreCase = true)
}
