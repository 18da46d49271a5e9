/*
 * Forwards each search-result tap, with its position and saved-places flag, to
 * SelectLocationActivity.textSearchResultClickListener. It keeps no state.
 */
package com.bridatix.passenger.ui.selectlocation

import com.bridatix.model.passengermodels.LocationSearchResultModel

internal class TextSearchResultClickListener(
    private val receiver: SelectLocationActivity,
) : (LocationSearchResultModel, Int, Boolean) -> Unit {
    override fun invoke(model: LocationSearchResultModel, position: Int, fromSavedPlaces: Boolean) {
        receiver.textSearchResultClickListener(model, position, fromSavedPlaces)
    }
}
