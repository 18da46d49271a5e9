/*
 * Exposes MainFR as a (BusinessType) -> Unit function object, and invoking it forwards the
 * business type to openLauncherShortcutFlow.
 */
package com.bridatix.main.presentation

import com.bridatix.base.basepackage.domain.entitiy.type.BusinessType

internal class MainFRRideLauncherShortcutAction(
    private val receiver: MainFR,
) : (BusinessType) -> Unit {
    override fun invoke(businessType: BusinessType) {
        receiver.openLauncherShortcutFlow(businessType)
    }
}
