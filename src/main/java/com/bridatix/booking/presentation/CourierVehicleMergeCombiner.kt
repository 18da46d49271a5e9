/*
 * Merges a base vehicle list with the response's vehicle options and an optional model, keeping
 * the first entry for each vehicleType.
 */
package com.bridatix.booking.presentation

import com.bridatix.base.basepackage.domain.entitiy.model.VehicleOptionsModel
import com.bridatix.base.basepackage.domain.entitiy.response.GetCourierVehicleOptionsResponse

internal class CourierVehicleMergeCombiner {
    operator fun invoke(
        list: List<VehicleOptionsModel>,
        response: GetCourierVehicleOptionsResponse?,
        model: VehicleOptionsModel?
    ): List<VehicleOptionsModel> {
        val modeOption = response?.data?.vehicleOptions ?: emptyList()
        var result: List<VehicleOptionsModel> = list
        // An empty base list stays empty, whatever the response or model holds.
        if (result.isEmpty()) {
            result = emptyList()
        } else if (modeOption.isNotEmpty()) {
            result = (result + modeOption).distinctBy { it.vehicleType }
        }
        // Example: base [car], response [car2, van], model bike, where car2 shares car's
        // vehicleType, gives [car, van, bike].
        return if (result.isEmpty() || model == null) result
        else (result + model).distinctBy { it.vehicleType }
    }
}
