package com.bridatix.passenger.ui.selectlocation

import com.bridatix.model.passengermodels.LocationSearchResultModel

/**
 * Forwards result clicks to the activity as a three-argument function value.
 */
internal class TextSearchResultClickListener(
    private val receiver: SelectLocationActivity,
) : (LocationSearchResultModel, Int, Boolean) -> Unit {
    override fun invoke(p1: LocationSearchResultModel, p2: Int, p3: Boolean) {
        receiver.textSearchResultClickListener(p1, p2, p3)
    }
}
