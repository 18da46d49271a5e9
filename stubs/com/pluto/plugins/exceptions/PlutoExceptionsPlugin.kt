// Stand-in for Pluto's Exceptions plugin (not served by any registry): installs beside the served Pluto plugins; it records no crashes.
package com.pluto.plugins.exceptions

import androidx.fragment.app.Fragment
import com.pluto.plugin.Plugin
import com.pluto.plugin.PluginConfiguration

/** Pluto's Exceptions plugin: listed in Pluto's panel, it records no crashes. */
class PlutoExceptionsPlugin : Plugin(ID) {

    override fun getConfig() = PluginConfiguration(
        name = "Exceptions",
        icon = android.R.drawable.ic_menu_info_details,
        version = "stand-in"
    )

    override fun getView(): Fragment = Fragment()

    override fun onPluginInstalled() {
    }

    override fun onPluginDataCleared() {
    }

    private companion object {
        const val ID = "exceptions"
    }
}
