// Stand-in for the Dengage engagement SDK (not served by any registry): lets the app's calls run; records and sends nothing.
package com.dengage.sdk

import android.app.Activity
import android.content.Context
import com.dengage.sdk.data.remote.api.DeviceConfigurationPreference

/** The SDK entry point; every call is accepted and sends nothing. */
object Dengage {

    @JvmStatic
    fun init(
        context: Context,
        integrationKey: String?,
        deviceConfigurationPreference: DeviceConfigurationPreference,
        initForGeofence: Boolean
    ) {
    }

    @JvmStatic
    fun setLogStatus(enabled: Boolean) {
    }

    @JvmStatic
    fun setContactKey(contactKey: String?) {
    }

    @JvmStatic
    fun setToken(token: String?) {
    }

    @JvmStatic
    fun onMessageReceived(data: Map<String, String?>?) {
    }

    @JvmStatic
    fun sendDeviceEvent(table: String, eventAttributes: HashMap<String, Any?>) {
    }

    @JvmStatic
    fun setNavigation(activity: Activity) {
    }
}
