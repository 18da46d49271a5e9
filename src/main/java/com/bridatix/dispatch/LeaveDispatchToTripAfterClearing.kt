/*
 * Leaves dispatch for the trip screen after a fuller teardown than leaveDispatchToTrip. It also
 * flushes and sends, clears booking ETA state and removes the map polyline. A transfer notes sheet
 * is closed here as well.
 */
package com.bridatix.dispatch

import com.bridatix.base.utils.extensions.isCurrentDialogVisible
import com.bridatix.base.utils.extensions.navigateBack
import com.bridatix.base.utils.extensions.safeNavigate
import com.bridatix.trip.domain.TripFragmentArgsModel

internal suspend fun DispatchFR.leaveDispatchToTripAfterClearing() {
    // flushAndSend(true) is called before clearBookingEtaState, so it runs while the ETA state is
    // still set.
    viewModel.flushAndSend(true)
    viewModel.clearBookingEtaState()
    viewModel.clearLongDispatchSheetState()
    dismissLongDispatchSheetIfVisible()
    viewModel.setLocationSharingEnabled(false)
    lastSharedLocation = null
    childToParentInterface?.onRemovePolyline()

    // Unlike leaveDispatchToTrip, this check also covers the transfer notes sheet.
    if (isCurrentDialogVisible(com.bridatix.login.R.id.driverProfileBottomSheetFR) ||
        isCurrentDialogVisible(com.bridatix.login.R.id.driverBadgeListFR) ||
        isCurrentDialogVisible(com.bridatix.login.R.id.transferNotesBottomSheetFR)
    ) {
        navigateBack()
    }

    safeNavigate(
        DispatchFRDirections.actionDispatchFRToTripFragment(
            TripFragmentArgsModel(
                argsModel.businessType,
                argsModel.isToros,
            )
        )
    )
}
