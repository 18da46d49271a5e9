package com.bridatix.booking.presentation

import android.os.Bundle
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.navigation.navArgs
import com.bridatix.base.base.ui.ChildToParentInterface
import com.bridatix.base.base.ui.ParentToChildInterface
import com.bridatix.base.basepackage.domain.entitiy.model.HomeGreenWallCampaignModel
import com.bridatix.base.basepackage.domain.entitiy.model.MyAddressesModel
import com.bridatix.base.basepackage.domain.entitiy.model.VehicleOptionsModel
import com.bridatix.base.basepackage.domain.entitiy.request.PickupLocation
import com.bridatix.base.basepackage.domain.entitiy.type.BusinessType
import com.bridatix.base.basepackage.domain.entitiy.type.TripVehicleTypes
import com.bridatix.base.utils.extensions.getParentResultExtOnce
import com.bridatix.base.utils.extensions.getPopBackBundle
import com.bridatix.base.utils.extensions.showCustomToast
import com.bridatix.booking.domain.entity.TripConfirmArgsModel
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.login.databinding.FragmentTripConfirmBinding
import com.bridatix.monitoring.domain.type.PropertyName
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job

/**
 * Trip confirmation screen. It talks to its parent through the child/parent result interfaces,
 * using string keys.
 */
@AndroidEntryPoint
class TripConfirmFR :
    BaseFR<FragmentTripConfirmBinding, TripConfirmVM>(),
    ParentToChildInterface,
    ChildToParentInterface {

    internal val args: TripConfirmFRArgs by navArgs()

    private var appliedGreenWallCampaign: HomeGreenWallCampaignModel? = null
    private var bookingOriginLat: Double = 0.0
    private var bookingOriginLon: Double = 0.0
    private var currentPromoCodeCampaign: HomeGreenWallCampaignModel? = null
    private var driverMarkerUpdateJob: Job? = null
    private var hasCreditCardFlag: Boolean = false
    private var hasSkippedBookingInfoFromCoupon: Boolean = false
    private var isBannerVisible: Boolean = false
    private var isCampaignClaimBookingRecreateInProgress: Boolean = false
    private var isNavigatingToSearchDriver: Boolean = false
    private var isPromoCodeApplied: Boolean = false
    private var isPromoCodePageViewedSent: Boolean = false
    private var isRecyclerViewExpanded: Boolean = false
    private var isVehicleDetailOverlayVisible: Boolean = false
    private var lastOverlayContentHeight: Int = 0
    private var lastSheetState: String? = null
    private var lastVehicleDetailClickTime: Long = 0L
    private var overlayVehicleItem: VehicleOptionsModel? = null
    private var selectedVehicleType: TripVehicleTypes? = null
    private var shouldRecreateBookingAfterCampaignClaim: Boolean = false
    private var shouldSkipNextBookingInfoFromCoupon: Boolean = false

    lateinit var vehicleCardListAdapter: VehicleCardListAdapter

    private var lastSelectedVehicleType: Int = -1
    private var currentBottomSheetState: Int = 6

    // Campaign property slot reported for each vehicle type
    private val campaignVehicleTypeSlotMap: Map<TripVehicleTypes, PropertyName> = mapOf(
        TripVehicleTypes.CAR to PropertyName.CAMPAIGN_VEHICLE_TYPE_1,
        TripVehicleTypes.MOTOR_XL to PropertyName.CAMPAIGN_VEHICLE_TYPE_2,
        TripVehicleTypes.XL to PropertyName.CAMPAIGN_VEHICLE_TYPE_3,
        TripVehicleTypes.TAXI to PropertyName.CAMPAIGN_VEHICLE_TYPE_4,
        TripVehicleTypes.MOTOR to PropertyName.CAMPAIGN_VEHICLE_TYPE_5,
        TripVehicleTypes.COURIER_MOTOR to PropertyName.CAMPAIGN_VEHICLE_TYPE_998,
        TripVehicleTypes.COURIER_CAR to PropertyName.CAMPAIGN_VEHICLE_TYPE_999
    )

    /**
     * The vehicle options campaign shows only when no promo code campaign is set and no promo code
     * has been applied.
     */
    private val shouldShowVehicleOptionsCampaign: Boolean
        get() = currentPromoCodeCampaign == null && !isPromoCodeApplied

    override fun initView() {
        viewModel.startRideRequestSessionReplay()
        // Clears the payment method UI before the fetch request below, so any stale method is
        // reset before new data arrives.
        childToParentInterface?.getChildResult("clear_payment_method_ui", bundleOf())

        binding.tvTopTitleText.setPoText(
            when (args.tripConfirmArgsModel?.businessType) {
                // A null business type gets the default header, the same as any non-courier type.
                BusinessType.COURIER -> "dashboardCourierCommissionHeader"
                else -> "dashboardNoCommission"
            }
        )
        childToParentInterface?.getChildResult("fetch_payment_method", Bundle())
        showOnlyTagVehiclesOnMap()
        applyArgsToViewModel()
        initVehicleCardListAdapter()
        fragmentResultListener()
        viewModelScope { }
        // Back press closes the vehicle detail overlay first, if it is open
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, false) {
            when {
                isVehicleDetailOverlayVisible -> hideVehicleDetailOverlay()
                else -> navBack()
            }
        }
        setScreenBusinessType(args.tripConfirmArgsModel?.businessType)
        // The screen gets the raw, possibly null type, but the view model falls back to TAG.
        viewModel.setBusinessType(args.tripConfirmArgsModel?.businessType ?: BusinessType.TAG)
        viewModel.setToros(args.tripConfirmArgsModel?.isToros ?: false)
    }

    private fun applyArgsToViewModel() {
        // Reads the lazily resolved navigation args once into a local value for the rest of this
        // method.
        val args = args
        getPopBackBundle("key", MyAddressesModel::class.java, true) {
            // An address without a location becomes pickup (0.0, 0.0).
            navigateToSearchDriver(PickupLocation(it.location?.latitude ?: 0.0, it.location?.longitude ?: 0.0))
        }
        // A result delivered here updates the same address list and booking flag that the args set
        // below.
        getParentResultExtOnce("tripConfirmResultKey") {
            it.getParcelable<TripConfirmArgsModel>("tripConfirmArgsModel")?.run {
                viewModel.updateAddressList(myAddressesModel.orEmpty())
                // A null hasBooking in the result counts as false.
                viewModel.setHasBooking(hasBooking == true)
            }
        }
        viewModel.updateAddressList(args.tripConfirmArgsModel?.myAddressesModel.orEmpty())
        viewModel.updateSearchedTextSize(args.tripConfirmArgsModel?.searchTextSize ?: 0)
        viewModel.updateSearchedAddressCount(args.tripConfirmArgsModel?.searchAddressCount ?: 0)
        // A null hasBooking in the args leaves the view model's flag unchanged.
        args.tripConfirmArgsModel?.hasBooking?.let {
            viewModel.setHasBooking(it)
        }
        if (args.tripConfirmArgsModel?.isCameFromDispatch == true)
            showCustomToast(PoKeys.get(PoKeyProperties.searchDriverBookingCancelledToast))
    }

    private companion object {
        const val COUPON_SELECTION_CHANGED_RESULT = "couponSelectionChangedResult"
        const val VEHICLE_DETAIL_CLICK_DEBOUNCE_MS = 300L
    }
}
