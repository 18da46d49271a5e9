/*
 * Exposes MainFR as a function object that takes a ShortcutAddressModel, hands it straight to
 * launchShortcutRide and returns nothing.
 */
package com.bridatix.main.presentation

import com.bridatix.base.basepackage.domain.entitiy.model.ShortcutAddressModel

internal class MainFRRideShortcutRideAction(
    private val receiver: MainFR,
) : (ShortcutAddressModel) -> Unit {
    override fun invoke(shortcut: ShortcutAddressModel) {
        receiver.launchShortcutRide(shortcut)
    }
}
