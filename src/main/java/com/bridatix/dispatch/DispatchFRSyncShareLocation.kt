/*
 * Toggles live location sharing on the dispatch screen. It reads the current state from the view
 * model, stores the opposite state, and switches the share icon between a looping animation and a
 * static disabled image. The fragment's showedOpenToast and showedCloseToast flags limit each
 * direction's toast to one showing.
 */
package com.bridatix.dispatch

import com.bridatix.base.utils.extensions.showAnimationLoop
import com.bridatix.base.utils.extensions.showCustomToast
import com.bridatix.base.utils.extensions.showStatic
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.resource.R

internal suspend fun DispatchFR.syncShareLocation() {
    val size8 = resources.getDimensionPixelSize(R.dimen.other_8dp)

    if (!viewModel.isLocationSharingEnabled()) {
        safeViewBindingScope { binding ->
            binding.ivShareLocation.showAnimationLoop(R.raw.share_location)
        }
        viewModel.setLocationSharingEnabled(true)
        // Only the first enable shows this toast; later toggles stay silent while the flag remains
        // true.
        if (!showedOpenToast) {
            showCustomToast(PoKeys.get(PoKeyProperties.bookingSharedLiveLocationMessage))
            showedOpenToast = true
        }
    } else {
        safeViewBindingScope { binding ->
            binding.ivShareLocation.showStatic(R.drawable.ic_share_location_disabled, size8)
        }
        viewModel.setLocationSharingEnabled(false)
        if (!showedCloseToast) {
            showCustomToast(PoKeys.get(PoKeyProperties.bookingSharedLiveLocationClosedMessage))
            showedCloseToast = true
        }
    }

    // Runs after either branch, so accessibility reflects the newly stored state.
    updateShareLocationAccessibility()
}
