/*
 * Waits 250 ms, then navigates with any given NavDirections, but only if mainFr is still the
 * current destination.
 */
package com.bridatix.main.presentation

import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.bridatix.base.utils.extensions.safeNavigate
import com.bridatix.login.R
import kotlinx.coroutines.delay

internal suspend fun MainFR.navigateWhenOnMainFr(action: NavDirections) {
    delay(250)
    val currentDestination = findNavController().currentDestination
    if (currentDestination?.id == R.id.mainFr) {
        safeNavigate(action)
    }
}
