/*
 * Sorts vehicle options by ascending vehicle type id, and compareValues puts null ids first.
 */
package com.bridatix.passenger.ui.booking

import com.bridatix.model.passengermodels.VehicleOptionsModel

private class SetDefaultSelectionComparator<T> : Comparator<VehicleOptionsModel> {
    override fun compare(a: VehicleOptionsModel, b: VehicleOptionsModel): Int {
        return compareValues(a.vehicleType?.id, b.vehicleType?.id)
    }
}
