/*
 * Wraps launchShortcutRide as a function value that takes a shortcut address.
 */
package com.bridatix.main.presentation

import com.bridatix.base.basepackage.domain.entitiy.model.ShortcutAddressModel

internal fun MainFR.launchShortcutRideAction(): (ShortcutAddressModel) -> Unit = ::launchShortcutRide
