/*
 * Waits 250 ms, then opens trip confirmation with the given arguments, but only if the main screen
 * is still the current destination.
 */
package com.bridatix.main.presentation

import androidx.navigation.fragment.findNavController
import com.bridatix.base.utils.extensions.safeNavigate
import com.bridatix.booking.domain.entity.TripConfirmArgsModel
import com.bridatix.login.R
import kotlinx.coroutines.delay

internal suspend fun MainFR.navigateToTripConfirmAfterDelay(shortcutTripArgs: TripConfirmArgsModel) {
    delay(250)
    val currentDestination = findNavController().currentDestination
    // A null current destination also fails this check, so nothing navigates.
    if (currentDestination?.id == R.id.mainFr) {
        safeNavigate(MainFRDirections.actionMainFrToTripConfirmFR(shortcutTripArgs))
    }
}
