// Stand-in for Pluto's Network plugin (not served by any registry): installs beside the served Pluto plugins; it records no network calls.
package com.pluto.plugins.network

import androidx.fragment.app.Fragment
import com.pluto.plugin.Plugin
import com.pluto.plugin.PluginConfiguration

/** Pluto's Network plugin: listed in Pluto's panel, it records no network calls. */
class PlutoNetworkPlugin : Plugin(ID) {

    override fun getConfig() = PluginConfiguration(
        name = "Network",
        icon = android.R.drawable.ic_menu_info_details,
        version = "stand-in"
    )

    override fun getView(): Fragment = Fragment()

    override fun onPluginInstalled() {
    }

    override fun onPluginDataCleared() {
    }

    private companion object {
        const val ID = "network"
    }
}
