package com.bridatix.booking.presentation

import com.bridatix.base.base.ui.ChildToParentInterface
import com.bridatix.base.base.ui.ParentToChildInterface
import com.bridatix.base.basepackage.domain.entitiy.model.BookingModel
import com.bridatix.base.basepackage.domain.entitiy.model.HomeGreenWallCampaignModel
import com.bridatix.base.basepackage.domain.entitiy.model.VehicleOptionsModel
import com.bridatix.base.basepackage.domain.entitiy.request.BookingPaymentMethodRequest
import com.bridatix.base.basepackage.domain.entitiy.type.BusinessType
import com.bridatix.base.basepackage.domain.entitiy.type.PaymentMethodTypes
import com.bridatix.base.basepackage.domain.entitiy.type.TripVehicleTypes
import com.bridatix.base.utils.Event
import com.bridatix.login.databinding.FragmentTripConfirmBinding
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.type.PropertyName
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TripConfirmFR : Hilt_TripConfirmFR<FragmentTripConfirmBinding, TripConfirmVM>(),
    ParentToChildInterface, ChildToParentInterface {

    private var selectedVehicleType: TripVehicleTypes? = null
    private var isPromoCodeApplied = false
    private var appliedGreenWallCampaign: HomeGreenWallCampaignModel? = null

    private val campaignVehicleTypeSlotMap =
        mapOf(
            TripVehicleTypes.GURA to PropertyName.SCOOTER_CAMPAIGN_ID,
            TripVehicleTypes.TRANSFER to PropertyName.BRT_CAMPAIGN_ID,
            TripVehicleTypes.GUCLU_GURA to PropertyName.E_BIKE_CAMPAIGN_ID,
        )

    private fun sendVehicleOptionsPageViewedEvent(
        greenWallCampaign: HomeGreenWallCampaignModel?,
    ) {
        // peekContent reads the booking without consuming the Event. With no booking response, no
        // event is sent at all.
        val resource = viewModel.bookingResponse.value as? Event<BookingModel>
        val b = resource?.peekContent() ?: return

        // Falls back to the booking's own options only when the combined list exists but joins to
        // an empty string. A null combined list yields "" with no fallback. One entry with no type
        // id also joins to "" and triggers the fallback.
        val availableIds =
            viewModel.combinedVehicleList.value
                ?.joinToString(",") { it.vehicleType?.id?.toString().orEmpty() }
                ?.ifEmpty {
                    b.vehicleOptions?.joinToString(",") {
                        it.vehicleType?.id?.toString().orEmpty()
                    }.orEmpty()
                }.orEmpty()

        // Comparing with true turns a missing combined list into false.
        val isTransferAvailable =
            viewModel.combinedVehicleList.value?.any { it.vehicleType == TripVehicleTypes.TRANSFER } == true

        // Mutable because the TAG fields and the campaign params are added after creation.
        val basePayload: MutableMap<String, Any> =
            mutableMapOf(
                PropertyName.AVAILABLE_VEHICLE_TYPES.toString() to availableIds,
                PropertyName.IS_TRANSFER_AVAILABLE.toString() to isTransferAvailable,
                PropertyName.TRIP_VARIANT.propertyName to viewModel.tripDuration,
                PropertyName.DEMAND_REQUEST_LAT_LONG.propertyName to (viewModel.demandRequestLatLon ?: ""),
                PropertyName.IS_TOROS.toString() to viewModel.isToros,
                PropertyName.EXTRA_PRICE_VARIANT.toString() to viewModel.vehicleOptionsExtraPriceVariant,
                PropertyName.IS_REPEATED.toString() to (args.tripConfirmArgsModel?.isRepeated ?: false)
            )

        if (args.tripConfirmArgsModel?.businessType == BusinessType.TAG) {
            val defaultPaymentMethodType =
                (viewModel.getDefaultPaymentMethod.value as? BookingPaymentMethodRequest)?.paymentType ?: 1
            val paymentMethodTypesString = PaymentMethodTypes.fromType(defaultPaymentMethodType)?.eventString

            // If fromType finds no match, toString() stores the text "null".
            basePayload[PropertyName.PAYMENT_METHOD.toString()] = paymentMethodTypesString.toString()
            basePayload[PropertyName.TRIGGER_POINT.toString()] = "Trip Confirm"
            val letsGoButtonTitleEn = viewModel.letsGoButtonTitleEn()
            // "Default" is sent when the title is null or empty.
            basePayload[PropertyName.LETS_GO_BUTTON_TITLE_EN.toString()] = if(letsGoButtonTitleEn.isNullOrEmpty()) "Default" else viewModel.letsGoButtonTitleEn().toString()
            val letsGoButtonTitleTr = viewModel.letsGoButtonTitleTr()
            basePayload[PropertyName.LETS_GO_BUTTON_TITLE_TR.toString()] = if(letsGoButtonTitleTr.isNullOrEmpty()) "Default" else viewModel.letsGoButtonTitleTr().toString()
            // Sent as the text "true"/"false", not as a Boolean, unlike IS_TRANSFER_AVAILABLE.
            basePayload[PropertyName.SHOW_PROMO_CODE.toString()] = (greenWallCampaign != null).toString()
            basePayload[PropertyName.IS_DISCOUNT_LABEL.toString()] = viewModel.isAnyVehicleDiscountLabelVisible()

            // The campaign name is sent only when a promo code is applied and the applied campaign
            // has a name.
            if (isPromoCodeApplied) {
                if(appliedGreenWallCampaign?.name != null)
                    basePayload[PropertyName.CAMPAIGN.toString()] = appliedGreenWallCampaign?.name ?: ""
            }
        }
        // Added for both business types, after the TAG fields. A key from the campaign params
        // replaces an earlier key of the same name.
        basePayload.putAll(buildCampaignVehicleTypeParams(b.vehicleOptions))
        viewModel.trackEvent(
            if (args.tripConfirmArgsModel?.businessType == BusinessType.TAG) {
                EventTypesNew.TAG_VEHICLE_OPTIONS_PAGE_VIEWED
            } else {
                EventTypesNew.COURIER_VEHICLE_OPTIONS_PAGE_VIEWED
            },
            basePayload,
        )
    }

    /**
     * Campaign params for the vehicle options event: always HAS_CAMPAIGN, and when any cash campaign
     * exists, the campaign id in the slot of each vehicle type that has one.
     */
    private fun buildCampaignVehicleTypeParams(vehicleOptions: List<VehicleOptionsModel>?): MutableMap<String, Any> {
        val cashIdByVehicle = cashCampaignIdsByVehicleType(vehicleOptions)
        val hasCampaign = hasAnyCashCampaign(cashIdByVehicle)

        val params =
            mutableMapOf<String, Any>(
                PropertyName.HAS_CAMPAIGN.toString() to hasCampaign,
            )

        // Without any cash campaign, only HAS_CAMPAIGN=false is sent and no slot keys appear.
        if (!hasCampaign) return params

        // A vehicle type with no entry in campaignVehicleTypeSlotMap is left out, even if it has a
        // cash campaign.
        campaignVehicleTypeSlotMap.forEach { (vehicleType, slotName) ->
            cashIdByVehicle[vehicleType]?.let { params[slotName.toString()] = it }
        }

        return params
    }

    /** CASH campaign id per vehicle ride type (only entries that have a campaign attached). */
    private fun cashCampaignIdsByVehicleType(vehicleOptions: List<VehicleOptionsModel>?): Map<TripVehicleTypes, String> =
        vehicleOptions
            .orEmpty()
            .mapNotNull { vehicle ->
                val vehicleType = vehicle.vehicleType ?: return@mapNotNull null
                // Options without a type or a cash campaign id are dropped. If two options share a
                // type, toMap keeps the last one.
                val cashCampaignId = vehicle.campaigns?.cash?.campaignId ?: return@mapNotNull null
                vehicleType to cashCampaignId
            }.toMap()

    /** True when at least one vehicle has a CASH campaign attached. */
    private fun hasAnyCashCampaign(cashCampaignIdByVehicleType: Map<TripVehicleTypes, String>): Boolean =
        cashCampaignIdByVehicleType.isNotEmpty()

    private fun sendPromoCodePageViewedEvent() {
        val resource = viewModel.bookingResponse.value as? Event<BookingModel>
        val b = resource?.peekContent() ?: return

        val preferredVehicleType = selectedVehicleType
        // -1 when no option matches or the booking has no options. A null selection matches an
        // option whose type is null.
        val preferredIndex =
            b.vehicleOptions?.indexOfFirst { it.vehicleType == preferredVehicleType } ?: -1

        val estimatedTripAmount =
            b.vehicleOptions
                ?.firstOrNull { it.vehicleType == preferredVehicleType }
                ?.totalPrice
                ?.toInt() ?: 0

        val availableIds =
            b.vehicleOptions?.joinToString(",") {
                it.vehicleType?.id?.toString().orEmpty()
            }.orEmpty()

        val defaultPaymentMethodType =
            (viewModel.getDefaultPaymentMethod.value as? BookingPaymentMethodRequest)?.paymentType ?: 1
        val paymentMethodTypesString = PaymentMethodTypes.fromType(defaultPaymentMethodType)?.eventString

        val payload =
            mapOf(
                PropertyName.AVAILABLE_VEHICLE_TYPES.toString() to availableIds,
                PropertyName.ESTIMATED_TRIP_AMOUNT.toString() to estimatedTripAmount,
                PropertyName.PREFERRED_VEHICLE_TYPE.toString() to (preferredVehicleType?.id ?: 1),
                PropertyName.PREFERRED_VEHICLE_INDEX.toString() to preferredIndex,
                PropertyName.PAYMENT_METHOD.toString() to paymentMethodTypesString.toString(),
            )

        viewModel.trackEvent(EventTypesNew.TAG_PROMOCODE_PAGE_VIEWED, payload)
    }
}
