package com.bridatix.searchdriver.presentation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.coroutineScope

internal suspend fun cancelBottomSheetRepeat(fr: SearchDriverFR) = coroutineScope {
    // Runs the check each time the view reaches RESUMED, cancelling it below that. The check
    // cancels this outer scope, which ends the repeating, once the sheet has opened.
    fr.viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        cancelBottomSheetCheck(this@coroutineScope, fr)
    }
}
