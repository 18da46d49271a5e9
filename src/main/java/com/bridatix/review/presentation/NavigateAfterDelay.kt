/*
 * Waits 200 ms and then navigates with safeNavigate. If the calling coroutine is cancelled during
 * the wait, no navigation happens.
 */
package com.bridatix.review.presentation

import androidx.navigation.NavDirections
import com.bridatix.base.utils.extensions.safeNavigate
import kotlinx.coroutines.delay

internal suspend fun ReviewBottomSheetDialogFragment.navigateAfterDelay(action: NavDirections) {
    delay(timeMillis = 200)
    action.let { safeNavigate(it) }
}
