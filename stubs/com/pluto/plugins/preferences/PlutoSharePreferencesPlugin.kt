// Stand-in for Pluto's Shared Preferences plugin (not served by any registry): installs beside the served Pluto plugins; it shows no preferences.
package com.pluto.plugins.preferences

import androidx.fragment.app.Fragment
import com.pluto.plugin.Plugin
import com.pluto.plugin.PluginConfiguration

/** Pluto's Shared Preferences plugin: listed in Pluto's panel, it shows no preferences. */
class PlutoSharePreferencesPlugin : Plugin(ID) {

    override fun getConfig() = PluginConfiguration(
        name = "Shared Preferences",
        icon = android.R.drawable.ic_menu_info_details,
        version = "stand-in"
    )

    override fun getView(): Fragment = Fragment()

    override fun onPluginInstalled() {
    }

    override fun onPluginDataCleared() {
    }

    private companion object {
        const val ID = "shared-preferences"
    }
}
