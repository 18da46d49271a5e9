package com.bridatix.main.presentation

import com.bridatix.base.basepackage.domain.entitiy.type.BusinessType
import com.bridatix.base.utils.extensions.safeNavigate
import com.bridatix.selectaddress.domain.SelectAddressArgsModel
import com.bridatix.tag_reservation.reservation_selection_drop_down.SelectedDateType

internal suspend fun MainFR.openReservationSelection(
    vm: MainVM,
    skipPlannedTrips: Boolean
) {
    // Show the planned trips info first unless the user opted out of it
    if (!skipPlannedTrips) {
        val isDontShowAgain = vm.preferencesManager.getTransferInfoDontShowAgain()
        if (!isDontShowAgain) {
            // Returning here means address selection is not opened in the same call.
            safeNavigate(MainFRDirections.actionGlobalTransferPlannedTrips())
            return
        }
    }
    // Reached when skipPlannedTrips is true or the info is marked don't-show-again.
    safeNavigate(
        MainFRDirections.actionGlobalSelectAddress(
            SelectAddressArgsModel(
                BusinessType.TAG,
                SelectedDateType.RESERVE,
                isTransfer = true,
            )
        )
    )
}
