// Stand-in for Pluto's Layout Inspector plugin (not served by any registry): installs beside the served Pluto plugins; it inspects no layouts.
package com.pluto.plugins.layoutinspector

import androidx.fragment.app.Fragment
import com.pluto.plugin.Plugin
import com.pluto.plugin.PluginConfiguration

/** Pluto's Layout Inspector plugin: listed in Pluto's panel, it inspects no layouts. */
class PlutoLayoutInspectorPlugin : Plugin(ID) {

    override fun getConfig() = PluginConfiguration(
        name = "Layout Inspector",
        icon = android.R.drawable.ic_menu_info_details,
        version = "stand-in"
    )

    override fun getView(): Fragment = Fragment()

    override fun onPluginInstalled() {
    }

    override fun onPluginDataCleared() {
    }

    private companion object {
        const val ID = "layout-inspector"
    }
}
