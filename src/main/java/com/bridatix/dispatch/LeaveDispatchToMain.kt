/*
 * Leaves dispatch for main: stops location sharing, clears and dismisses the long dispatch sheet,
 * closes any open profile or badge sheet, then calls navToMain.
 */
package com.bridatix.dispatch

import com.bridatix.base.utils.extensions.isCurrentDialogVisible
import com.bridatix.base.utils.extensions.navigateBack

internal suspend fun DispatchFR.leaveDispatchToMain() {
    viewModel.setLocationSharingEnabled(false)
    lastSharedLocation = null
    viewModel.clearLongDispatchSheetState()
    dismissLongDispatchSheetIfVisible()

    if (isCurrentDialogVisible(com.bridatix.login.R.id.driverProfileBottomSheetFR) ||
        isCurrentDialogVisible(com.bridatix.login.R.id.driverBadgeListFR)
    ) {
        navigateBack()
    }

    navToMain()
}
