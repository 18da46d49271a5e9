/*
 * Adapts MainFR into a (ShortcutAddressModel) -> Unit callback, and each call passes the shortcut
 * unchanged to launchShortcutRide.
 */
package com.bridatix.main.presentation

import com.bridatix.base.basepackage.domain.entitiy.model.ShortcutAddressModel

internal class MainFRFlowShortcutRideAction(
    private val receiver: MainFR,
) : (ShortcutAddressModel) -> Unit {
    override fun invoke(shortcut: ShortcutAddressModel) {
        receiver.launchShortcutRide(shortcut)
    }
}
