/*
 * Marks the share-location icon as a selectable accessibility element. Its label is the text
 * PoKeys returns for the share-live-location key, and its selected state comes from the view
 * model's location-sharing flag, read in a suspending call.
 */
package com.bridatix.dispatch

import com.bridatix.accessibility.dsl.accessibility
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.login.databinding.FragmentDispatchBinding

internal suspend fun DispatchFR.applyShareLocationAccessibility(binding: FragmentDispatchBinding) {
    val isEnabled = viewModel.isLocationSharingEnabled()

    binding.ivShareLocation.accessibility {
        asSelectable(PoKeys.get(PoKeyProperties.accessibilityShareLiveLocationWithDriver), isEnabled)
    }
}
