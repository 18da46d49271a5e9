package com.bridatix.booking.presentation

import androidx.navigation.fragment.findNavController
import com.bridatix.base.base.ui.ChildToParentInterface
import com.bridatix.base.base.ui.ParentToChildInterface
import com.bridatix.base.basepackage.domain.entitiy.model.VehicleOptionsModel
import com.bridatix.base.basepackage.domain.entitiy.request.ByCoordinatesRequest
import com.bridatix.base.basepackage.domain.entitiy.request.ByPlaceRequest
import com.bridatix.base.basepackage.domain.entitiy.request.PickupLocation
import com.bridatix.base.basepackage.domain.entitiy.request.SearchDriverRequest
import com.bridatix.base.basepackage.domain.entitiy.type.PaymentMethodTypes
import com.bridatix.base.basepackage.domain.entitiy.type.TripVehicleTypes
import com.bridatix.base.utils.extensions.gone
import com.bridatix.base.utils.extensions.visible
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.login.databinding.FragmentTripConfirmBinding
import com.bridatix.monitoring.domain.type.EventTarget
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.type.PropertyName
import com.bridatix.searchdriver.domain.entity.SearchDriverArgsModel
import dagger.hilt.android.AndroidEntryPoint

// This excerpt of the TripConfirmFR fragment covers the search-driver hand-off,
// the user and coordinate fetches, and the vehicle-options campaign banner.
// Members used here but declared in other parts of the class:
//   private fun getShouldShowVehicleOptionsCampaign(): Boolean
//   private fun setCampaignUiVisibility(isVisible: Boolean)
//   private fun configureBannerAccessibility()
@AndroidEntryPoint
class TripConfirmFR :
    Hilt_TripConfirmFR<FragmentTripConfirmBinding, TripConfirmVM>(),
    ParentToChildInterface, ChildToParentInterface {

    private var selectedVehicleType: TripVehicleTypes? = null

    /**
     * Builds the search-driver arguments from the current booking payload and view-model state,
     * then navigates to the search-driver screen.
     */
    private fun proceedToSearchDriver(
        pickupLocation: PickupLocation,
        vehicleOptionsMap: MutableMap<Int, String>
    ) {
        val payload = viewModel.bookingResponse.value?.peekContent()
        val args = SearchDriverArgsModel(
            searchDriverRequest = SearchDriverRequest(
                vehicleType = selectedVehicleType?.id ?: 1,
                amount = viewModel._price,
                startLat = payload?.startPoint?.lat ?: 0.0,
                startLon = payload?.startPoint?.lon ?: 0.0,
                bookingPaymentMethodRequest = viewModel.getDefaultPaymentMethod.value,
                promotionCode = if (payload != null && payload.promotion != null) payload.promotion?.promoCode else null,
                pickupLocation = pickupLocation,
                vehicleOptionsMap = vehicleOptionsMap
            ),
            paymentMethodType = true,
            originAmount = viewModel._originPrice,
            vehicleOptionsModel = payload?.vehicleOptions,
            addressList = viewModel.addressList.value?.peekContent(),
            bookingModel = payload,
            isToros = viewModel.isToros
        )
        findNavController().navigate(TripConfirmFRDirections.actionTripConfirmFRToSearchDriverFR(args))
    }

    /**
     * The request itself carries only the pickup point and step keys. End point, place ids and
     * stops go to the view model as separate arguments.
     */
    private fun fetchByCoordinates(
        lat: Double,
        lon: Double,
        paymentConfigKeys: List<String>,
        endLat: Double? = null,
        endLon: Double? = null,
        startPlaceId: String? = null,
        endPlaceId: String? = null,
        hasStops: Boolean = false
    ) {
        viewModel.getByCoordinates(
            ByCoordinatesRequest(
                pickupLat = lat,
                pickupLon = lon,
                stepKeys = paymentConfigKeys
            ),
            lat = lat,
            lon = lon,
            endLat = endLat,
            endLon = endLon,
            startPlaceId = startPlaceId,
            endPlaceId = endPlaceId,
            hasStops = hasStops
        )
    }

    private fun fetchByPlace(
        placeIds: String,
        paymentConfigKeys: List<String>,
    ) {
        viewModel.getByPlace(
            ByPlaceRequest(
                placeIds = placeIds,
                stepKeys = paymentConfigKeys
            )
        )
    }

    private fun fetchUserConfig(
        lat: Double? = null,
        lon: Double? = null,
        placeId: String? = null,
        paymentConfigKeys: List<String> = emptyList(),
        endLat: Double? = null,
        endLon: Double? = null,
        endPlaceId: String? = null,
        hasStops: Boolean = false
    ) {
        // Coordinates take priority when both are present. placeId is then sent only as the start
        // place, not as a place lookup.
        if (lat != null && lon != null) {
            fetchByCoordinates(
                lat = lat,
                lon = lon,
                paymentConfigKeys = paymentConfigKeys,
                endLat = endLat,
                endLon = endLon,
                startPlaceId = placeId,
                endPlaceId = endPlaceId,
                hasStops = hasStops
            )
        } else if (!placeId.isNullOrEmpty()) {
            // Reached only without a full coordinate pair. A null or empty placeId with no
            // coordinates triggers no fetch.
            fetchByPlace(
                placeIds = placeId, paymentConfigKeys = paymentConfigKeys
            )
        }
    }

    /**
     * Applies vehicle-options campaign data and shows the banner when allowed.
     */
    private fun setCampaignUi(
        vehicleOptionsModel: VehicleOptionsModel,
        forceShowVehicleOptionsBanner: Boolean = false
    ) {
        storeCampaignData(vehicleOptionsModel)

        // Campaign data is stored before this check, so titles and payment method stay current
        // even when the banner is suppressed. Passing forceShowVehicleOptionsBanner skips the
        // should-show check.
        if (!forceShowVehicleOptionsBanner && !getShouldShowVehicleOptionsCampaign()) return

        showVehicleOptionsCampaignBanner(vehicleOptionsModel)
    }

    private fun storeCampaignData(vehicleOptionsModel: VehicleOptionsModel) {
        viewModel.cashCampaignTitle.value =
            vehicleOptionsModel.campaigns?.cash?.campaignName.toString()
        viewModel.cardCampaignTitle.value =
            vehicleOptionsModel.campaigns?.creditCard?.campaignName.toString()
        viewModel.campaignVisible.value =
            vehicleOptionsModel.campaigns?.cash != null || vehicleOptionsModel.campaigns?.creditCard != null
        val paymentMethodType = viewModel.getDefaultPaymentMethod.value?.paymentType
        // campaignPaymentMethod changes only when the default payment type has a matching
        // campaign. Otherwise the previous value stays as it was.
        if (paymentMethodType == PaymentMethodTypes.CREDIT_CARD.type && vehicleOptionsModel.campaigns?.creditCard != null) {
            viewModel.campaignPaymentMethod.value = PaymentMethodTypes.CREDIT_CARD.type
        } else if (paymentMethodType == PaymentMethodTypes.CASH.type && vehicleOptionsModel.campaigns?.cash != null) {
            viewModel.campaignPaymentMethod.value = PaymentMethodTypes.CASH.type
        }
    }

    private fun showVehicleOptionsCampaignBanner(vehicleOptionsModel: VehicleOptionsModel) =
        viewBindingScope {
            val bannerBinding = bottomSheetTopBanner
            // With neither a cash nor a card campaign, the banner and the related campaign UI are
            // hidden.
            if (vehicleOptionsModel.campaigns?.cash == null && vehicleOptionsModel.campaigns?.creditCard == null) {
                bannerBinding.root.gone()
                setCampaignUiVisibility(false)
                return@viewBindingScope
            }
            bannerBinding.root.visible()
            // Reset the banner to its top-line text state and drop any earlier click listener
            // before a campaign branch fills it in.
            bannerBinding.llCampaignBannerContent.gone()
            bannerBinding.btnCampaignBannerAction.gone()
            bannerBinding.btnCampaignBannerAction.setOnClickListener(null)
            bannerBinding.llBottomSheetTopView.visible()
            val paymentMethodType = viewModel.getDefaultPaymentMethod.value?.paymentType

            // Credit card is checked before cash. Each branch returns early, so only one campaign
            // line is shown and tracked per call.
            if (paymentMethodType == PaymentMethodTypes.CREDIT_CARD.type && vehicleOptionsModel.campaigns?.creditCard != null) {
                bannerBinding.bottomSheetTopViewTextView.text = PoKeys.withArgs(
                    PoKeyProperties.campaignGreenLineTitle.toString(),
                    vehicleOptionsModel.campaigns?.creditCard?.campaignName
                )
                // The applied-campaign event fires every time this branch runs, with an empty id
                // when the campaign has none.
                viewModel.trackEvent(
                    eventName = EventTypesNew.TAG_AUTO_CAMPAIGN_APPLIED,
                    params = mapOf(
                        PropertyName.CAMPAIGN_ID.toString() to
                            vehicleOptionsModel.campaigns?.creditCard?.campaignId.orEmpty()
                    ),
                    targets = listOf(EventTarget.DENGAGE)
                )
                setCampaignUiVisibility(true)
                configureBannerAccessibility()
                return@viewBindingScope
            }

            if (paymentMethodType == PaymentMethodTypes.CASH.type && vehicleOptionsModel.campaigns?.cash != null) {
                bannerBinding.bottomSheetTopViewTextView.text = PoKeys.withArgs(
                    PoKeyProperties.campaignGreenLineTitle.toString(),
                    vehicleOptionsModel.campaigns?.cash?.campaignName
                )
                viewModel.trackEvent(
                    eventName = EventTypesNew.TAG_AUTO_CAMPAIGN_APPLIED,
                    params = mapOf(
                        PropertyName.CAMPAIGN_ID.toString() to
                            vehicleOptionsModel.campaigns?.cash?.campaignId.orEmpty()
                    ),
                    targets = listOf(EventTarget.DENGAGE)
                )
                setCampaignUiVisibility(true)
                configureBannerAccessibility()
                return@viewBindingScope
            }
            bannerBinding.root.gone()
            setCampaignUiVisibility(false)
            setCampaignUiVisibility(true)
            configureBannerAccessibility()
        }
}
