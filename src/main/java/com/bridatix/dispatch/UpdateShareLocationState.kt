/*
 * Sets the share location icon from the view model's sharing flag. When sharing is off it shows a
 * static disabled icon padded by other_8dp. When it is on, it loops an animation and may share
 * loc.
 */
package com.bridatix.dispatch

import com.google.android.gms.maps.model.LatLng
import com.bridatix.base.utils.extensions.showAnimationLoop
import com.bridatix.base.utils.extensions.showStatic

internal suspend fun DispatchFR.updateShareLocationState(loc: LatLng) {
    if (!viewModel.isLocationSharingEnabled()) {
        val padding = resources.getDimensionPixelSize(com.bridatix.resource.R.dimen.other_8dp)
        safeViewBindingScope {
            ivShareLocation.showStatic(
                com.bridatix.resource.R.drawable.ic_share_location_disabled,
                padding
            )
        }
    } else {
        safeViewBindingScope {
            ivShareLocation.showAnimationLoop(com.bridatix.resource.R.raw.share_location)
        }

        shareLocationIfNeeded(loc)
    }
    // This runs in both branches, so accessibility always follows the icon just set.
    updateShareLocationAccessibility()
}
