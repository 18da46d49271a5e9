/*
 * Passes each TextChangeData from the adapter straight to
 * SelectLocationActivity.searchTextFromAdapter.
 */
package com.bridatix.passenger.ui.selectlocation

import com.bridatix.model.passengermodels.TextChangeData

internal class SearchTextListener(
    private val receiver: SelectLocationActivity,
) : (TextChangeData) -> Unit {
    override fun invoke(data: TextChangeData) {
        receiver.searchTextFromAdapter(data)
    }
}
