/*
 * Adapts MainFR into a (BusinessType) -> Unit callback that passes each business type to
 * openLauncherShortcutFlow.
 */
package com.bridatix.main.presentation

import com.bridatix.base.basepackage.domain.entitiy.type.BusinessType

internal class MainFRFlowLauncherShortcutAction(
    private val receiver: MainFR,
) : (BusinessType) -> Unit {
    override fun invoke(businessType: BusinessType) {
        receiver.openLauncherShortcutFlow(businessType)
    }
}
