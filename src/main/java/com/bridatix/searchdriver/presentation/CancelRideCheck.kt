/*
 * After a 300 ms pause, opens the cancel-ride dialog unless the fragment isn't added or a cancel
 * sheet is showing, then cancels the scope to stop retries.
 */
package com.bridatix.searchdriver.presentation

import com.bridatix.base.utils.extensions.isCurrentDialogVisible
import com.bridatix.login.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay

internal suspend fun cancelRideCheck(
    scope: CoroutineScope,
    fr: SearchDriverFR,
    isManualAction: Boolean,
) {
    delay(300)

    if (!fr.isAdded) return

    // Manual calls ignore an earlier dismissal, while automatic calls skip the dialog.
    if (!isManualAction && fr.isCancelDialogDismissed) return

    if (
        fr.isCurrentDialogVisible(R.id.cancelRideBottomSheetDialogFR) ||
        fr.isCurrentDialogVisible(R.id.dynamicBottomSheetFR)
    ) return

    fr.openCancelRideDialog()
    // Stop repeating once the dialog has been opened
    scope.cancel()
}
