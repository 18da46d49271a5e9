/*
 * Returns the domain of the base URLs held by the preferences manager, or null when none are
 * stored.
 */
package com.bridatix.rider

class RiderMainFRStaticUrl(private val fragment: RiderMainFR) {
    suspend fun staticUrl(): String? {
        val model = fragment.viewModel.preferencesManager.getBaseUrls()
        return model?.domain
    }
}
