/*
 * Waits 300 ms, then opens the cancel bottom sheet unless the fragment isn't added or either
 * cancel sheet is already showing, then cancels the given scope.
 */
package com.bridatix.searchdriver.presentation

import com.bridatix.base.utils.extensions.isCurrentDialogVisible
import com.bridatix.login.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay

internal suspend fun cancelBottomSheetCheck(scope: CoroutineScope, fr: SearchDriverFR) {
    delay(300)

    if (!fr.isAdded) return

    // An early return leaves the scope alive, so the next resume retries.
    if (
        fr.isCurrentDialogVisible(R.id.cancelRideBottomSheetDialogFR) ||
        fr.isCurrentDialogVisible(R.id.dynamicBottomSheetFR)
    ) return

    fr.openCancelBottomSheet()
    // Stop repeating once the bottom sheet has been opened
    scope.cancel()
}
