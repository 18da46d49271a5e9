/*
 * Leaves dispatch for the trip screen after the same teardown as leaveDispatchToMain: sharing
 * turned off, long dispatch sheet cleared and dismissed, and any profile or badge sheet popped.
 */
package com.bridatix.dispatch

import com.bridatix.base.utils.extensions.isCurrentDialogVisible
import com.bridatix.base.utils.extensions.navigateBack
import com.bridatix.base.utils.extensions.safeNavigate
import com.bridatix.trip.domain.TripFragmentArgsModel

internal suspend fun DispatchFR.leaveDispatchToTrip() {
    viewModel.setLocationSharingEnabled(false)
    lastSharedLocation = null
    viewModel.clearLongDispatchSheetState()
    dismissLongDispatchSheetIfVisible()

    if (isCurrentDialogVisible(com.bridatix.login.R.id.driverProfileBottomSheetFR) ||
        isCurrentDialogVisible(com.bridatix.login.R.id.driverBadgeListFR)
    ) {
        navigateBack()
    }

    // The business type and isToros flag from this screen's arguments are passed on to the trip
    // screen.
    safeNavigate(
        DispatchFRDirections.actionDispatchFRToTripFragment(
            TripFragmentArgsModel(
                argsModel.businessType,
                argsModel.isToros,
            )
        )
    )
}
