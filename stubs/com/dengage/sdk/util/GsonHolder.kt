// Stand-in for the Dengage engagement SDK (not served by any registry): the SDK's Gson.
package com.dengage.sdk.util

import com.google.gson.Gson

/** The Gson that reads push payloads. */
object GsonHolder {

    @JvmField
    val gson: Gson = Gson()
}
