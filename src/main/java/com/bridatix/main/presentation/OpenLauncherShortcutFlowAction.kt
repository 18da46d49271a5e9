/*
 * Wraps openLauncherShortcutFlow as a function value that takes a business type.
 */
package com.bridatix.main.presentation

import com.bridatix.base.basepackage.domain.entitiy.type.BusinessType

internal fun MainFR.openLauncherShortcutFlowAction(): (BusinessType) -> Unit = ::openLauncherShortcutFlow
