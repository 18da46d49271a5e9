/*
 * Copies the stored driver-availability flag into the given holder, and a null preference becomes
 * false.
 */
package com.bridatix.main.presentation

import kotlin.jvm.internal.Ref

public suspend fun checkDriverAvailable(
    isDriverAvailable: Ref.BooleanRef,
    vm: MainVM,
) {
    isDriverAvailable.element = vm.preferencesManager.getIsDriverAvailable() == true
}
