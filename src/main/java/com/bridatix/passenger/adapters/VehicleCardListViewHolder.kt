/*
 * Binds one vehicle option to a list row, choosing its name, description, icon and duration border
 * by vehicle type and its background by selection state. The three private lookups check types in
 * the same order (TAXI, XL, MOTOR, MOTOR_XL) and send every other type, null included, to the "1"
 * entries and the car icon. Clicks on the row, the duration and the duration container each log an
 * analytics event, and only the row click reports back through the listener.
 */
package com.bridatix.passenger.adapters

import android.content.Context
import androidx.core.content.ContextCompat
import coil.load
import com.bridatix.base.BaseViewHolder
import com.bridatix.common.utils.EventTypes
import com.bridatix.common.utils.Utils
import com.bridatix.commonui.utils.logEvent
import com.bridatix.commonui.utils.logOnClick
import com.bridatix.model.enums.PoKeys
import com.bridatix.model.enums.TripVehicleTypes
import com.bridatix.model.passengermodels.VehicleOptionsModel
import com.bridatix.passenger.R
import com.bridatix.passenger.databinding.VehicleCardListItemBinding

class VehicleCardListViewHolder(private val binding: VehicleCardListItemBinding) :
    BaseViewHolder<VehicleOptionsModel>(binding.root) {

    /**
     * Every view property is set on each call, with both branches of every choice assigning a
     * value, so nothing from an earlier bind is left over.
     */
    override fun bind(
        model: VehicleOptionsModel,
        position: Int,
        onItemClickListener: (VehicleOptionsModel, Int, Boolean) -> Unit,
        context: Context
    ) = with(binding) {
        duration.text = model.duration.toString()
        vehicleName.text = getNamePoText(model)
        vehicleDesc.text = getDescPoText(model)

        // Both branches assign a color, so a row that is no longer selected goes back to white.
        val bgColor = if (model.isSelected) {
            ContextCompat.getColor(root.context, R.color.gray_v2)
        } else {
            ContextCompat.getColor(root.context, R.color.white)
        }
        root.setBackgroundColor(bgColor)

        // Logs the select event (first of getEvents) before calling the listener, and always
        // passes false as the third argument.
        root.setOnClickListener {
            it.context.logEvent(getEvents(model).first, true)
            onItemClickListener(model, position, false)
        }

        // Loads the drawable id from getIcon through Coil's ImageView extension.
        vehicleIcon.load(getIcon(model))

        // Only TAXI gets its own border; XL, MOTOR, MOTOR_XL and null all share the tag border.
        // This uses the context parameter, while the colors above use root.context.
        if (model.vehicleType == TripVehicleTypes.TAXI) {
            minContainer.background =
                ContextCompat.getDrawable(context, R.drawable.taxi_duration_border)
        } else {
            minContainer.background =
                ContextCompat.getDrawable(context, R.drawable.tag_duration_border)
        }

        // Attaches the ETA event, the second element of getEvents, to the duration view.
        duration.logOnClick(getEvents(model).second)

        minContainer.setOnClickListener {
            val info = mutableMapOf<String, String>()
            // With a null vehicleType the safe call yields null and toString gives the string
            // "null", so the event is still logged.
            info["vehicleType"] = model.vehicleType?.id.toString()
            Utils.logEvent(context, info, EventTypes.TAG_MAP_VIEW_ETA)
        }
    }

    /**
     * Mapping is TAXI 4, XL 3, MOTOR 2, MOTOR_XL 5 and anything else 1; getNamePoText uses the
     * same numbering.
     */
    private fun getDescPoText(model: VehicleOptionsModel): String {
        return if (model.vehicleType == TripVehicleTypes.TAXI)
            PoKeys.VehicleOptionsVehicleInfo4.value
        else if (model.vehicleType == TripVehicleTypes.XL)
            PoKeys.VehicleOptionsVehicleInfo3.value
        else if (model.vehicleType == TripVehicleTypes.MOTOR)
            PoKeys.VehicleOptionsVehicleInfo2.value
        else if (model.vehicleType == TripVehicleTypes.MOTOR_XL)
            PoKeys.VehicleOptionsVehicleInfo5.value
        else PoKeys.VehicleOptionsVehicleInfo1.value
    }

    /**
     * Only MOTOR gets motorcycle events; MOTOR_XL, TAXI, XL and null all get car events. The order
     * is select, ETA, extended ETA.
     */
    private fun getEvents(
        model: VehicleOptionsModel
    ): Triple<EventTypes, EventTypes, EventTypes> {
        return if (model.vehicleType == TripVehicleTypes.MOTOR)
            Triple(
                EventTypes.TAG_MAP_VIEW_SELECT_MOTORCYCLE,
                EventTypes.TAG_MAP_VIEW_ETA_MOTORCYCLE,
                EventTypes.TAG_MAP_VIEW_ETA_EXT_MOTORCYCLE
            )
        else
            Triple(
                EventTypes.TAG_MAP_VIEW_SELECT_CAR,
                EventTypes.TAG_MAP_VIEW_ETA_CAR,
                EventTypes.TAG_MAP_VIEW_ETA_EXT_CAR
            )
    }

    private fun getNamePoText(model: VehicleOptionsModel): String {
        return if (model.vehicleType == TripVehicleTypes.TAXI)
            PoKeys.VehicleOptionsVehicleName4.value
        else if (model.vehicleType == TripVehicleTypes.XL)
            PoKeys.VehicleOptionsVehicleName3.value
        else if (model.vehicleType == TripVehicleTypes.MOTOR)
            PoKeys.VehicleOptionsVehicleName2.value
        else if (model.vehicleType == TripVehicleTypes.MOTOR_XL)
            PoKeys.VehicleOptionsVehicleName5.value
        else PoKeys.VehicleOptionsVehicleName1.value
    }

    /**
     * Unmatched types, including null, fall back to the car icon.
     */
    private fun getIcon(model: VehicleOptionsModel): Int {
        return if (model.vehicleType == TripVehicleTypes.TAXI)
            R.drawable.ic_taxi_icon
        else if (model.vehicleType == TripVehicleTypes.XL)
            R.drawable.ic_passenger_xl_icon
        else if (model.vehicleType == TripVehicleTypes.MOTOR)
            R.drawable.ic_marti_tag_motor
        else if (model.vehicleType == TripVehicleTypes.MOTOR_XL)
            R.drawable.motor_xl
        else R.drawable.ic_passenger_car_icon
    }
}
