/*
 * Reads the token stored in the view model's preferences manager, which may be null.
 */
package com.bridatix.rider

class RiderMainFRToken(private val fragment: RiderMainFR) {
    suspend fun token(): String? =
        fragment.viewModel.preferencesManager.getToken()
}
