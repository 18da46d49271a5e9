/*
 * Turns sharing off, forgets the last shared location and clears the trip state as a UI update. It
 * then closes any open profile, badge or transfer notes sheet, returns to main if still on
 * dispatch, and finally removes the polyline.
 */
package com.bridatix.dispatch

import androidx.navigation.fragment.findNavController

import com.bridatix.base.trip.state.UpdateSource
import com.bridatix.base.utils.extensions.clearBackStackAndNavigate
import com.bridatix.base.utils.extensions.isCurrentDialogVisible
import com.bridatix.base.utils.extensions.navigateBack

internal suspend fun DispatchFR.clearDispatchAndNavigateToMain() {
    viewModel.setLocationSharingEnabled(false)
    lastSharedLocation = null

    tripStateManager.clearState(UpdateSource.UI)

    // A single navigateBack closes whichever of the three sheets is showing, before the current
    // destination is checked below.
    if (isCurrentDialogVisible(com.bridatix.login.R.id.driverProfileBottomSheetFR) ||
        isCurrentDialogVisible(com.bridatix.login.R.id.driverBadgeListFR) ||
        isCurrentDialogVisible(com.bridatix.login.R.id.transferNotesBottomSheetFR)
    ) {
        navigateBack()
    }

    // The back stack is cleared only when dispatchFR is current; any other or null destination
    // skips navigation, but the polyline is still removed.
    when (findNavController().currentDestination?.id) {
        com.bridatix.login.R.id.dispatchFR -> {
            clearBackStackAndNavigate(DispatchFRDirections.actionDispatchFRToMainFr())
        }
    }

    childToParentInterface?.onRemovePolyline()
}
