package com.bridatix.booking.presentation

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.bridatix.base.base.ui.ChildToParentInterface
import com.bridatix.base.base.ui.ParentToChildInterface
import com.bridatix.base.basepackage.domain.entitiy.model.BookingModel
import com.bridatix.base.basepackage.domain.entitiy.model.HomeGreenWallCampaignModel
import com.bridatix.base.basepackage.domain.entitiy.type.BusinessType
import com.bridatix.base.basepackage.domain.entitiy.type.TripVehicleTypes
import com.bridatix.base.utils.Event
import com.bridatix.base.utils.extensions.safeNavigate
import com.bridatix.dialogs.domain.DynamicDialogsArgsModel
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.login.databinding.FragmentTripConfirmBinding
import com.bridatix.main.presentation.MainFRDirections
import com.bridatix.monitoring.domain.type.EventTarget
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.type.PropertyName
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TripConfirmFR :
    Hilt_TripConfirmFR<FragmentTripConfirmBinding, TripConfirmVM>(),
    ParentToChildInterface,
    ChildToParentInterface {

    /**
     * Null when no campaign applies; it is logged as an empty campaign id.
     */
    private var currentPromoCodeCampaign: HomeGreenWallCampaignModel? = null
    /**
     * Starting at 0 lets the first repeat tap always pass the 300 ms check.
     */
    private var lastVehicleDetailClickTime = 0L
    private var selectedVehicleType: TripVehicleTypes? = null
    private var lastSelectedVehicleType = 0
    private var currentBottomSheetState = 0

    /**
     * Courier screens get courier texts and button label; other business types get the vehicle
     * texts with a try-again button. Results return under the "restrictedDestinationZone" request
     * key.
     */
    private fun navigateRestrictedDestinationZoneDialog() {
        safeNavigate(
            TripConfirmFRDirections.actionGlobalDynamicBottomSheetFR(
                dynamicDialogsArgsModel = DynamicDialogsArgsModel(
                    image = com.bridatix.resource.R.drawable.ic_trip_empty_list_image,
                    title = PoKeys.get(
                        if (args.tripConfirmArgsModel?.businessType == BusinessType.COURIER)
                            PoKeyProperties.noAvaliableCourierBottomSheetTitle
                        else PoKeyProperties.noAvalibleVehicleBottomSheetTitle
                    ),
                    titleColor = com.bridatix.resource.R.color.text_primary,
                    description = PoKeys.get(
                        if (args.tripConfirmArgsModel?.businessType == BusinessType.COURIER)
                            PoKeyProperties.noAvaliableCourierBottomSheetDescription
                        else PoKeyProperties.noAvalibleVehicleBottomSheetDescription
                    ),
                    buttonTwoText = PoKeys.get(
                        if (args.tripConfirmArgsModel?.businessType ?: null == BusinessType.COURIER)
                            PoKeyProperties.noAvaliableCourierBottomSheetButtonTitle
                        else PoKeyProperties.tryAgainButton
                    ),
                    hasCloseButton = true,
                    requestKey = "restrictedDestinationZone",
                    buttonTwoTextColor = com.bridatix.resource.R.color.text_on_color,
                    hasButtonOne = true,
                    hasButtonTwo = true,
                    isCancelable = true,
                    isFullScreen = false
                )
            )
        )
    }

    /**
     * Always shows the vehicle texts; its result comes back under its own request key, separate
     * from the restricted-zone sheet.
     */
    private fun noAvailableCourierBottomSheet() {
        safeNavigate(
            MainFRDirections.actionGlobalDynamicBottomSheetFR(
                dynamicDialogsArgsModel = DynamicDialogsArgsModel(
                    image = com.bridatix.resource.R.drawable.ic_trip_empty_list_image,
                    title = PoKeys.get(PoKeyProperties.noAvalibleVehicleBottomSheetTitle),
                    titleColor = com.bridatix.resource.R.color.text_primary,
                    description = PoKeys.get(PoKeyProperties.noAvalibleVehicleBottomSheetDescription),
                    buttonTwoText = PoKeys.get(PoKeyProperties.tryAgainButton),
                    hasCloseButton = true,
                    requestKey = "tripConfirmListEmptyCourier",
                    buttonTwoTextColor = com.bridatix.resource.R.color.text_on_color,
                    hasButtonOne = true,
                    hasButtonTwo = true,
                    isCancelable = true,
                    isFullScreen = false
                )
            )
        )
    }

    /**
     * The state is kept here and forwarded so the adapter's cards follow the bottom sheet state.
     */
    override fun onBottomSheetStateChanged(state: Int) {
        currentBottomSheetState = state
        vehicleCardListAdapter.updateBottomSheetState(state)
    }

    private fun initVehicleCardListAdapter() {
        // Every tap, on either branch, also logs GREEN_BANNER_VIEWED with the current campaign id,
        // or an empty string when there is no campaign.
        viewBindingScope { binding ->
            vehicleCardListAdapter = VehicleCardListAdapter(
                itemInteraction = {
                    // A repeated tap on the already selected card opens its details, at most once per 300 ms
                    if (it.vehicleType != null && lastSelectedVehicleType == it.vehicleType?.id) {
                        val currentTime = System.currentTimeMillis()
                        // The timestamp moves only when the overlay opens, so taps ignored inside
                        // the 300 ms window do not extend it.
                        if (currentTime - lastVehicleDetailClickTime >= 300) {
                            lastVehicleDetailClickTime = currentTime
                            showVehicleDetailOverlay(it)
                        }
                    } else {
                        // A card without a vehicle type keeps the previous id, so a later tap on
                        // the previously selected card still counts as a repeat tap.
                        lastSelectedVehicleType = it.vehicleType?.id ?: lastSelectedVehicleType
                        viewModel.editedVehicleTypeId = null
                        vehicleCardListAdapter.updateSelection(it)
                        // The tapped card's index is kept in the view model along with the
                        // selection.
                        viewModel.lastSelectedIndex = it.index
                        updateButtonText(it)
                        selectedVehicleType = it.vehicleType

                        // The option goes to the view model only on TAG screens, not for public
                        // transport, and only when isCameForReservation is explicitly false; a
                        // missing args model skips it.
                        if (screenBusinessType == BusinessType.TAG &&
                            it.vehicleType != TripVehicleTypes.PUBLIC_TRANSPORT &&
                            args.tripConfirmArgsModel?.isCameForReservation == false
                        ) {
                            viewModel.selectVehicleOption(it)
                        }

                        viewModel.trackEvent(
                            eventTitle = EventTypesNew.VEHICLE_OPTION_CLICKED,
                            eventProperties = mapOf(
                                PropertyName.VEHICLE_TYPE.toString() to "${it.vehicleType?.id}",
                                PropertyName.VEHICLE_PRICE.toString() to "${it.totalPrice}",
                                PropertyName.DOMAIN.toString() to "${screenBusinessType?.label}",
                                PropertyName.IS_DISCOUNT_LABEL.toString() to viewModel.isVehicleDiscountLabelVisible(
                                    it
                                )
                            ),
                            targets = listOf(EventTarget.AMPLITUDE, EventTarget.FIREBASE)
                        )
                        updateDriverMarkersForVehicleType(it.vehicleType)
                        // When the applied green wall row is reused, the previous campaign stays
                        // in place; the banner visibility is still refreshed below.
                        if (!shouldReuseAppliedGreenWallRowForSelection()) {
                            currentPromoCodeCampaign =
                                viewModel.onGreenWallContextChanged(it.vehicleType?.id)
                        }
                        updatePromoBannerVisibility()
                    }
                    viewModel.trackEvent(
                        eventTitle = EventTypesNew.GREEN_BANNER_VIEWED,
                        eventProperties = mapOf(
                            PropertyName.CAMPAIGN_ID.toString() to (currentPromoCodeCampaign?.id
                                ?: "")
                        )
                    )
                },
                rvVehicleList = binding.rvVehicleList,
                tripDuration = viewModel.tripDuration,
                isQrCodeTrip = (viewModel.bookingResponse.value as Event<BookingModel?>?)?.peekContent()?.duration,
                showMoreInfoButton = ::reuseSelectionCheck,
                isFromReservation = args.tripConfirmArgsModel?.isCameForReservation ?: false,
                currentScreenType = (args.tripConfirmArgsModel?.businessType ?: BusinessType.TAG),
                vehicleOptionsExtraPriceVariant = viewModel.vehicleOptionsExtraPriceVariant
            )
            binding.rvVehicleList.layoutManager = LinearLayoutManager(requireContext())
            // Change animations are turned off right after, so selection updates redraw cards
            // without the default change cross-fade.
            binding.rvVehicleList.adapter = vehicleCardListAdapter
            (binding.rvVehicleList.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations =
                false
        }
    }

}
