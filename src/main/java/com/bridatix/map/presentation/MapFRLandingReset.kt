/*
 * Suspends until a non-null position exists, then resets the landing view only while attached and
 * on the main destination.
 */
package com.bridatix.map.presentation

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

suspend fun MapFR.resetLandingAfterPosition() {
    val userPos = viewModel.currentPosition.filterNotNull().first()
    if (isAdded && innerNavController?.currentDestination?.id == com.bridatix.login.R.id.mainFr) {
        startLandingResetAnimation(userPos)
    }
}
