package com.bridatix.searchdriver.presentation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun cancelBottomSheetRepeat(fr: SearchDriverFR) {
    // Runs the check each time the view reaches RESUMED, cancelling it below that.
    fr.viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        cancelBottomSheetCheck(this, fr)
    }
}
