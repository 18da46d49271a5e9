// Stand-in for the Dengage engagement SDK (not served by any registry): the push service a device uses.
package com.dengage.sdk.data.remote.api

/** The push service of the device. */
enum class DeviceConfigurationPreference {
    Google,
    Huawei
}
