/*
 * Asks the fragment's view model, in a suspending call, to restore its ETA buffer if it matches
 * this response's id.
 */
package com.bridatix.trip.presentation

import com.bridatix.base.basepackage.domain.entitiy.model.TripInfoModel

internal class RestoreEtaBuffer(
    private val tripFragment: TripFragment,
    private val response: TripInfoModel,
) {
    suspend operator fun invoke() {
        tripFragment.viewModel.restoreEtaBufferIfMatches(
            response.id,
            false,
        )
    }
}
