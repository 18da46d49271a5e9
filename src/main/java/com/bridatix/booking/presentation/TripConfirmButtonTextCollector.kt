/*
 * Turns each non-null place or coordinate config into a result bundle for the parent screen and
 * then applies the passenger config on the fragment. Each emission reads the view model's current
 * Masterpass result and the fragment's booking and edit state, so the bundle shows whatever those
 * hold at that moment. The bundle goes to the parent under the key "tripConfirm" before
 * setPassengerConfig runs.
 */
package com.bridatix.booking.presentation

import androidx.core.os.bundleOf

import com.bridatix.base.basepackage.domain.entitiy.model.ByCoordinatesAndPlaceModel
import com.bridatix.base.basepackage.domain.entitiy.model.VehicleOptionsModel
import com.bridatix.base.basepackage.domain.entitiy.type.MasterpassType
import com.bridatix.base.basepackage.domain.entitiy.type.TripVehicleTypes
import com.bridatix.masterpass.domain.result.MasterpassResult

import kotlinx.coroutines.flow.FlowCollector

internal class TripConfirmButtonTextCollector(
    private val viewModel: TripConfirmVM,
    private val letsGoText: String,
    private val vehicleOptionsModel: VehicleOptionsModel,
    private val fragment: TripConfirmFR
) : FlowCollector<ByCoordinatesAndPlaceModel?> {

    override suspend fun emit(value: ByCoordinatesAndPlaceModel?) {
        // A null emission is ignored: no bundle is sent and the passenger config stays as it was.
        if (value == null) return

        val masterpassType = run {
            val result = viewModel.masterpassType.value?.peekContent()
            // A linked status and a card list both count as LINKED. No result yet, a failure or
            // any other result falls to NOT_REGISTERED.
            when (result) {
                is MasterpassResult.Success.UserStatus.Linked,
                is MasterpassResult.Success.CardList -> MasterpassType.LINKED
                is MasterpassResult.Success.UserStatus.NotLinked -> MasterpassType.NOT_LINKED
                is MasterpassResult.Success.UserStatus.NotRegistered -> MasterpassType.NOT_REGISTERED
                else -> MasterpassType.NOT_REGISTERED
            }
        }

        // The bridge toll flag is true only when the booking response says the toll is included
        // and the vehicle is not public transport. A missing response gives false.
        val bundle = bundleOf(
            "buttonText" to letsGoText,
            "byCoordinatesAndPlace" to value,
            "msterpassType" to masterpassType,
            "vehicleOptionsModel" to vehicleOptionsModel,
            "isCameForReservation" to fragment.args.tripConfirmArgsModel?.isCameForReservation,
            "BRIDGE_TOOL_ENABLED" to (fragment.viewModel.bookingResponse.value?.peekContent()?.isBridgeTollIncluded == true && vehicleOptionsModel.vehicleType != TripVehicleTypes.PUBLIC_TRANSPORT),
            "editedVehicleTypeId" to fragment.viewModel.editedVehicleTypeId,
            "editedPrice" to fragment.viewModel._price,
            "editedOriginPrice" to fragment.viewModel._originPrice
        )

        fragment.childToParentInterface?.getChildResult("tripConfirm", bundle)
        // A null vehicle type is passed on as id -1.
        fragment.setPassengerConfig(
            value,
            vehicleOptionsModel.vehicleType?.id ?: -1
        )
    }

}
