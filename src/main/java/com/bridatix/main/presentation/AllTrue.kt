/*
 * Returns true only when all three flags are true; evaluation stops at the first false one.
 */
package com.bridatix.main.presentation

internal fun allTrue(
    isHasActiveCarpoolTrip: Boolean,
    isCarpoolInTransferOpen: Boolean,
    baseEtaTimer: Boolean
): Boolean {
    return isHasActiveCarpoolTrip && isCarpoolInTransferOpen && baseEtaTimer
}
