/*
 * Drives the trip confirmation screen, where the user picks a vehicle option for a booking, sees
 * prices and campaign banners, and then moves on to payment, pickup confirmation, the courier
 * form, a transfer or a reservation. When the address list event arrives, the view model creates
 * the booking or fetches it. The booking response then fills the vehicle card list, draws the
 * route through the parent map host, loads payment configuration and starts the promo campaign
 * lookup, whose result decides which banner is shown. The host pushes input through
 * getParentResult keys such as "map_to_trip_confirm", "paymentMethod" and "dragging", and this
 * fragment answers through childToParentInterface.getChildResult. Leaving the screen cancels the
 * booking, and the cancel response then either recreates the booking after a campaign claim or
 * navigates away, so the selection, promo and overlay fields must stay consistent across all these
 * paths.
 */
package com.bridatix.booking.presentation

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.ImageView
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.core.view.MenuHost
import androidx.core.view.doOnLayout
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.bridatix.accessibility.dsl.accessibility
import com.bridatix.base.base.ui.BaseFragment
import com.bridatix.base.base.ui.ChildToParentInterface
import com.bridatix.base.base.ui.ParentToChildInterface
import com.bridatix.base.basepackage.domain.entitiy.model.BookingMarkers
import com.bridatix.base.basepackage.domain.entitiy.model.BookingModel
import com.bridatix.base.basepackage.domain.entitiy.model.ByCoordinatesAndPlaceModel
import com.bridatix.base.basepackage.domain.entitiy.model.CampaignDetailModel
import com.bridatix.base.basepackage.domain.entitiy.model.CardListModel
import com.bridatix.base.basepackage.domain.entitiy.model.ExtraStopInfo
import com.bridatix.base.basepackage.domain.entitiy.model.HomeGreenWallCampaignModel
import com.bridatix.base.basepackage.domain.entitiy.model.LatLonModel
import com.bridatix.base.basepackage.domain.entitiy.model.MyAddressesModel
import com.bridatix.base.basepackage.domain.entitiy.model.VehicleOptionsModel
import com.bridatix.base.basepackage.domain.entitiy.request.ByCoordinatesRequest
import com.bridatix.base.basepackage.domain.entitiy.request.ByPlaceRequest
import com.bridatix.base.basepackage.domain.entitiy.request.PickupLocation
import com.bridatix.base.basepackage.domain.entitiy.request.ReservationLetsGoRequest
import com.bridatix.base.basepackage.domain.entitiy.request.SearchDriverRequest
import com.bridatix.base.basepackage.domain.entitiy.type.BusinessType
import com.bridatix.base.basepackage.domain.entitiy.type.MasterpassType
import com.bridatix.base.basepackage.domain.entitiy.type.PaymentMethodTypes
import com.bridatix.base.basepackage.domain.entitiy.type.PromoCodeCampaignType
import com.bridatix.base.basepackage.domain.entitiy.type.RouteDisplayMode
import com.bridatix.base.basepackage.domain.entitiy.type.TripVehicleTypes
import com.bridatix.base.utils.Event
import com.bridatix.base.utils.calculateArrivalTimeTripConfirm
import com.bridatix.base.utils.extensions.dpToPx
import com.bridatix.base.utils.extensions.getParentResultExt
import com.bridatix.base.utils.extensions.getParentResultExtOnce
import com.bridatix.base.utils.extensions.getPopBackBundle
import com.bridatix.base.utils.extensions.getPopBackBundleOnce
import com.bridatix.base.utils.extensions.gone
import com.bridatix.base.utils.extensions.isCurrentDialogVisible
import com.bridatix.base.utils.extensions.navigateAndClearSelf
import com.bridatix.base.utils.extensions.navigateBack
import com.bridatix.base.utils.extensions.navigateBackTo
import com.bridatix.base.utils.extensions.navigateClearingAbove
import com.bridatix.base.utils.extensions.navigateTo
import com.bridatix.base.utils.extensions.popBackWithBundle
import com.bridatix.base.utils.extensions.removeCurrentFromBackStack
import com.bridatix.base.utils.extensions.safeNavigate
import com.bridatix.base.utils.extensions.showCustomToast
import com.bridatix.base.utils.extensions.visible
import com.bridatix.base.utils.getSavedLanguageFromPrefs
import com.bridatix.base.utils.getShortMinuteText
import com.bridatix.booking.domain.entity.TripConfirmArgsModel
import com.bridatix.booking.domain.util.ConfirmPickupVariantProvider
import com.bridatix.courier.domain.model.CourierFormArgsModel
import com.bridatix.dialogs.domain.DynamicDialogsArgsModel
import com.bridatix.dialogs.domain.SelectFromMapArgsModel
import com.bridatix.drivepreferences.data.BookingPreferencesConfigParser
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.login.R
import com.bridatix.login.databinding.FragmentTripConfirmBinding
import com.bridatix.main.domain.model.BannerState
import com.bridatix.main.presentation.MainFRDirections
import com.bridatix.masterpass.domain.result.MasterpassResult
import com.bridatix.menu.addcoupon.domain.AddCouponArgsModel
import com.bridatix.menu.addcoupon.domain.CouponInputMode
import com.bridatix.menu.campaign.domain.CampaignNavArgsModel
import com.bridatix.menu.coupon.domain.CouponArgsModel
import com.bridatix.monitoring.domain.type.EventTarget
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.type.PropertyName
import com.bridatix.payment.addcard.domain.entity.AddCardArgsModel
import com.bridatix.payment.paymentmethod.domain.entity.PaymentMethodArgsModel
import com.bridatix.publictransport.domain.PublicTransportArgs
import com.bridatix.resource.R as ResourceR
import com.bridatix.searchdriver.domain.entity.SearchDriverArgsModel
import com.bridatix.selectaddress.domain.SelectAddressArgsModel
import com.bridatix.tag_reservation.domain.ReservationSummaryArgsModel
import com.bridatix.tag_reservation.reservation_selection_drop_down.SelectedDateType
import com.bridatix.transfer.pick_up_time.TransferPickUpTimeArgsModel
import com.bridatix.transfer.pick_up_time.TransferPickUpTimeScreenType
import com.bridatix.util.PromoCodeSessionManager
import com.bridatix.util.TaxiCashWarningDialogManager
import com.bridatix.util.manipulateBookingDataForCourier
import com.bridatix.widget.domain.model.PassengerInfoData
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlin.math.ceil
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Implements both host interfaces: the map host pushes results in through getParentResult and
 * onBottomSheetStateChanged, and this fragment reports back through childToParentInterface (route
 * drawing, pin filters, banner height, overlay visibility).
 */
@AndroidEntryPoint
class TripConfirmFR :
    Hilt_TripConfirmFR<FragmentTripConfirmBinding, TripConfirmVM>(),
    ParentToChildInterface,
    ChildToParentInterface {

    /**
     * tripConfirmArgsModel is nullable, so nearly every read below supplies a default, and checks
     * such as "== false" or "== true" treat a missing model as neither case.
     */
    internal val args: TripConfirmFRArgs by navArgs()

    /**
     * Campaign the user has actually verified. It is set in onPromoCodeVerified and
     * restorePromoStateFromSession and cleared by clearLocalPromoApplicationState. Its name is
     * matched against the selected vehicle's campaign name to decide whether the discount applies
     * to that vehicle.
     */
    private var appliedGreenWallCampaign: HomeGreenWallCampaignModel? = null
    /**
     * Start point of the latest booking response that had both coordinates. It stays 0.0 until
     * then and is passed to the promo input screen as the campaign location.
     */
    private var bookingOriginLat: Double = 0.0
    private var bookingOriginLon: Double = 0.0
    /**
     * Campaign currently offered in the green banner, whether applied or not. Null means the
     * banner falls back to the selected vehicle's own cash or card campaign.
     */
    private var currentPromoCodeCampaign: HomeGreenWallCampaignModel? = null
    /**
     * Holds the latest marker update coroutine so that a new vehicle selection can cancel the
     * previous one before starting its own.
     */
    private var driverMarkerUpdateJob: Job? = null
    /**
     * Copied from the "map_to_trip_confirm" bundle. When false together with a cash default on a
     * taxi, it allows the add-card reminder dialog.
     */
    private var hasCreditCardFlag: Boolean = false
    /**
     * Set once a booking info request has been swallowed after a coupon return, so that a second
     * unchanged coupon return does not arm the skip again.
     */
    private var hasSkippedBookingInfoFromCoupon: Boolean = false
    /**
     * Whether the host's payment sheet currently shows its banner, taken from
     * "paymentSheetHeight". It picks the larger or smaller scale factor in
     * calculateDynamicScaleFactor.
     */
    private var isBannerVisible: Boolean = false
    /**
     * True from the moment a campaign claim cancels the booking until the next booking response
     * arrives. While true, requestBookingInfoIfAllowed does nothing, so no info is fetched for the
     * cancelled booking.
     */
    private var isCampaignClaimBookingRecreateInProgress: Boolean = false
    /**
     * Guard against starting two search-driver navigations at once. It is reset in a finally block
     * after the preference lookup finishes.
     */
    private var isNavigatingToSearchDriver: Boolean = false
    /**
     * True once a promo campaign is applied, either verified here, restored from the session, or
     * claimed through "campaignClaimResult". It suppresses the vehicle campaign banner and new
     * promo lookups.
     */
    private var isPromoCodeApplied: Boolean = false
    /**
     * Makes sure the promo code page-viewed event is sent at most once for this fragment instance,
     * however often the add-button banner is redrawn.
     */
    private var isPromoCodePageViewedSent: Boolean = false
    /**
     * Mirrors whether the vehicle list currently has WRAP_CONTENT height (true) or the fixed
     * collapsed height (false), so that a drag start only expands when needed.
     */
    private var isRecyclerViewExpanded: Boolean = false
    /**
     * Fragment-level flag that outlives the view. onPause keeps it, and onResume reads it to
     * reopen the overlay for overlayVehicleItem.
     */
    private var isVehicleDetailOverlayVisible: Boolean = false
    /**
     * Last measured overlay height in pixels; 0 means not yet measured. A restore with a positive
     * value sends it to the host straight away and skips measuring again.
     */
    internal var lastOverlayContentHeight: Int = 0
    /**
     * Last "dragging" state string handled. A repeated identical state is ignored, so the list
     * height is not reset on every callback.
     */
    private var lastSheetState: String? = null
    /**
     * Time, in milliseconds, at which the detail overlay was last opened by a repeat tap. It feeds
     * the 300 ms debounce in the card click handler.
     */
    private var lastVehicleDetailClickTime: Long = 0L
    /**
     * Vehicle shown in the detail overlay. While the overlay is open, updateButtonText ignores
     * every other vehicle.
     */
    private var overlayVehicleItem: VehicleOptionsModel? = null
    /**
     * Selected vehicle type used by almost every decision below (button text, campaigns,
     * navigation, analytics). Null before the first selection, in which case several paths fall
     * back to CAR.
     */
    private var selectedVehicleType: TripVehicleTypes? = null
    /**
     * Set when a campaign claim cancels the booking. The cancel response then creates a new
     * booking instead of leaving the screen.
     */
    private var shouldRecreateBookingAfterCampaignClaim: Boolean = false
    /**
     * One-shot flag armed by an unchanged coupon return. The next requestBookingInfoIfAllowed call
     * consumes it instead of fetching booking info.
     */
    private var shouldSkipNextBookingInfoFromCoupon: Boolean = false

    /**
     * Created in initVehicleCardListAdapter during initView. onResume checks isInitialized before
     * touching it.
     */
    lateinit var vehicleCardListAdapter: VehicleCardListAdapter

    /**
     * Id of the selected vehicle type, or -1 before any selection. A tap on a card with this same
     * id opens the detail overlay instead of reselecting it.
     */
    private var lastSelectedVehicleType: Int = -1
    /**
     * Last state reported by the host through onBottomSheetStateChanged.
     */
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
     * True only while no promo campaign is offered and none is applied. setCampaignUi shows the
     * vehicle's own campaign banner only in that case, unless it is forced.
     */
    private val shouldShowVehicleOptionsCampaign: Boolean
        get() = currentPromoCodeCampaign == null && !isPromoCodeApplied

    /**
     * Prepares the screen: clears and refetches payment UI in the host, filters map pins, pushes
     * args into the view model, builds the card list and registers result listeners.
     */
    override fun initView() {
        viewModel.startRideRequestSessionReplay()
        // The host's payment method UI is cleared before the fetch request below, so no stale
        // payment selection stays visible.
        childToParentInterface?.getChildResult("clear_payment_method_ui", bundleOf())

        // Courier bookings get their own commission header key; every other business type,
        // including a missing args model, gets the no-commission text.
        binding.tvTopTitleText.setPoText(
            when (args.tripConfirmArgsModel?.businessType) {
                BusinessType.COURIER -> "dashboardCourierCommissionHeader"
                else -> "dashboardNoCommission"
            }
        )
        childToParentInterface?.getChildResult("fetch_payment_method", Bundle())
        showOnlyTagVehiclesOnMap()
        // Pushing the address list here emits the addressList event that the collector in
        // initObservers turns into booking creation or a booking info request.
        applyArgsToViewModel()
        // The adapter must exist before the vehicle list collector or a host callback uses it.
        initVehicleCardListAdapter()
        fragmentResultListener()
        viewModelScope { checkMasterpassOnInit() }
        // Back press closes the vehicle detail overlay first, if it is open
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, false) {
            when {
                isVehicleDetailOverlayVisible -> hideVehicleDetailOverlay()
                else -> navBack()
            }
        }
        // screenBusinessType gates selectVehicleOption in the card click handler. The view model
        // gets TAG when the args carry no business type.
        screenBusinessType = args.tripConfirmArgsModel?.businessType
        viewModel.setBusinessType(args.tripConfirmArgsModel?.businessType ?: BusinessType.TAG)
        viewModel.isToros = args.tripConfirmArgsModel?.isToros ?: false
    }

    /**
     * Feeds the navigation args and pending back-stack results into the view model, and registers
     * two listeners that can arrive later.
     */
    private fun applyArgsToViewModel() {
        // Reads the navArgs delegate once into a local that shadows the property for the rest of
        // this method.
        val args = args
        // An address popped back under "key" skips this screen's flow and goes straight to search
        // driver. A missing location becomes 0.0, 0.0.
        getPopBackBundle("key", MyAddressesModel::class.java, true) {
            navigateToSearchDriver(PickupLocation(it.location?.latitude ?: 0.0, it.location?.longitude ?: 0.0))
        }
        // One-shot parent result carrying a fresh TripConfirmArgsModel. It replaces the address
        // list (nulls dropped) and the hasBooking flag, and hasBooking becomes false when the
        // model leaves it null.
        getParentResultExtOnce("tripConfirmResultKey") {
            it.getParcelable<TripConfirmArgsModel>("tripConfirmArgsModel")?.run {
                viewModel.updateAddressList(myAddressesModel.orEmpty().filterNotNull())
                viewModel.setHasBooking(hasBooking == true)
            }
        }
        // An absent or null-filled list becomes an empty or shorter list. Search text size and
        // address count default to 0.
        viewModel.updateAddressList(args.tripConfirmArgsModel?.myAddressesModel.orEmpty().filterNotNull())
        viewModel.updateSearchedTextSize(args.tripConfirmArgsModel?.searchTextSize ?: 0)
        viewModel.updateSearchedAddressCount(args.tripConfirmArgsModel?.searchAddressCount ?: 0)
        // hasBooking changes only when the args carry a value; otherwise the view model keeps what
        // it had.
        args.tripConfirmArgsModel?.hasBooking?.let {
            viewModel.setHasBooking(it)
        }
        // A booking cancelled on the dispatch screen lands here with a toast saying so.
        if (args.tripConfirmArgsModel?.isCameFromDispatch == true)
            showCustomToast(PoKeys.get(PoKeyProperties.searchDriverBookingCancelledToast))
    }

    /**
     * Reopens the detail overlay or resets the sheet state, then restarts the periodic driver
     * marker refresh that onPause stops.
     */
    override fun onResume() {
        super.onResume()
        childToParentInterface?.onRemoveMapPin()
        
        // Restore card list adapter state - check if overlay was visible before
        if (isVehicleDetailOverlayVisible && overlayVehicleItem != null) {
            // isRestoring skips the page-viewed analytics event and reuses
            // lastOverlayContentHeight, so returning to the screen is not counted as a new view.
            showVehicleDetailOverlay(overlayVehicleItem!!, isRestoring = true)
        } else if (this::vehicleCardListAdapter.isInitialized) {
            vehicleCardListAdapter.let {
                // More than three cards use the half-expanded state, three or fewer the fully
                // expanded one. For example, 5 options give STATE_HALF_EXPANDED and 3 give
                // STATE_EXPANDED.
                val expandedState = if (it.itemCount > 3) {
                    BottomSheetBehavior.STATE_HALF_EXPANDED
                } else {
                    BottomSheetBehavior.STATE_EXPANDED
                }
                it.updateBottomSheetState(expandedState)
            }
        }
        
        // Start driver marker refresh
        val myAddresses = args.tripConfirmArgsModel?.myAddressesModel
        // The refresh is centred on the first address. The fixed fallback coordinates apply only
        // when that address or its location is missing.
        val latitude = myAddresses?.firstOrNull()?.location?.latitude ?: 41.036633
        val longitude = myAddresses?.firstOrNull()?.location?.longitude ?: 28.985228
        viewModel.startDriverMarkerRefresh(latitude, longitude)
    }

    override fun onPause() {
        super.onPause()
        // Stop driver marker refresh when fragment is paused
        viewModel.stopDriverMarkerRefresh()
        
        // Tell the map the overlay is hidden if it was visible
        if (isVehicleDetailOverlayVisible) {
            // Only the host is told the overlay is hidden. isVehicleDetailOverlayVisible stays
            // true, which is what lets onResume reopen it.
            childToParentInterface?.getChildResult(
                "vehicleDetailOverlay",
                bundleOf("isVisible" to false)
            )
        }
    }

    
    /**
     * Overlay state lives on the fragment, not the view, so it is cleared only here, when the
     * fragment itself is destroyed, and not on every view recreation.
     */
    override fun onDestroy() {
        // Reset overlay state
        isVehicleDetailOverlayVisible = false
        overlayVehicleItem = null
        super.onDestroy()
    }

    /**
     * Tells the host map which vehicle pins to keep. Courier, transfer and public transport ids
     * are not in the list, so their pins are filtered out.
     */
    private fun showOnlyTagVehiclesOnMap() {
        // Show only CAR, MOTOR, XL, TAXI and MOTOR_XL vehicle pins on map
        val vehiclesSet =
            listOf(
                TripVehicleTypes.CAR.id,
                TripVehicleTypes.MOTOR.id,
                TripVehicleTypes.XL.id,
                TripVehicleTypes.TAXI.id,
                TripVehicleTypes.MOTOR_XL.id,
            )
        childToParentInterface?.let {
            val bundle =
                Bundle().apply {
                    // Ids travel as an IntArray under "vehicleTypes" with the "filterVehicleTypes"
                    // result key.
                    putIntArray("vehicleTypes", vehiclesSet.toIntArray())
                }
            it.getChildResult("filterVehicleTypes", bundle)
        }
        
        // Clear the map cluster
        childToParentInterface?.onClearCluster()
    }

    override fun initListeners() {
        safeViewBindingScope {
            // The overlay's own back button only hides the overlay. Unlike system back, it never
            // cancels the booking.
            overlayNativeBackBtn.setOnClickListener {
                if (isVehicleDetailOverlayVisible) {
                    hideVehicleDetailOverlay()
                }
            }
        }
    }

    /**
     * Wires every view model stream to the UI. Most one-shot streams are Event wrappers read with
     * getContentIfNotHandled, so each value acts once; peekContent is used where the value is only
     * read.
     */
    override fun initObservers() {
        viewModelScope {
            // The popped Boolean says whether the coupon selection changed; handleCouponReturn
            // decides whether booking info is refetched or the next request is skipped.
            getPopBackBundle(
                "couponSelectionChangedResult",
                Boolean::class.java,
                true
            ) { result ->
                handleCouponReturn(result)
            }

            // An empty list is ignored, so the previous cards stay on screen while a refresh is in
            // progress.
            collectFlow(viewModel.vehicleListState) { state ->
                if (state.vehicles.isEmpty()) return@collectFlow

                // The selected index defaults to 0. If it falls outside the list, the list is
                // submitted unchanged with no row marked. For example, with 3 vehicles and index
                // 1, only the second copy gets isSelected = true.
                val selectedIdx = viewModel.lastSelectedIndex ?: 0
                val vehicles = state.vehicles
                val selectedItem = vehicles.getOrNull(selectedIdx)
                val displayList = if (selectedItem != null) {
                    vehicles.mapIndexed { idx, item -> item.copy(isSelected = idx == selectedIdx) }
                } else {
                    vehicles
                }
                vehicleCardListAdapter.submitList(displayList)
                // Runs after submitList so that a price edited through "PRICE_CHANGED" survives a
                // list refresh that carries server prices.
                reapplyEditedPriceToSelectedRow(selectedItem)
                // peekContent reads the reservation start date without consuming the booking event
                // that the bookingResponse collector relies on.
                vehicleCardListAdapter.setReservationStartDate(
                    viewModel.bookingResponse.value?.peekContent()?.reservationStartDate,
                    requireContext()
                )
                // The host receives the full display list, for example to size its own layout to
                // the number of options.
                childToParentInterface?.getChildResult(
                    "keyVehicleOptionsSize",
                    Bundle().apply {
                        putParcelableArrayList(
                            "vehicleOptionsSize",
                            ArrayList(displayList)
                        )
                    }
                )

                selectedItem?.let { vehicle ->
                    updateButtonText(vehicle)
                }
                // The shimmer is removed only once the state reports ready. The isLoading
                // collector applies the same isReady check, so neither can reveal a half-built
                // list.
                if (state.isReady) {
                    viewBindingScope { binding ->
                        binding.shimmerLayout.stopShimmer()
                        binding.shimmerLayout.gone()
                        binding.rvVehicleList.visible()
                    }
                }
            }
            // Forwards driver marker routes to the host map. With a vehicle selected, a random
            // subset is retagged as that type.
            collectFlow(viewModel.driverMarkerFlow) { data ->
                data?.let {
                    val types = selectedVehicleType
                    if (types != null && it.routes.isNotEmpty()) {
                        // Half of the routes, rounded up and never fewer than one, are shown. For
                        // example, 5 routes give ceil(2.5) = 3, and 1 route gives 1.
                        val takeCount = ceil(it.routes.size / 2.0).toInt().coerceAtLeast(1)
                        val updatedGraphs = it.routes.shuffled().take(takeCount).map {
                            it.copy(vehicleType = types)
                        }

                        val getDriverMarkerRoutesModel = it.copy(
                            routes = updatedGraphs
                        )
                        childToParentInterface?.onAnimatedMarker(getDriverMarkerRoutesModel)

                    } else {
                        // With no vehicle selected, or no routes, the data goes to the map
                        // unchanged.
                        childToParentInterface?.onAnimatedMarker(it)
                    }
                }
            }
            // On a card-link status event, and only for reservations, the button text is refreshed
            // from the selected vehicle (index 0 when none is stored). The event is consumed
            // either way.
            collectFlow(viewModel.masterpassType) { eventValue ->
                if (eventValue?.getContentIfNotHandled() != null) {
                    args.tripConfirmArgsModel?.isCameForReservation?.let {
                        if (it) {
                            val bookingResponse = viewModel.bookingResponse.value

                            // The is-check also serves as a null check on the current booking
                            // event.
                            if (bookingResponse is Event<*>) {
                                val bookingModel = bookingResponse.peekContent()
                                bookingModel.vehicleOptions?.let { vehicles ->
                                    val selectedIndex = viewModel.lastSelectedIndex
                                    val item = vehicles.getOrNull(selectedIndex ?: 0)
                                    item?.let {
                                        updateButtonText(it)
                                    }

                                }
                            }
                        }
                    }
                }
            }
            // -1 means no sheet height yet. Any other height is rescaled and applied as bottom
            // padding so the last card can scroll above the host's payment sheet.
            collectFlow(viewModel.bottomMargin) { height ->
                if (height != -1) {
                    viewBindingScope { binding ->
                        val dynamicScaleFactor = calculateDynamicScaleFactor()
                        // For example, 200 px at density 2.0 is 100 dp; with scale 1.55 that
                        // becomes 155 dp, which converts back to 310 px.
                        val dynamic= getDynamicPxFromPx(height, dynamicScaleFactor)

                        // Posted so the padding is set after the current layout pass instead of
                        // during it.
                        binding.rvVehicleList.post {
                            binding.rvVehicleList.setPadding(
                                binding.rvVehicleList.paddingLeft,
                                binding.rvVehicleList.paddingTop,
                                binding.rvVehicleList.paddingRight,
                                dynamic,
                            )
                        }

                    }

                }
            }

            // The address list event is consumed once. The first one creates the booking, and
            // hasBooking is then set so later emissions only fetch its info.
            collectFlow(viewModel.addressList) { list ->
                if (list?.getContentIfNotHandled() != null) {
                    // Booking already exists: request its info
                    if (viewModel.hasBooking) {
                        requestBookingInfoIfAllowed()
                    } else {
                        // Create booking only if it doesn't exist
                        createBooking(
                            args.tripConfirmArgsModel?.isCameForReservation ?: false,
                            args.tripConfirmArgsModel?.startedDate
                        )
                        // Set right after createBooking; without it, the next address event would
                        // create a second booking.
                        viewModel.hasBooking = true
                    }
                }
            }

            // Central booking handler. It consumes each response once, then updates the card list
            // inputs, route, payment configuration, promo state and analytics.
            collectFlow(viewModel.bookingResponse) { model ->
                model?.let {
                    val bookingModel = it.getContentIfNotHandled()
                    bookingModel?.let { originalBooking ->
                        if (isCampaignClaimBookingRecreateInProgress) {
                            // The first response after a campaign-claim recreation re-enables
                            // requestBookingInfoIfAllowed.
                            isCampaignClaimBookingRecreateInProgress = false
                        }
                        viewModel.triggerWidgetData(
                            widgetData = PassengerInfoData(1, null, true, false)
                        )

                        // Whether the transfer option may be added depends on the original
                        // booking's stops and on the reservation flag.
                        viewModel.loadTransferVehicleOptionIfEnabled(
                            hasStops = !originalBooking.stops.isNullOrEmpty(),
                            isReservation = args.tripConfirmArgsModel?.isCameForReservation == true
                        )
                        // The courier-adjusted model drives everything below. originalBooking is
                        // still used for the route and finalConfigValue.
                        val bookingModel = manipulateBookingDataForCourier(originalBooking)
                        val vehicleOptions =
                            bookingModel.vehicleOptions.orEmpty().toMutableList()

                        // A booking carrying finalConfigValue stops here; the
                        // reservationCreateGenericError collector later uses that value in its
                        // message.
                        if (originalBooking.finalConfigValue != null) {
                            return@let
                        }
                        when {
                            vehicleOptions.isEmpty() -> {
                                // Only an explicit non-reservation shows the empty-list sheet.
                                // Reservations, and a missing args model, just stop with no UI.
                                if (args.tripConfirmArgsModel?.isCameForReservation == false) {
                                    bookingModelEmptyList()
                                }
                                return@let
                            }

                            else -> {
                                val tripDuration = viewModel.tripDuration
                                vehicleCardListAdapter.updateTripDuration(
                                    tripDuration,
                                    bookingModel.duration
                                )
                                // The route is drawn only when the adjusted model has options;
                                // otherwise the empty-list sheet is shown instead.
                                if (!bookingModel.vehicleOptions.isNullOrEmpty()) {
                                    updatePolyline(originalBooking)
                                } else {
                                    bookingModelEmptyList()
                                }

                                if (viewModel.isCameFromPublicTransport) {
                                    // Appends a zero-priced public transport placeholder. Its last
                                    // argument is the list size read before the add, so the
                                    // placeholder's index equals its position at the end, for
                                    // example 4 when four options already exist.
                                    bookingModel.vehicleOptions?.add(
                                        VehicleOptionsModel(
                                            0f,
                                            0.0,
                                            null,
                                            0f,
                                            0f,
                                            TripVehicleTypes.PUBLIC_TRANSPORT,
                                            0,
                                            0,
                                            0,
                                            false,
                                            0,
                                            0,
                                            null,
                                            bookingModel.vehicleOptions?.size
                                        )
                                    )
                                }


                                // Auto-select the vehicle at selected index when list is ready
                                val selectedIndex = viewModel.lastSelectedIndex
                                // Reselects the stored index (default 0) after a new response, so
                                // the button and selection follow the previous choice.
                                val selectedItem = bookingModel.vehicleOptions?.getOrNull(
                                    selectedIndex ?: 0
                                )
                                if (selectedItem != null) {
                                    // Guard: don't let BookingModel list update overwrite the detail
                                    // overlay button while it is open for a different vehicle.
                                    val overlayBlocksUpdate = isVehicleDetailOverlayVisible &&
                                            selectedItem.vehicleType != overlayVehicleItem?.vehicleType
                                    if (!overlayBlocksUpdate) {
                                        updateButtonText(selectedItem)
                                        // Track which vehicle type is currently selected
                                        selectedVehicleType = selectedItem.vehicleType
                                        // A row without a vehicle type keeps the previous id
                                        // instead of resetting it to -1.
                                        lastSelectedVehicleType =
                                            selectedItem.vehicleType?.id ?: lastSelectedVehicleType
                                    }

                                }


                                // Non-reservation configuration uses the booking's start, end,
                                // place ids and stops. Reservations only use the first address
                                // from the args.
                                if (args.tripConfirmArgsModel?.isCameForReservation == false) {
                                    fetchUserConfig(
                                        bookingModel.startPoint?.lat,
                                        bookingModel.startPoint?.lon,
                                        bookingModel.origin?.placeId,
                                        viewModel.paymentConfigKeys,
                                        bookingModel.endPoint?.lat,
                                        bookingModel.endPoint?.lon,
                                        bookingModel.destination?.placeId,
                                        bookingModel.stops?.isNotEmpty() == true

                                    )

                                } else {
                                    fetchUserConfig(
                                        args.tripConfirmArgsModel?.myAddressesModel?.firstOrNull()?.location?.latitude,
                                        args.tripConfirmArgsModel?.myAddressesModel?.firstOrNull()?.location?.longitude,
                                        args.tripConfirmArgsModel?.myAddressesModel?.firstOrNull()?.placeId,
                                        viewModel.paymentConfigKeys
                                    )
                                }

                                // Restore promo state from session
                                restorePromoStateFromSession()

                                updatePromoBannerVisibility()

                                // The promo lookup and the stored origin both need a start point
                                // with both coordinates; otherwise neither happens.
                                bookingModel.startPoint?.let { startPoint ->
                                    val originLat = startPoint.lat
                                    val originLon = startPoint.lon
                                    if (originLat != null && originLon != null) {
                                        // Store booking origin coordinates
                                        bookingOriginLat = originLat
                                        bookingOriginLon = originLon

                                        // Collect promo codes only if user hasn't applied a promo code yet
                                        if (!isPromoCodeApplied) {
                                            // Reservations never start a promo lookup. The vehicle
                                            // id falls back to lastSelectedVehicleType, which is
                                            // -1 before any selection.
                                            if (args.tripConfirmArgsModel?.isCameForReservation == false) {
                                                viewModel.getPromoCodeCampaign(
                                                    lat = originLat,
                                                    lon = originLon,
                                                    selectedVehicleTypeId = selectedVehicleType?.id ?: lastSelectedVehicleType,
                                                    startLat = bookingModel.startPoint?.lat,
                                                    startLon = bookingModel.startPoint?.lon,
                                                    endLat = bookingModel.endPoint?.lat,
                                                    endLon = bookingModel.endPoint?.lon
                                                )
                                            }
                                        }

                                        // Send the vehicle options page view event for courier bookings
                                        if (args.tripConfirmArgsModel?.businessType == BusinessType.COURIER) {
                                            // Courier bookings send the page-viewed event from
                                            // here with no campaign, in addition to the send made
                                            // on every promoCodeCampaign emission.
                                            sendVehicleOptionsPageViewedEvent(null)
                                        }
                                    }
                                }

                                lifecycleScope.launch {

                                }
                            }
                        }
                    }
                }
            }

            // Every emission, including null, first sends the page-viewed event with the peeked
            // campaign; the banner logic then depends on the campaign type.
            collectFlow(viewModel.promoCodeCampaign) { campaignEvent ->
                val campaign = campaignEvent?.peekContent()
                sendVehicleOptionsPageViewedEvent(campaign)

                when (campaign?.type) {
                    PromoCodeCampaignType.PROMOCODE.value -> {
                        // The banner decision runs only for an unconsumed event. A replayed value
                        // falls through to the selected vehicle's own campaign below.
                        val evContent = campaignEvent?.getContentIfNotHandled()
                        if (evContent != null) {
                            val shouldShowUi =
                                if (isCourierBooking()) shouldShowGreenHeaderCampaignBanner(evContent) else true
                            // handled is Unit when the promo banner logic ran, or when the vehicle
                            // campaign was set; it is null when no vehicle matched, in which case
                            // the fallback below runs.
                            val handled = if (shouldShowUi) {
                                handlePromoCodeCampaign(evContent, false)
                                Unit
                            } else {
                                // show the selected row's own campaign instead of the promo banner
                                viewModel.bookingResponse.value
                                    ?.peekContent()
                                    ?.vehicleOptions
                                    ?.find { it.vehicleType == selectedVehicleType }
                                    ?.let { selected -> setCampaignUi(selected) }
                            }
                            if (handled != null) return@collectFlow
                        }
                        // Nothing shown yet: fall back to the selected vehicle's campaign
                        viewModel.bookingResponse.value
                            ?.peekContent()
                            ?.vehicleOptions
                            ?.find { it.vehicleType == selectedVehicleType }
                            ?.let { setCampaignUi(it) }
                    }

                    PromoCodeCampaignType.MIDAS.value -> {
                        // The vehicle's own campaign wins when it has one for the default payment
                        // type. Any payment type other than card or cash counts as no match.
                        val selectedVehicle = viewModel.bookingResponse.value
                            ?.peekContent()
                            ?.vehicleOptions
                            ?.find { it.vehicleType == selectedVehicleType }
                        val defaultPaymentRequest =
                            viewModel.getDefaultPaymentMethod.value
                        val hasMatchingPaymentCampaign = when (defaultPaymentRequest?.paymentType) {
                            PaymentMethodTypes.CREDIT_CARD.type ->
                                selectedVehicle?.campaigns?.creditCard != null
                            PaymentMethodTypes.CASH.type ->
                                selectedVehicle?.campaigns?.cash != null
                            else -> false
                        }

                        if (selectedVehicle != null && hasMatchingPaymentCampaign) {
                            setCampaignUi(selectedVehicle)
                        } else {
                            // No campaign info for the currently selected payment method
                            val midasCtx = campaignEvent?.getContentIfNotHandled()
                            if (midasCtx != null) {
                                val shouldShowUi =
                                    if (isCourierBooking()) shouldShowGreenHeaderCampaignBanner(midasCtx) else true
                                if (shouldShowUi) {
                                    handlePromoCodeCampaign(midasCtx, true)
                                } else if (selectedVehicle != null) {
                                    setCampaignUi(selectedVehicle)
                                }
                            }
                        }
                    }

                    else -> Unit
                }
            }

            // A successful cancel either recreates the booking after a campaign claim or clears
            // state and leaves the screen.
            collectFlow(viewModel.bookingCancelResponse) { event ->
                event?.getContentIfNotHandled()?.let {
                    if (it) {
                        if (shouldRecreateBookingAfterCampaignClaim) {
                            shouldRecreateBookingAfterCampaignClaim = false
                            // hasBooking is cleared around createBooking so that the recreation
                            // path mirrors first-time creation.
                            viewModel.hasBooking = false
                            createBooking(
                                args.tripConfirmArgsModel?.isCameForReservation
                                    ?: false,
                                args.tripConfirmArgsModel?.startedDate,
                            )
                            viewModel.hasBooking = true
                        } else {
                            // Clear widget data
                            viewModel.triggerWidgetData(widgetData = PassengerInfoData(null, null, false, false))
                            
                            // Clear promo session state when going back from TripConfirm
                            PromoCodeSessionManager.clearPromoState()
                            // Local promo fields are cleared together with the session, so a later
                            // visit starts without an applied campaign.
                            clearLocalPromoApplicationState()
                            
                            // The screen below receives the business type and the start date so it
                            // can restore its own mode.
                            setFragmentResult(
                                "isCameFromTripConfirm", bundleOf(
                                    Pair("isCameFromTripConfirm", true),
                                    Pair("type", args.tripConfirmArgsModel?.businessType),
                                    Pair("isoDate", args.tripConfirmArgsModel?.startedDate)
                                )
                            )
                            childToParentInterface?.onRemovePolyline()
                            // Exit route: pop back to select address with a bundle when the user
                            // came from there, plain back for reservations, otherwise replace this
                            // screen with a new select address screen.
                            if (args.tripConfirmArgsModel?.isCameFromSelectAddress == true) {
                                popBackWithBundle(
                                    "selectAddress",
                                    bundleOf(
                                        Pair("isCameFromTripConfirm", true),
                                        Pair("type", args.tripConfirmArgsModel?.businessType)
                                    ),
                                )
                            } else if (args.tripConfirmArgsModel?.isCameForReservation == true) {
                                navigateBack()
                            } else {
                                navigateAndClearSelf(
                                    TripConfirmFRDirections.actionTripConfirmFRToSelectAddressFR(
                                        SelectAddressArgsModel(
                                            type = args.tripConfirmArgsModel?.businessType
                                                ?: BusinessType.TAG,
                                            isToros = args.tripConfirmArgsModel?.isToros ?: false
                                        )
                                    ),
                                    R.id.tripConfirmFR
                                )
                            }
                        }
                    }
                }
            }
            // Loading shows the shimmer and hides the list. Finishing reveals the list only if the
            // vehicle state is already ready; otherwise the vehicle list collector does it later.
            collectFlow(viewModel.isLoading) { isLoading ->
                viewBindingScope { binding ->
                    if (isLoading) {
                        binding.shimmerLayout.visible()
                        binding.shimmerLayout.startShimmer()
                        binding.rvVehicleList.gone()
                    } else {
                        if (viewModel.vehicleListState.value.isReady) {
                            binding.shimmerLayout.stopShimmer()
                            binding.shimmerLayout.gone()
                            binding.rvVehicleList.visible()
                            // Accessibility: Announce vehicle options when list becomes visible
                            val enabled = accessibilityEnabled()
                            if (enabled) {
                                // The 500 ms delay lets the list settle before the screen reader
                                // announces the card count, for example the template filled with 4
                                // for four cards.
                                binding.rvVehicleList.postDelayed({
                                    val count = vehicleCardListAdapter.itemCount
                                    if (count > 0) {
                                        val content = String.format(
                                            PoKeys.get(PoKeyProperties.accessibilityVehicleCountText),
                                            count
                                        )
                                        binding.rvVehicleList.accessibility {
                                            announce(content, true)
                                        }
                                    }
                                }, 500)
                            }
                        }
                    }
                }
            }
            collectFlow(viewModel.stopExceeded) { stopExceeded ->
                if (stopExceeded) {
                    showCustomToast(PoKeys.get(PoKeyProperties.STOP_EXCEEDED_LIMIT))


                }
            }

            // An active booking only triggers an info request, which requestBookingInfoIfAllowed
            // may still swallow.
            collectFlow(viewModel.hasActiveBooking) { hasActiveBooking ->
                if (hasActiveBooking) {
                    requestBookingInfoIfAllowed()

                }
            }

            collectFlow(viewModel.outOfDailyLimit) { outOfDailyLimit ->
                if (outOfDailyLimit) {
                    showCustomToast(PoKeys.get(PoKeyProperties.OUT_OF_DAILY_LIMIT))
                }
            }

            collectFlow(viewModel.unknownError) { unknownError ->
                if (unknownError) {
                    showCustomToast(PoKeys.get(PoKeyProperties.genericWarningMessage))
                }
            }
            // No service at all reuses the empty-list sheet for the booking.
            collectFlow(viewModel.noServiceAvailableError) { noServiceAvailable ->
                if (noServiceAvailable) navigateTripConfirmVehicleOptionsEmptyList()
            }
            collectFlow(viewModel.noAvailableCourierError) { noAvailableCourier ->
                if (noAvailableCourier) noAvailableCourierBottomSheet()
            }
            // The generic error path runs only when none of the specific error flags is set, so
            // the same failure does not show two messages.
            collectFlow(viewModel.errorState) { err ->
                if (err != null && !viewModel.stopExceeded.value!! && !viewModel.hasActiveBooking.value!! &&
                    !viewModel.outOfDailyLimit.value!! && !viewModel.unknownError.value!! &&
                    !viewModel.noServiceAvailableError.value!! && !viewModel.noAvailableCourierError.value!! &&
                    !viewModel.promoCodeError.value!!
                ) {
                    // A missing booking returns to select address; a restricted destination
                    // returns to main and then shows the restricted-zone sheet.
                    if (err.equals("BOOKING_NOT_FOUND", true)) {
                        childToParentInterface?.onRemovePolyline()
                        navigateBackTo(R.id.selectAddressFR)

                    } else if (err.equals(
                            "RESTRICTED_DESTINATION_ZONE",
                            ignoreCase = true
                        )
                    ) {
                        navigateBackTo(R.id.mainFr)
                        navigateRestrictedDestinationZoneDialog()
                    } else {
                        // Any other error code is used as a PoKeys key. An empty lookup falls back
                        // to the generic warning, and the screen is removed from the back stack.
                        val poKeyValue = PoKeys.get(err)
                        val finalMessage = poKeyValue.ifEmpty {
                            PoKeys.get(PoKeyProperties.genericWarningMessage)
                        }
                        showCustomToast(finalMessage)
                        childToParentInterface?.onRemovePolyline()
                        removeCurrentFromBackStack(R.id.tripConfirmFR)
                    }
                }
            }
            // Card-link outcomes: linked or a card list continues to the courier form or pickup
            // confirmation; OTP and 3-D Secure open their screens; not linked or not registered
            // opens the add-payment sheet with that type.
            collectFlow(viewModel.masterpassResult) { eventValue ->
                eventValue?.let { event ->
                    when (val value = event.getContentIfNotHandled()) {
                        is MasterpassResult.Success.UserStatus.Linked,
                        is MasterpassResult.Success.CardList -> {
                            if (args.tripConfirmArgsModel?.businessType == BusinessType.COURIER)
                                navigateToCourier()
                            else navigateToConfirmPickUp()
                        }

                        is MasterpassResult.Success.Verification.OtpRequired -> navigateOtpRequired()
                        is MasterpassResult.Success.Verification.ThreeDSecureRequired -> navigateThreeDRequired()
                        is MasterpassResult.Success.UserStatus.NotLinked -> actionAddPaymentView(
                            MasterpassType.NOT_LINKED
                        )

                        is MasterpassResult.Success.UserStatus.NotRegistered -> actionAddPaymentView(
                            MasterpassType.NOT_REGISTERED
                        )

                        else -> Unit
                    }
                }
            }
            // Only a true pre-check result navigates. The address list comes from the current
            // event content, or from the args when there is none.
            collectFlow(viewModel.transferPreCheckState) { isReady ->
                if (!isReady) return@collectFlow
                val startPointAddressList = viewModel.addressList.value?.peekContent()
                    ?: args.tripConfirmArgsModel?.myAddressesModel

                safeNavigate(
                    TripConfirmFRDirections.actionGlobalTransferPickUpTime(
                        TransferPickUpTimeArgsModel(
                            TransferPickUpTimeScreenType.SEND_DATA_NEXT,
                            TripConfirmArgsModel(
                                myAddressesModel = startPointAddressList
                            )
                        )
                    )
                )
            }

            // Transfer pre-check failures: no service shows fixed texts. The geofence code uses
            // its own text when defined and returns result key "transferGeofencePopup", which
            // fragmentResultListener turns into leaving the screen. Any other code only shows a
            // toast.
            collectFlow(viewModel.transferPreCheckErrorState) { event ->
                event.getContentIfNotHandled()?.let { errorCode ->
                    when (errorCode) {
                        "NO_SERVICE_AVAILABLE" -> showTransferAddressBlockedDialog(
                            PoKeys.get(PoKeyProperties.transferNotAvailableBottomSheetDesc),
                            PoKeys.get(PoKeyProperties.transferNotAvailableBottomSheetTitle)
                        )
                        "TRANSFER_START_AND_END_MUST_BE_IN_SAME_GEOFENCE" -> showTransferAddressBlockedDialog(
                            PoKeys.get(errorCode).ifEmpty {
                                PoKeys.get(PoKeyProperties.transferNotAvailableBottomSheetDesc)
                            },
                            PoKeys.get(PoKeyProperties.transferNotAvailableBottomSheetTitle),
                            "transferGeofencePopup",
                        )

                        else -> showCustomToast(
                            PoKeys.get(errorCode).ifEmpty {
                                PoKeys.get(PoKeyProperties.genericWarningMessage)
                            }
                        )
                    }
                }
            }
            // A non-null lets-go result opens the reservation summary, with -1 as the booking id
            // when no booking is stored.
            collectFlow(viewModel.reservationLetsGoStateFlow) {
                if (it != null) {
                    safeNavigate(
                        TripConfirmFRDirections.actionGlobalReservationSummary(
                            ReservationSummaryArgsModel(
                                it,
                                viewModel.bookingResponse.value?.peekContent()?.id
                                    ?: -1
                            )
                        )
                    )
                }
            }

            // Reservation errors show the out-of-range dialog. When the booking carried
            // finalConfigValue, a "%s" in the message is filled with its integer value, and the
            // dialog is skipped if one is already showing.
            collectFlow(viewModel.reservationCreateGenericError) { errorCode ->
                if (!errorCode.isNullOrEmpty()) {
                    var genericErrorMessage = PoKeys.get(errorCode)
                    val bookingData =
                        viewModel.bookingResponse.value?.peekContent()
                    val value = bookingData?.finalConfigValue

                    if (value != null) {
                        // For example, a value of 30.0 turns "%s" into "30".
                        val value = value.toInt()
                        if (!isCurrentDialogVisible(R.id.dynamicDialogFragmentFR) ){
                            if (genericErrorMessage.contains("%s")) {
                                genericErrorMessage =
                                    String.format(genericErrorMessage, value.toString())
                            }
                            showOutOfRangePopUp(genericErrorMessage)
                        }



                    } else {
                        showOutOfRangePopUp(genericErrorMessage)
                    }

                }
            }

            // Shows its dialog with listener key "reservationUnknownLocationListenerKey", whose
            // handler sends the user back to select address in reserve mode.
            collectFlow(viewModel.reservationUnknownLocationError) { errorCode ->
                if (!errorCode.isNullOrEmpty()) {
                        val errorMessage =PoKeys.get(errorCode)

                    if (!isCurrentDialogVisible(R.id.dynamicDialogFragmentFR) ){
                                showOutOfRangePopUp(
                                    errorMessage,
                                    "reservationUnknownLocationListenerKey",
                                    com.bridatix.resource.R.drawable.ic_reservation_out_of_fence,
                                )
                            }
                }
            }

            // The courier conversion started from "map_to_trip_confirm" ends here, in the courier
            // form.
            collectFlow(viewModel.navigateToCourierEvent) { shouldNavigate ->
                shouldNavigate?.getContentIfNotHandled()?.let {
                    navigateToCourier()
                }
            }

            // Campaign navigation is not an Event wrapper, so every non-null emission navigates.
            collectFlow(viewModel.navigateToCampaign) { campaign ->
                campaign?.let {
                    navigateToCampaign(it)
                }
            }

            collectFlow(viewModel.navigateToPromoInput) { event ->
                event?.getContentIfNotHandled()?.let {
                    navigateToPromoCodeInput()
                }
            }
        }
    }

    private val menuHost: MenuHost by lazy {
        requireActivity()
    }

    /**
     * Always cancels through navBack and reports the press as handled; unlike "back_press_result",
     * it does not check the detail overlay first.
     */
    fun canHandleBackPress(): Boolean {
        navBack()
        return true
    }

    override fun configureAccessibility() {
        super.configureAccessibility()

        // The back button belongs to the activity layout and may be absent, hence the nullable
        // post.
        val backBtn = requireActivity().findViewById<ImageView>(R.id.ivBack)

        backBtn?.post {
            // Posted so the focus event is sent after the view is attached, which moves screen
            // reader focus to back first.
            backBtn.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        }
    }

    private fun navigateOtpRequired() {
        val action = TripConfirmFRDirections.actionGlobalPaymentOtpFR()
        // Uses the NavController directly, so a duplicate call while already navigating is not
        // filtered as it is with safeNavigate.
        findNavController().navigate(action)
    }

    private fun navigateThreeDRequired() {
        val action = TripConfirmFRDirections.actionGlobalPaymentThreeDFR()
        findNavController().navigate(action)
    }

    private fun actionAddPaymentView(masterpassType: MasterpassType) {
        // The 300 ms delay lets any closing dialog finish. If the payment selection dialog is
        // already open, nothing happens, so repeated link results do not stack it.
        Handler(Looper.getMainLooper()).postDelayed({
            if (isCurrentDialogVisible(R.id.paymentMethodSelectionDialogFR)) return@postDelayed
            // Cash is hidden in this sheet; the type tells the sheet whether to link or register.
            navigateTo(
                R.id.action_tripConfirmFR_to_paymentMethodSelectionDialogFR,
                bundleOf(
                    "map_to_trip_confirm_add_payment" to true,
                    "msterpassType" to masterpassType,
                    "cashVisible" to false

                )
            )
        }, 300)
    }

    /**
     * Registers handlers for dialog results. Most keys match the key given to a
     * DynamicDialogsArgsModel in this class.
     */
    private fun fragmentResultListener() {
        // Only a true result leaves the screen, through navBack, which also cancels the booking.
        getParentResultExt("transferGeofencePopup") { bundle ->
            val result = bundle?.getBoolean("result") ?: false
            if (result) {
                navBack()
                return@getParentResultExt
            }
        }

        getParentResultExt("reservationOutOfRangeMessage") { bundle ->
            Handler(Looper.getMainLooper()).postDelayed({
                navigateBack()
            }, 200)
        }

        getParentResultExt("reservationUnknownLocationListenerKey") { bundle ->
            if (!isAdded || parentFragmentManager.isDestroyed) return@getParentResultExt
            parentFragmentManager.setFragmentResult(
                "reservationUnknownLocation",
                bundleOf("reservationUnknownLocation" to SelectedDateType.RESERVE)
            )
            navigateClearingAbove(R.id.selectAddressFR)
        }

        getParentResultExt("tripConfirmListEmpty") { bundle ->
            val result = bundle?.getBoolean("result")
            val dialogCloseButton = bundle?.getBoolean("dialogCloseButton", false) ?: false
            // "Try again" refetches booking info; the close button cancels the booking, whose
            // cancel response then navigates away.
            if (true == result) requestBookingInfoIfAllowed()

            if (dialogCloseButton) {
                viewModel.cancelBooking()
            }
        }
        
        getParentResultExt("campaignClaimResult") { bundle ->
            val isEligible = bundle?.getBoolean("campaignIsEligible") == true

            // A successful claim marks the promo as applied and cancels the booking; the
            // bookingCancelResponse collector then recreates the booking with the claimed
            // campaign.
            if (isEligible) {
                // The booking is cancelled so that it can be recreated with the claimed campaign
                isPromoCodeApplied = true
                shouldRecreateBookingAfterCampaignClaim = true
                isCampaignClaimBookingRecreateInProgress = true
                viewModel.cancelBooking()
            }
        }

        getParentResultExt("tripConfirmListEmptyCourier") { bundle ->
            val result = bundle?.getBoolean("result")
            val dialogCloseButton = bundle?.getBoolean("dialogCloseButton", false) ?: false

            // For courier, approve and close both cancel the booking.
            if (true == result) viewModel.cancelBooking()
            if (dialogCloseButton) {
                viewModel.cancelBooking()
            }
        }

        getParentResultExt("no_available_driver_bottom_sheet") { bundle ->
            val result = bundle?.getBoolean("result")
            val alternativeResult = bundle?.getBoolean("result_alternative", false)
            val dialogCloseButton = bundle?.getBoolean("dialogCloseButton", false) ?: false

            // Closing returns early, so a close press never cancels twice even if a result flag is
            // also set.
            if (dialogCloseButton) {
                viewModel.cancelBooking()
                return@getParentResultExt
            }

            if (true == result) viewModel.cancelBooking()
            if (true == alternativeResult) viewModel.cancelBooking()
        }

        // A token popped back after linking shows a success toast, then opens the payment method
        // screen 200 ms later with the current cash and campaign state.
        getPopBackBundleOnce("masterpassToken", String::class.java) {
            showCustomToast(
                message = PoKeys.get(PoKeyProperties.masterpassLinkSuccessfullToastMessage)
            )
            Handler(Looper.getMainLooper()).postDelayed({
                navigateTo(TripConfirmFRDirections.actionTripConfirmFRToPaymentMethodFR(
                        PaymentMethodArgsModel(
                            "",
                            "TAG",
                            viewModel.cashConfig().value ?: false,
                            false,
                            0f,
                            selectedVehicleType,
                            campaignVisible = viewModel.campaignVisible.value,
                            viewModel.cashCampaignTitle.value,
                            viewModel.cardCampaignTitle.value
                        )
                    )
                )
            }, 200)
        }

        // Only a verified code (true) counts; it is tracked, then applied through
        // onPromoCodeVerified.
        getPopBackBundleOnce("promoCodeVerified", Boolean::class.java) {
            if (it) {
                viewModel.trackEvent(
                    EventTypesNew.CAMPAIGN_PAGE_CODE_APPLIED,
                    targets = listOf(EventTarget.DENGAGE, EventTarget.AMPLITUDE, EventTarget.FIREBASE)
                )
                onPromoCodeVerified()
            }
        }

        // A true result links the card to the client; false does nothing.
        getParentResultExtOnce("msterpassType") {
            val isMasterpassLinked = it.getBoolean("result")
            if (isMasterpassLinked) {
                viewModel.linkCardToClient()
            }
        }

        // Coming back from public transport refetches the booking, so the response handler appends
        // the public transport placeholder row.
        getParentResultExtOnce("isCameFromPublicTransport") {
            viewModel.isCameFromPublicTransport = it.getBoolean("isCameFromPublicTransport", false)

            if (viewModel.isCameFromPublicTransport) {
                requestBookingInfoIfAllowed()
            }
        }

        // Add-card reminder result, acted on after 250 ms. Close and "later" continue to pickup
        // confirmation, approve opens add card, and a bundle with no result and no close does
        // nothing.
        getParentResultExt("taxiCashWarningDialog") { bundle ->
            val result = bundle?.getBoolean("result_key")
            val dialogCloseButton = bundle?.getBoolean("dialogCloseButton", false) ?: false

            Handler(Looper.getMainLooper()).postDelayed({
                if (dialogCloseButton) {
                    viewModel.trackEvent(EventTypesNew.CREDIT_CARD_REMINDER_POPUP_DISMISS_CLICKED)
                    navigateToConfirmPickUp()
                } else if (result == true) {
                    viewModel.trackEvent(
                        EventTypesNew.CREDIT_CARD_REMINDER_POPUP_APPROVE_CLICKED
                    )
                    navigateToAddCard()
                } else if (result == false) {
                    viewModel.trackEvent(
                        EventTypesNew.CREDIT_CARD_REMINDER_POPUP_LATER_CLICKED
                    )
                    navigateToConfirmPickUp()
                }
            }, 250)
        }
    }

    /**
     * Shows the empty-list sheet and tells the parent through "trip_confirm_to_main".
     */
    private fun bookingModelEmptyList() {
        navigateTripConfirmVehicleOptionsEmptyList()
        parentFragmentManager.setFragmentResult(
            "trip_confirm_to_main",
            bundleOf()
        )
    }

    private fun navigateTripConfirmVehicleOptionsEmptyList() {
        // For courier bookings each takeIf yields null, so the elvis picks the courier key; for
        // example, businessType COURIER gives noAvaliableCourierBottomSheetTitle. Both business
        // types return result key "tripConfirmListEmpty".
        safeNavigate(TripConfirmFRDirections.actionGlobalDynamicBottomSheetFR(
                DynamicDialogsArgsModel(
                    icon = ResourceR.drawable.ic_trip_empty_list_image,
                    titleText = PoKeys.get(
                        PoKeyProperties.noAvalibleVehicleBottomSheetTitle.takeIf {
                            args.tripConfirmArgsModel?.businessType !=
                                    BusinessType.COURIER
                        } ?: PoKeyProperties.noAvaliableCourierBottomSheetTitle
                    ),
                    titleTextColor = ResourceR.color.text_primary,
                    descriptionText = PoKeys.get(
                        PoKeyProperties.noAvalibleVehicleBottomSheetDescription.takeIf {
                            args.tripConfirmArgsModel?.businessType !=
                                    BusinessType.COURIER
                        } ?: PoKeyProperties.noAvaliableCourierBottomSheetDescription
                    ),
                    approveButtonText = PoKeys.get(
                        PoKeyProperties.tryAgainButton.takeIf {
                            args.tripConfirmArgsModel?.businessType !=
                                    BusinessType.COURIER
                        } ?: PoKeyProperties.noAvaliableCourierBottomSheetButtonTitle
                    ),
                    isApproveClickVisibility = true,
                    isCloseable = true,
                    isCancelable = true,
                    isCanceledOnTouchOutside = true,
                    key = "tripConfirmListEmpty",
                    approveButtonTextColor = ResourceR.color.text_on_color,
                    isCancelClickVisibility = false
                )
            ),
        )

    }

    private fun showTransferAddressBlockedDialog(
        description: String?,
        title: String? = null,
        resultKey: String = "reservationAddressNotSupportedMessage",
    ) {
        // The sheet is not stacked if a dynamic bottom sheet is already showing.
        if (isCurrentDialogVisible(R.id.dynamicBottomSheetFR)) return

        safeNavigate(TripConfirmFRDirections.actionGlobalDynamicBottomSheetFR(
                DynamicDialogsArgsModel(
                    icon = ResourceR.drawable.ic_reservation_out_of_fence,
                    titleText = title,
                    titleTextColor = ResourceR.color.text_primary,
                    descriptionText = description,
                    descriptionColor = ResourceR.color.text_primary,
                    approveButtonText = PoKeys.get(PoKeyProperties.transferNotAvailableBottomSheetButton),
                    isApproveClickVisibility = true,
                    isCloseable = true,
                    isCancelable = true,
                    isCanceledOnTouchOutside = true,
                    key = resultKey,
                    iconWidthDp = 120,
                    iconHeightDp = 120
                )
            )
        )
    }

    private fun showOutOfRangePopUp(
        text: String?,
        resultKey: String = "reservationOutOfRangeMessage",
        icon: Int = ResourceR.drawable.ic_reservation_out_of_range
    ) {
        // The view event is tracked on every call, before the dialog navigation.
        viewModel.trackEvent(
            EventTypesNew.RESERVATION_CONFLICT_POP_UP_VIEWED,
        )

        safeNavigate(TripConfirmFRDirections.actionGlobalDynamicDialogFR(
                DynamicDialogsArgsModel(
                    icon = icon,
                    titleText = null,
                    titleTextColor = ResourceR.color.text_primary,
                    descriptionText = text ?: PoKeys.get(PoKeyProperties.reservationOverlapMessage),
                    approveButtonText = PoKeys.get(PoKeyProperties.reservationOverlapButtonText),
                    isApproveClickVisibility = true,
                    isCloseable = true,
                    isCancelable = true,
                    isCanceledOnTouchOutside = true,
                    key = resultKey,
                    approveButtonTextColor = ResourceR.color.text_on_color,
                    iconWidthDp = 120,
                    iconHeightDp = 120,
                    isCancelClickVisibility = false,
                )
            )
        )
    }

    private fun navigateRestrictedDestinationZoneDialog() {
        // Uses the cancel button for the retry text. For courier bookings the texts switch to the
        // courier keys.
        safeNavigate(
            TripConfirmFRDirections.actionGlobalDynamicBottomSheetFR(
                argsModel = DynamicDialogsArgsModel(
                    icon = com.bridatix.resource.R.drawable.ic_trip_empty_list_image,
                    titleText = PoKeys.get(
                        if (args.tripConfirmArgsModel?.businessType == BusinessType.COURIER)
                            PoKeyProperties.noAvaliableCourierBottomSheetTitle
                        else PoKeyProperties.noAvalibleVehicleBottomSheetTitle
                    ),
                    titleTextColor = com.bridatix.resource.R.color.text_primary,
                    descriptionText = PoKeys.get(
                        if (args.tripConfirmArgsModel?.businessType == BusinessType.COURIER)
                            PoKeyProperties.noAvaliableCourierBottomSheetDescription
                        else PoKeyProperties.noAvalibleVehicleBottomSheetDescription
                    ),
                    cancelButtonText = PoKeys.get(
                        if (args.tripConfirmArgsModel?.businessType ?: null == BusinessType.COURIER)
                            PoKeyProperties.noAvaliableCourierBottomSheetButtonTitle
                        else PoKeyProperties.tryAgainButton
                    ),
                    isCloseable = true,
                    key = "restrictedDestinationZone",
                    cancelButtonTextColor = com.bridatix.resource.R.color.text_on_color,
                    isApproveClickVisibility = true,
                    isCancelClickVisibility = true,
                    isCancelable = true
                )
            )
        )
    }

    private fun noAvailableCourierBottomSheet() {
        // Uses the global action from MainFRDirections, which makes it reachable from this
        // destination as well.
        safeNavigate(
            MainFRDirections.actionGlobalDynamicBottomSheetFR(
                argsModel = DynamicDialogsArgsModel(
                    icon = com.bridatix.resource.R.drawable.ic_trip_empty_list_image,
                    titleText = PoKeys.get(PoKeyProperties.noAvalibleVehicleBottomSheetTitle),
                    titleTextColor = com.bridatix.resource.R.color.text_primary,
                    descriptionText = PoKeys.get(PoKeyProperties.noAvalibleVehicleBottomSheetDescription),
                    cancelButtonText = PoKeys.get(PoKeyProperties.tryAgainButton),
                    isCloseable = true,
                    key = "tripConfirmListEmptyCourier",
                    cancelButtonTextColor = com.bridatix.resource.R.color.text_on_color,
                    isApproveClickVisibility = true,
                    isCancelClickVisibility = true,
                    isCancelable = true
                )
            )
        )
    }

    /**
     * Keeps the last host state and passes it to the adapter, which adjusts the cards to the sheet
     * state.
     */
    override fun onBottomSheetStateChanged(state: Int) {
        currentBottomSheetState = state
        vehicleCardListAdapter.updateBottomSheetState(state)
    }

    /**
     * Builds the adapter inside the binding scope, because it needs the RecyclerView, and installs
     * it.
     */
    private fun initVehicleCardListAdapter() {
        viewBindingScope { binding ->
            vehicleCardListAdapter = VehicleCardListAdapter(
                isClicked = {
                    // A repeated tap on the already selected card opens its details, at most once per 300 ms
                    if (it.vehicleType != null && lastSelectedVehicleType == it.vehicleType?.id) {
                        // Example: a repeat tap at 1000 ms opens the overlay; one at 1200 ms is
                        // ignored (200 < 300); one at 1350 ms opens it again, since 350 ms have
                        // passed since the last opening.
                        val currentTime = System.currentTimeMillis()
                        if (currentTime - lastVehicleDetailClickTime >= VEHICLE_DETAIL_CLICK_DEBOUNCE_MS) {
                            lastVehicleDetailClickTime = currentTime
                            showVehicleDetailOverlay(it)
                        }
                    } else {
                        // A new selection updates the id, clears the edited-price marker, then the
                        // adapter, index, button and type, in that order, so that the later calls
                        // read the new choice.
                        lastSelectedVehicleType = it.vehicleType?.id ?: lastSelectedVehicleType
                        viewModel.editedVehicleTypeId = null
                        vehicleCardListAdapter.updateSelection(it)
                        viewModel.lastSelectedIndex = it.index
                        updateButtonText(it)
                        selectedVehicleType = it.vehicleType

                        // Only TAG non-reservation selections, other than public transport, are
                        // sent to the view model as a selected option.
                        if (screenBusinessType == BusinessType.TAG &&
                            it.vehicleType != TripVehicleTypes.PUBLIC_TRANSPORT &&
                            args.tripConfirmArgsModel?.isCameForReservation == false
                        ) {
                            viewModel.selectVehicleOption(it)
                        }

                        viewModel.trackEvent(
                            eventName = EventTypesNew.VEHICLE_OPTION_CLICKED,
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
                        // Marker updates and the green banner context follow the new vehicle. The
                        // green-wall campaign is recomputed unless the applied campaign already
                        // discounts this vehicle.
                        updateDriverMarkersForVehicleType(it.vehicleType)
                        if (!shouldReuseAppliedGreenWallRowForSelection()) {
                            currentPromoCodeCampaign =
                                viewModel.onGreenWallContextChanged(it.vehicleType?.id)
                        }
                        updatePromoBannerVisibility()
                    }
                    viewModel.trackEvent(
                        eventName = EventTypesNew.GREEN_BANNER_VIEWED,
                        eventProperties = mapOf(
                            PropertyName.CAMPAIGN_ID.toString() to (currentPromoCodeCampaign?.id
                                ?: "")
                        )
                    )
                },
                attachedRecyclerView = binding.rvVehicleList,
                tripDuration = viewModel.tripDuration,
                bookingDuration = viewModel.bookingResponse.value?.peekContent()?.duration,
                accessibilityEnabled = ::accessibilityEnabled,
                isCameForReservation = args.tripConfirmArgsModel?.isCameForReservation ?: false,
                businessType = (args.tripConfirmArgsModel?.businessType ?: BusinessType.TAG),
                vehicleOptionsExtraPriceVariant = viewModel.vehicleOptionsExtraPriceVariant
            )
            // Change animations are turned off so that selection and price updates redraw the row
            // in place without a cross-fade.
            binding.rvVehicleList.layoutManager = LinearLayoutManager(requireContext())
            binding.rvVehicleList.adapter = vehicleCardListAdapter
            (binding.rvVehicleList.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations =
                false
        }
    }

    /**
     * Swaps the card list for the detail overlay of one vehicle and fills icon, title,
     * descriptions, badge, seat count and time. It reports the overlay height to the host once
     * laid out.
     */
    private fun showVehicleDetailOverlay(item: VehicleOptionsModel, isRestoring: Boolean = false) {
        viewBindingScope {
            // Eğer overlay zaten görünürse tekrar analytics gönderme
            if (!isRestoring) {
                // A restore is not counted as a new view, so the analytics event is only sent for
                // a fresh opening.
                viewModel.trackEvent(
                    EventTypesNew.VEHICLE_DETAIL_PAGE_VIEWED,
                    mapOf(
                        PropertyName.VEHICLE_TYPE.toString() to item.vehicleType?.id.toString()
                    )
                )
            }

            // State is set before any view work, so updateButtonText starts ignoring other
            // vehicles at once.
            overlayVehicleItem = item
            isVehicleDetailOverlayVisible = true

            nestedScrollView.gone()
            clVehicleDetailOverlay.visible()
            childToParentInterface?.getChildResult("vehicleDetailOverlay", Bundle().apply {
                putBoolean("isVisible", true)
                // On restore with a known height, the host gets it immediately instead of waiting
                // for a layout pass.
                if (isRestoring && lastOverlayContentHeight > 0) {
                    putInt("contentHeight", lastOverlayContentHeight)
                }
            })

            // Icon
            val iconRes = when (item.vehicleType) {
                TripVehicleTypes.CAR -> ResourceR.drawable.ic_tag_standart_detail
                TripVehicleTypes.XL -> ResourceR.drawable.ic_premium_detail
                TripVehicleTypes.MOTOR -> ResourceR.drawable.ic_motor_detail
                TripVehicleTypes.TAXI -> ResourceR.drawable.ic_taxi_detail
                TripVehicleTypes.MOTOR_XL -> ResourceR.drawable.ic_motor_xl_detail
                TripVehicleTypes.COURIER_CAR -> ResourceR.drawable.ic_courier_auto_detail
                TripVehicleTypes.COURIER_MOTOR -> ResourceR.drawable.ic_courier_motor_detail
                TripVehicleTypes.PUBLIC_TRANSPORT -> ResourceR.drawable.ic_public_transportation
                TripVehicleTypes.TRANSFER -> ResourceR.drawable.ic_transfer_trip_confirm
                else -> ResourceR.drawable.ic_tag_standart
            }
            ivVehicleDetailIcon.setImageResource(iconRes)

            // Başlık ve açıklamalar
            val (name, descriptions) = when (item.vehicleType) {
                TripVehicleTypes.CAR -> PoKeys.get(PoKeyProperties.vehicleTypeCAR) to listOf(
                    PoKeys.get(PoKeyProperties.vehicleDetailTagDescription1),
                    PoKeys.get(PoKeyProperties.vehicleDetailTagDescription2),
                    PoKeys.get(PoKeyProperties.vehicleDetailTAGDescription3)
                )
                TripVehicleTypes.XL -> PoKeys.get(PoKeyProperties.vehicleTypePremium) to listOf(
                    PoKeys.get(PoKeyProperties.vehicleDetailPremiumDescription1),
                    PoKeys.get(PoKeyProperties.vehicleDetailPremiumDescription2)
                )
                TripVehicleTypes.MOTOR -> PoKeys.get(PoKeyProperties.vehicleTypeMOTOR) to listOf(
                    PoKeys.get(PoKeyProperties.vehicleDetailMotorcycleDescription1),
                    PoKeys.get(PoKeyProperties.vehicleDetailMotorcycleDescription2)
                )
                TripVehicleTypes.TAXI -> PoKeys.get(PoKeyProperties.vehicleTypeTAXI) to listOf(
                    PoKeys.get(PoKeyProperties.vehicleDetailTaxiDescription1),
                    PoKeys.get(PoKeyProperties.vehicleDetailTaxiDescription2)
                )
                TripVehicleTypes.MOTOR_XL -> PoKeys.get(PoKeyProperties.vehicleTypeMOTOR_XL) to listOf(
                    PoKeys.get(PoKeyProperties.vehicleDetailEcoMotorcycleDescription1),
                    PoKeys.get(PoKeyProperties.vehicleDetailEcoMotorcycleDescription2)
                )
                TripVehicleTypes.COURIER_CAR -> PoKeys.get(PoKeyProperties.courierVehicleTypeCar) to listOf(
                    PoKeys.get(PoKeyProperties.vehicleDetailCourierCarDescription1),
                    PoKeys.get(PoKeyProperties.vehicleDetailCourierCarDescription2),
                    PoKeys.get(PoKeyProperties.vehicleDetailCourierCarDescription3),
                    PoKeys.get(PoKeyProperties.vehicleDetailCourierCarDescription4)
                )
                TripVehicleTypes.COURIER_MOTOR -> PoKeys.get(PoKeyProperties.courierVehicleTypeMotor) to listOf(
                    PoKeys.get(PoKeyProperties.vehicleDetailCourierMotoDescription1),
                    PoKeys.get(PoKeyProperties.vehicleDetailCourierMotoDescription2),
                    PoKeys.get(PoKeyProperties.vehicleDetailCourierMotoDescription3),
                    PoKeys.get(PoKeyProperties.vehicleDetailCourierMotoDescription4)
                )
                TripVehicleTypes.PUBLIC_TRANSPORT -> PoKeys.get(PoKeyProperties.vehicleTypePublicTransport) to listOf(
                    PoKeys.get(PoKeyProperties.vehicleDetailPublicTransportDescription1),
                    PoKeys.get(PoKeyProperties.vehicleDetailPublicTransportDescription2)
                )
                TripVehicleTypes.TRANSFER -> PoKeys.get(PoKeyProperties.transferVehicleName) to listOf(
                    PoKeys.get(PoKeyProperties.transferVehicleDescription)
                )
                else -> "" to emptyList<String>()
            }
            tvVehicleDetailTitle.text = name

            val descViews = listOf(
                tvVehicleDetailDesc1,
                tvVehicleDetailDesc2,
                tvVehicleDetailDesc3,
                tvVehicleDetailDesc4
            )
            
            // Boş açıklamaları filtrele
            val nonEmptyDescriptions = descriptions.filter { it.isNotBlank() }
            // Fills the four description views in order and hides the rest; for example, TAXI has
            // two texts, so views 3 and 4 are hidden, and a blank text is dropped before counting.
            descViews.forEachIndexed { index, textView ->
                if (index < nonEmptyDescriptions.size) {
                    textView.text = nonEmptyDescriptions[index]
                    textView.visible()
                } else {
                    textView.gone()
                }
            }

            val isPublicTransport = item.vehicleType == TripVehicleTypes.PUBLIC_TRANSPORT
            val isTransfer = item.vehicleType == TripVehicleTypes.TRANSFER
            val isCourier = item.vehicleType == TripVehicleTypes.COURIER_CAR || item.vehicleType == TripVehicleTypes.COURIER_MOTOR

            // Badge
            val badgeText = calculateBadgeTextForItem(item)
            if (badgeText != null) {
                llVehicleDetailBadge.visible()
                tvVehicleDetailBadge.text = badgeText
            } else {
                llVehicleDetailBadge.gone()
            }

            // Kişi sayısı (TRANSFER, COURIER ve Public Transport için gizle)
            if (!isPublicTransport && !isCourier && !isTransfer) {
                // Seat count is shown only for ride vehicles; unlisted types show "1".
                llVehicleDetailPerson.visible()
                val countText = when (item.vehicleType) {
                    TripVehicleTypes.CAR -> PoKeys.get(PoKeyProperties.carPersonalCount)
                    TripVehicleTypes.XL -> PoKeys.get(PoKeyProperties.premiumPersonalCount)
                    TripVehicleTypes.MOTOR -> PoKeys.get(PoKeyProperties.motorPersonalCount)
                    TripVehicleTypes.TAXI -> PoKeys.get(PoKeyProperties.taxiPersonalCount)
                    TripVehicleTypes.MOTOR_XL -> PoKeys.get(PoKeyProperties.motorXlPersonalCount)
                    else -> "1"
                }
                tvVehicleDetailPersonCount.text = countText
            } else {
                llVehicleDetailPerson.gone()
            }

            // Saat ve süre bilgisi
            val isReservation = args.tripConfirmArgsModel?.isCameForReservation ?: false
            
            if (isPublicTransport || isTransfer) {
                // PUBLIC_TRANSPORT ve TRANSFER için saat/süre gösterilmez
                tvVehicleDetailClock.gone()
                ivVehicleDetailDot.gone()
                tvVehicleDetailDuration.gone()
            } else {
                // Diğer araçlar için saat/süre göster (COURIER dahil)
                tvVehicleDetailClock.visible()
                ivVehicleDetailDot.visible()
                tvVehicleDetailDuration.visible()
                // Reservations show the reservation start instead of an arrival estimate: the
                // clock gets the pickup-time template with "HH:mm", and the duration view gets the
                // localized day, month and weekday text. Both are empty when parsing fails.
                if (isReservation) {
                    // Reservation modunda rezervasyon başlangıç zamanı kullanılır
                    val reservationStartDate = viewModel.bookingResponse.value?.peekContent()?.reservationStartDate
                    val (formattedTime, durationText) = parseReservationDateTime(reservationStartDate)
                    
                    tvVehicleDetailClock.text = formattedTime?.let { 
                        PoKeys.withArgs(PoKeyProperties.vehicleCardDisplayPickupTime.toString(), it)
                    } ?: ""
                    tvVehicleDetailDuration.text = durationText ?: ""
                } else {
                    // Normal mod
                    tvVehicleDetailClock.text = item.duration?.let { 
                        // Outside reservations the clock shows the arrival time computed from the
                        // vehicle's duration.
                        it.calculateArrivalTimeTripConfirm()
                    } ?: ""
                    
                    val shortMinuteText = requireContext().getShortMinuteText()
                    tvVehicleDetailDuration.text = "${item.duration} $shortMinuteText"
                }
            }

            // Geri yüklemede yükseklik zaten biliniyorsa tekrar ölçme
            if (isRestoring && lastOverlayContentHeight > 0) {
                // A restore with a known height ends here, since the host already received it.
                return@viewBindingScope
            }

            // Layout tamamlandıktan sonra içerik yüksekliğini bildir
            clVehicleDetailOverlay.doOnLayout {
                safeViewBindingScope {
                    lastOverlayContentHeight = clVehicleDetailOverlay.height
                    childToParentInterface?.getChildResult("vehicleDetailOverlay", Bundle().apply {
                        putBoolean("isVisible", true)
                        putInt("contentHeight", lastOverlayContentHeight)
                    })
                }
            }
        }
    }

    /**
     * Closes the overlay and reselects its vehicle in the list, so the selection matches what the
     * user was looking at, then tells the host that the close is permanent.
     */
    private fun hideVehicleDetailOverlay() {
        viewBindingScope {
            val onSelectionVehicleType = overlayVehicleItem?.vehicleType

            // The flags are cleared first, so the updateButtonText call below passes its overlay
            // guard.
            isVehicleDetailOverlayVisible = false
            overlayVehicleItem = null


            clVehicleDetailOverlay.gone()
            nestedScrollView.visible()


            if (onSelectionVehicleType != null) {
                val currentVehicles = viewModel.vehicleListState.value.vehicles
                val vehicleToSelect = currentVehicles.find { it.vehicleType == onSelectionVehicleType }

                if (vehicleToSelect != null) {
                    // Looks the vehicle up by type in the current list state, so a refresh while
                    // the overlay was open still finds the right position.
                    val selectedIndex = currentVehicles.indexOf(vehicleToSelect)
                    if (selectedIndex >= 0) {
                        viewModel.setLastSelectedIndex(selectedIndex)
                        selectedVehicleType = vehicleToSelect.vehicleType
                        lastSelectedVehicleType = vehicleToSelect.vehicleType?.id ?: lastSelectedVehicleType
                        vehicleCardListAdapter .updateSelection(vehicleToSelect)
                        reapplyEditedPriceToSelectedRow(vehicleToSelect)
                    }
                    // Runs even when indexOf fails, so the button at least reflects the vehicle
                    // that was shown.
                    updateButtonText(vehicleToSelect)
                }
            }

            childToParentInterface?.getChildResult("vehicleDetailOverlay",
                bundleOf("isVisible" to false, "isPermanentClose" to true))
        }

    }

    /**
     * Badge rules: a recommended badge for XL in reservations; none for courier and transfer;
     * otherwise a faster badge on the single fastest ride option in the adapter's list.
     */
    private fun calculateBadgeTextForItem(item: VehicleOptionsModel): String? {
        return if (args.tripConfirmArgsModel?.isCameForReservation == true && item.vehicleType == TripVehicleTypes.XL) {
            // ifBlank turns an undefined text into null, which hides the badge view.
            PoKeys.get(PoKeyProperties.vehicleShowRecommendedBadge).ifBlank { null }
        } else if (item.vehicleType == TripVehicleTypes.COURIER_CAR ||
            item.vehicleType == TripVehicleTypes.COURIER_MOTOR ||
            item.vehicleType == TripVehicleTypes.TRANSFER) {
            null
        } else {
            val allItems = vehicleCardListAdapter.currentList.filter {
                it.vehicleType != TripVehicleTypes.COURIER_CAR &&
                        it.vehicleType != TripVehicleTypes.COURIER_MOTOR &&
                        it.vehicleType != TripVehicleTypes.TRANSFER
            }
            if (allItems.isEmpty()) return null
            // The fastest option gets the badge; ties are broken by vehiclePriority
            val minDuration = allItems.minOf { it.duration ?: Int.MAX_VALUE }
            val fastestItems = allItems.filter { it.duration == minDuration }
            val fastestItem = fastestItems.minByOrNull { vehiclePriority(it.vehicleType) }
            if (item.vehicleType == fastestItem?.vehicleType) {
                PoKeys.get(PoKeyProperties.vehicleShowFasterBadge).ifBlank { null }
            } else null
        }
    }

    /**
     * Tie-break order for the faster badge, lowest first; any other type ranks last.
     */
    private fun vehiclePriority(type: TripVehicleTypes?): Int {
        return when (type) {
            TripVehicleTypes.XL -> 0
            TripVehicleTypes.CAR -> 1
            TripVehicleTypes.MOTOR -> 2
            TripVehicleTypes.MOTOR_XL -> 3
            TripVehicleTypes.TAXI -> 4
            else -> Int.MAX_VALUE
        }
    }

    /**
     * Splits a reservation start into a "HH:mm" time and a "d MMM E" date in the saved app
     * language. An empty input or any parse failure gives two nulls.
     */
    private fun parseReservationDateTime(dateStr: String?): Pair<String?, String?> {
        if (dateStr.isNullOrEmpty()) {
            return Pair(null, null)
        }

        return try {
            // LocalDateTime.parse accepts only ISO local date-time text without an offset;
            // anything else goes to the catch.
            val dateTime = LocalDateTime.parse(dateStr)
            val timeFormatter = DateTimeFormatter.ofPattern("HH:mm")
            val dateFormatter = DateTimeFormatter.ofPattern("d MMM E", Locale(requireContext().getSavedLanguageFromPrefs()))

            val time = dateTime.toLocalTime().format(timeFormatter)
            val date = dateTime.toLocalDate().format(dateFormatter)

            Pair(time, date)
        } catch (e: Exception) {
            Pair(null, null)
        }
    }

    /**
     * Picks the main button text for a vehicle and hands it to the four-argument overload, which
     * takes the view model and this fragment. While the overlay is open, calls for other vehicles
     * are ignored.
     */
    private fun updateButtonText(item: VehicleOptionsModel) {
        if (isVehicleDetailOverlayVisible && item.vehicleType != overlayVehicleItem?.vehicleType) {
            return
        }
        var buttonText: String? = when (item.vehicleType) {
            TripVehicleTypes.CAR -> PoKeys.get(PoKeyProperties.rideOptionsMainButtonTitleWhenSelectedCar)
            TripVehicleTypes.XL -> PoKeys.get(PoKeyProperties.rideOptionsMainButtonTitleWhenSelectedXl)
            TripVehicleTypes.MOTOR -> PoKeys.get(PoKeyProperties.rideOptionsMainButtonTitleWhenSelectedMotor)
            TripVehicleTypes.TAXI -> PoKeys.get(PoKeyProperties.rideOptionsMainButtonTitleWhenSelectedTaxi)
            TripVehicleTypes.MOTOR_XL -> PoKeys.get(PoKeyProperties.rideOptionsMainButtonTitleWhenSelectedMotorXl)
            TripVehicleTypes.COURIER_CAR, TripVehicleTypes.COURIER_MOTOR -> PoKeys.get(PoKeyProperties.selectCourierButtonText)
            TripVehicleTypes.PUBLIC_TRANSPORT -> PoKeys.get(PoKeyProperties.rideOptionsMainButtonTitleWhenSelectedPublicTransport)
            TripVehicleTypes.TRANSFER -> PoKeys.get(PoKeyProperties.planTransferButton)
            else -> PoKeys.get(PoKeyProperties.rideOptionsMainButtonTitleWhenSelectedCar)
        }


        val currentLanguage = requireContext().getSavedLanguageFromPrefs()

        // Reservations always use the reservation text; courier keeps the per-vehicle text chosen
        // above.
        if (args.tripConfirmArgsModel?.isCameForReservation == true) {
            buttonText = PoKeys.get(PoKeyProperties.makeReservationButtonText)
        } else if (args.tripConfirmArgsModel?.businessType == BusinessType.COURIER) {
            // Courier keeps the vehicle-specific text
        } else {
            if (item.vehicleType == TripVehicleTypes.PUBLIC_TRANSPORT) {
                buttonText = PoKeys.get(PoKeyProperties.rideOptionsMainButtonTitleWhenSelectedPublicTransport)
            } else if (item.vehicleType == TripVehicleTypes.TRANSFER) {
                buttonText = PoKeys.get(PoKeyProperties.planTransferButton)
            } else {
                // TAG ride vehicles may use a configured title for "en" or "tr". For example,
                // language "en" with a non-empty English title uses it, while any other language
                // keeps the per-vehicle text.
                buttonText = if (currentLanguage == "en" && !viewModel.letsGoButtonTitleEn().isNullOrEmpty()) {
                    viewModel.letsGoButtonTitleEn()
                } else if (currentLanguage == "tr" && !viewModel.letsGoButtonTitleTr().isNullOrEmpty()) {
                    viewModel.letsGoButtonTitleTr()
                } else {
                    buttonText
                }
            }
        }

        viewModelScope {
            // The four-argument overload is called here, not this method.
            updateButtonText(viewModel, buttonText.orEmpty(), item, this@TripConfirmFR)
        }
    }

    /**
     * Back action: tracks the click, clears promo session and local state, cancels the booking and
     * removes the route. The navigation itself happens when the cancel response arrives.
     */
    private fun navBack() {
        viewModel.trackEvent(
            EventTypesNew.BACK_BUTTON_CLICKED,
            mapOf(PropertyName.PAGE_NAME.toString() to "VehicleOptionsPage")
        )
        PromoCodeSessionManager.clearPromoState()
        clearLocalPromoApplicationState()
        viewModel.cancelBooking()
        childToParentInterface?.onRemovePolyline()
    }

    /**
     * Gate for every booking info request except the coupon-change and promo-verified paths, which
     * call the view model directly.
     */
    private fun requestBookingInfoIfAllowed() {
        if (isCampaignClaimBookingRecreateInProgress) return

        // Consumes the one-shot skip and the came-from-coupons flag in one go, so only one request
        // is swallowed.
        if (shouldSkipBookingInfoFromCoupon()) {
            shouldSkipNextBookingInfoFromCoupon = false
            hasSkippedBookingInfoFromCoupon = true
            viewModel.updateCameFromCoupons(false)
            return
        }

        viewModel.getBookingInfo()
    }

    private fun isCameFromCoupons(): Boolean {
        return viewModel.isCameFromCoupons.value
    }

    private fun shouldSkipBookingInfoFromCoupon(): Boolean {
        return shouldSkipNextBookingInfoFromCoupon || isCameFromCoupons()
    }

    /**
     * A changed coupon resets the skip state and refetches at once. An unchanged one arms a single
     * skip for the next request, unless a skip has already happened.
     */
    private fun handleCouponReturn(hasCouponChanged: Boolean) {
        if (hasCouponChanged) {
            shouldSkipNextBookingInfoFromCoupon = false
            hasSkippedBookingInfoFromCoupon = false
            viewModel.updateCameFromCoupons(false)
            viewModel.getBookingInfo()
            return
        }

        // Skip the next booking info request only if none was skipped already
        shouldSkipNextBookingInfoFromCoupon = !hasSkippedBookingInfoFromCoupon
        viewModel.updateCameFromCoupons(false)
    }

    /**
     * Sends the vehicle options page-viewed event for TAG or courier; it returns without sending
     * when there is no booking response.
     */
    private fun sendVehicleOptionsPageViewedEvent(
        greenWallCampaign: HomeGreenWallCampaignModel?,
    ) {
        val resource = viewModel.bookingResponse.value
        val booking = resource?.peekContent() ?: return

        // Ids are joined from the combined list, for example "1,3,4"; when that list is null or
        // joins to an empty string, the booking's own options are used.
        val availableIds =
            viewModel.combinedVehicleList.value
                ?.joinToString(",") { it.vehicleType?.id?.toString().orEmpty() }
                ?.ifEmpty {
                    booking.vehicleOptions?.joinToString(",") {
                        it.vehicleType?.id?.toString().orEmpty()
                    }.orEmpty()
                }.orEmpty()

        val isTransferAvailable =
            viewModel.combinedVehicleList.value?.any { it.vehicleType == TripVehicleTypes.TRANSFER } == true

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

        // Payment method, trigger point, button titles, promo flag and discount label are reported
        // only for TAG.
        if (args.tripConfirmArgsModel?.businessType == BusinessType.TAG) {
            val defaultPaymentMethodType =
                viewModel.getDefaultPaymentMethod.value?.paymentType ?: PaymentMethodTypes.CASH.type
            val paymentMethodTypesString = PaymentMethodTypes.fromType(defaultPaymentMethodType)?.eventString

            basePayload[PropertyName.PAYMENT_METHOD.toString()] = paymentMethodTypesString.toString()
            basePayload[PropertyName.TRIGGER_POINT.toString()] = "Trip Confirm"
            val letsGoButtonTitleEn = viewModel.letsGoButtonTitleEn()
            // A title that is not configured is reported as "Default".
            basePayload[PropertyName.LETS_GO_BUTTON_TITLE_EN.toString()] = if(letsGoButtonTitleEn.isNullOrEmpty()) "Default" else viewModel.letsGoButtonTitleEn().toString()
            val letsGoButtonTitleTr = viewModel.letsGoButtonTitleTr()
            basePayload[PropertyName.LETS_GO_BUTTON_TITLE_TR.toString()] = if(letsGoButtonTitleTr.isNullOrEmpty()) "Default" else viewModel.letsGoButtonTitleTr().toString()
            basePayload[PropertyName.SHOW_PROMO_CODE.toString()] = (greenWallCampaign != null).toString()
            basePayload[PropertyName.IS_DISCOUNT_LABEL.toString()] = viewModel.isAnyVehicleDiscountLabelVisible()

            if (isPromoCodeApplied) {
                // The applied campaign name is added only while a promo is applied and the name is
                // known.
                if(appliedGreenWallCampaign?.name != null)
                    basePayload[PropertyName.CAMPAIGN.toString()] = appliedGreenWallCampaign?.name ?: ""
            }
        }
        basePayload.putAll(buildCampaignVehicleTypeParams(booking.vehicleOptions))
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

        if (!hasCampaign) return params

        // Example: CAR with cash campaign id "a" and TAXI with "b" add CAMPAIGN_VEHICLE_TYPE_1 =
        // "a" and CAMPAIGN_VEHICLE_TYPE_4 = "b"; types outside the map are not reported.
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
                // Rows without a type or cash campaign id are dropped; if two rows share a type,
                // toMap keeps the later one.
                val cashCampaignId = vehicle.campaigns?.cash?.campaignId ?: return@mapNotNull null
                vehicleType to cashCampaignId
            }.toMap()

    /** True when at least one vehicle has a CASH campaign attached. */
    private fun hasAnyCashCampaign(cashCampaignIdByVehicleType: Map<TripVehicleTypes, String>): Boolean =
        cashCampaignIdByVehicleType.isNotEmpty()

    /**
     * Promo code page event. The index is -1 and the amount 0 when the selected vehicle is not in
     * the booking; the amount is truncated to Int.
     */
    private fun sendPromoCodePageViewedEvent() {
        val resource = viewModel.bookingResponse.value
        val booking = resource?.peekContent() ?: return

        val preferredVehicleType = selectedVehicleType
        val preferredIndex =
            booking.vehicleOptions?.indexOfFirst { it.vehicleType == preferredVehicleType } ?: -1

        val estimatedTripAmount =
            booking.vehicleOptions
                ?.firstOrNull { it.vehicleType == preferredVehicleType }
                ?.totalPrice
                ?.toInt() ?: 0

        val availableIds =
            booking.vehicleOptions?.joinToString(",") {
                it.vehicleType?.id?.toString().orEmpty()
            }.orEmpty()

        val defaultPaymentMethodType =
            viewModel.getDefaultPaymentMethod.value?.paymentType ?: PaymentMethodTypes.CASH.type
        val paymentMethodTypesString = PaymentMethodTypes.fromType(defaultPaymentMethodType)?.eventString

        val payload =
            mapOf(
                PropertyName.AVAILABLE_VEHICLE_TYPES.toString() to availableIds,
                PropertyName.ESTIMATED_TRIP_AMOUNT.toString() to estimatedTripAmount,
                PropertyName.PREFERRED_VEHICLE_TYPE.toString() to (preferredVehicleType?.id ?: TripVehicleTypes.CAR.id),
                PropertyName.PREFERRED_VEHICLE_INDEX.toString() to preferredIndex,
                PropertyName.PAYMENT_METHOD.toString() to paymentMethodTypesString.toString(),
            )

        viewModel.trackEvent(EventTypesNew.TAG_PROMOCODE_PAGE_VIEWED, payload)
    }

    /**
     * Host input. Each key is a separate action, and "map_to_trip_confirm" is the main button
     * press.
     */
    override fun getParentResult(key: String, data: Bundle) {
        when (key) {
            "map_to_trip_confirm" -> {
                // The offered price is stored first, because every later step reads
                // viewModel._price.
                viewModel._price = data.getInt("price", 0)
                viewModel._originPrice = data.getInt("originPrice", 0)
                hasCreditCardFlag = data.getBoolean("hasCreditCard") 
                val selectedCard = data.getInt("selectedCard") 
                val businessType = args.tripConfirmArgsModel?.businessType

                // A courier vehicle chosen on a TAG screen converts the booking to courier;
                // navigation then waits for navigateToCourierEvent.
                if (selectedVehicleType == TripVehicleTypes.COURIER_CAR || selectedVehicleType == TripVehicleTypes.COURIER_MOTOR) {
                    if (businessType == BusinessType.TAG) {
                        val vehicleInfo =
                            viewModel.combinedVehicleList.value.firstOrNull { it.vehicleType == selectedVehicleType }
                        vehicleInfo?.let { viewModel.convertToCourierBooking(it) }
                        return
                    }
                }

                // Transfer runs a pre-check with the current address list; the pre-check state
                // collectors continue the flow.
                if (selectedVehicleType == TripVehicleTypes.TRANSFER){
                    sendLetsGoClickEvent()
                    viewModel.transferPreCheck(viewModel.addressList.value?.peekContent() ?: args.tripConfirmArgsModel?.myAddressesModel?.filterNotNull())
                    return
                }

                if (selectedVehicleType == TripVehicleTypes.PUBLIC_TRANSPORT){
                    val vehicleTypeKey = data.getInt("vehicle_type_key")

                    // Public transport proceeds only when the host confirms the same vehicle type;
                    // otherwise the press is dropped.
                    if (vehicleTypeKey == TripVehicleTypes.PUBLIC_TRANSPORT.id) {
                        viewModel.bookingResponse.value?.peekContent()?.let { bookingModel ->
                            sendLetsGoClickEvent()
                            childToParentInterface?.onRemovePolyline()
                            childToParentInterface?.onStartEndRouteMarkerInfoRemove()

                            findNavController().navigate(TripConfirmFRDirections.actionTripConfirmFRToPublicTransportListFR(
                                PublicTransportArgs(
                                    bookingModel.startPoint ?: LatLonModel(),
                                    bookingModel.endPoint ?: LatLonModel()
                                )
                            ))
                        }
                    }
                    return
                }

                if (args.tripConfirmArgsModel?.isCameForReservation == true) {
                    val cardInfo = data.getParcelable<CardListModel?>("cardInfoFull")
                    // A reservation needs a card with a real id (not -1) and a linked card-link
                    // status; otherwise the user is sent to add a payment method.
                    if (cardInfo != null && cardInfo.id != -1 && viewModel.masterpassType.value?.peekContent() ==  MasterpassResult.Success.UserStatus.Linked
                    ) {
                        sendLetsGoClickEvent()
                        viewModel.reservationLetsGo(
                            reservationId = viewModel.bookingResponse.value?.peekContent()?.id ?: -1,
                            req = ReservationLetsGoRequest(
                                offerPrice = viewModel._price,
                                vehicleType = (data.getInt("vehicle_type_key")),
                                cardId = cardInfo.id,
                                cardLabel = cardInfo.nameOnCard.orEmpty(),
                                lastFourDigits = cardInfo.last4Digits.orEmpty(),
                                cardProvider = cardInfo.cardProvider,
                            )
                        )
                        return
                    } else {
                        navigateToAddPayment()
                        return
                    }
                }

                // handle cash payment
                if (selectedCard == PaymentMethodTypes.CASH.type) {
                    val businessType = args.tripConfirmArgsModel?.businessType
                    if (businessType ==  BusinessType.COURIER) {
                        navigateToCourier()
                    } else {
                        navigateToConfirmPickUp()
                    }
                } else {
                    viewModel.fetchCards(true)
                }
            }

            "paymentSheetHeight" -> {
                // Updating bottomMargin drives the list padding collector.
                viewModel.bottomMargin.value = data.getInt("paymentSheetHeight", 0)
                isBannerVisible = data.getBoolean("bannerViewVisible", false)
            }

            "map_to_trip_confirm_coupon" -> {
                this.navigateToMyCoupons()
            }

            "map_to_trip_confirm_add_payment" -> {
                navigateToAddPayment()
            }

            "PRICE_CHANGED" -> {
                viewModel._price = data.getInt("price", 0)
                viewModel._originPrice = data.getInt("originPrice", 0)
                // Remembering which vehicle was edited lets reapplyEditedPriceToSelectedRow keep
                // the edit across list refreshes; a new card selection clears it.
                viewModel.editedVehicleTypeId = selectedVehicleType?.id
                vehicleCardListAdapter.updateSelectedVehiclePrice(
                    viewModel._price,
                    viewModel._originPrice
                )
            }


            "back_press_result" -> {
                if (isVehicleDetailOverlayVisible) {
                    hideVehicleDetailOverlay()
                } else {
                    navBack()
                }
            }

            "paymentMethod" -> {
                
                // The chosen payment method replaces the default before the campaign checks below,
                // which depend on its type.
                viewModel.getDefaultPaymentMethod.value = data.getParcelable("selectedCard")
                
                viewModel.getDefaultPaymentMethod.value?.let { paymentMethod ->
                    
                    vehicleCardListAdapter.updatePaymentDetails(paymentMethod)
                }
                
                
                // Get the selected vehicle options model from payment method result
                val vehicleOptionsModel = data.getParcelable<VehicleOptionsModel>("vehicleOptionsModel")
                
                // Update campaign UI if vehicle options model is available
                vehicleOptionsModel?.let { selectedVehicleOption ->
                    
                    setCampaignUi(selectedVehicleOption)
                } 
                // As with a card tap, the green-wall campaign is recomputed for the new payment
                // context unless the applied one still discounts this vehicle.
                if (!shouldReuseAppliedGreenWallRowForSelection()) {
                    currentPromoCodeCampaign = viewModel.onGreenWallContextChanged(selectedVehicleType?.id)
                }

                updatePromoBannerVisibility()
            }

            "dragging" -> {
                val bottomSheetBehaviorState = data.getString("bottomSheetBehaviorState")
                // A drag start expands the list if it is collapsed, so cards are not clipped while
                // the sheet moves.
                if (bottomSheetBehaviorState == "dragging_started") {
                    if (!isRecyclerViewExpanded) {
                        adjustRecyclerViewForExpanded()
                    }
                }

                // Repeated identical states are ignored. Collapsed uses the fixed height; any
                // other state, including "dragging_started", expands.
                if (bottomSheetBehaviorState != null && bottomSheetBehaviorState != lastSheetState) {
                    lastSheetState = bottomSheetBehaviorState
                    when {
                        bottomSheetBehaviorState == "collapsed" -> {
                            adjustRecyclerViewForCollapsed()
                            // Wait for the collapse to settle before scrolling the selected card into view
                            bindingOrNull?.rvVehicleList?.postDelayed({
                                viewBindingScope {
                                    (binding.rvVehicleList.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(vehicleCardListAdapter.selectedPos, 0)
                                }
                            }, 100)
                        }
                        bottomSheetBehaviorState == "expanded" -> {
                            adjustRecyclerViewForExpanded()
                        }
                        else -> {
                            adjustRecyclerViewForExpanded()
                        }
                    }
                }
            }
        }
    }

    /**
     * Restores an edited price only on the row whose type was edited and only while the price is
     * positive; a price of 0 counts as no edit.
     */
    private fun reapplyEditedPriceToSelectedRow(item: VehicleOptionsModel?) {
        if (item != null && viewModel.editedVehicleTypeId != null && viewModel.editedVehicleTypeId == item.vehicleType?.id && viewModel._price > 0) {
            vehicleCardListAdapter.updateSelectedVehiclePrice(
                viewModel._price,
                viewModel._originPrice
            )
        }
    }

    private fun navigateToAddPayment() {
        // Cash is never offered for reservations; otherwise the config decides, with false when
        // unset.
        val showCash = args.tripConfirmArgsModel?.isCameForReservation != true && (viewModel.cashConfig().value ?: false)
        val vehicleType = selectedVehicleType
        val campaignVisible = viewModel.campaignVisible.value ?: false
        val cashCampaignTitle = viewModel.cashCampaignTitle.value
        val cardCampaignTitle = viewModel.cardCampaignTitle.value
        // -1 signals that no campaign payment method is set.
        val campaignPaymentMethod = viewModel.campaignPaymentMethod.value ?: -1
        
        val paymentMethodArgs = PaymentMethodArgsModel(
            isCameFrom = "TAG",
            isCashVisible = showCash,
            isWalletVisible = false,
            tripVehicleTypes = vehicleType,
            campaignVisible = campaignVisible,
            cashCampaignTitle = cashCampaignTitle,
            cardCampaignTitle = cardCampaignTitle,
            campaignPaymentMethod = campaignPaymentMethod
        )
        val action = TripConfirmFRDirections.actionGlobalPaymentMethodFR(paymentMethodArgs)
        findNavController().navigate(action)
    }

    /**
     * Opens the coupon list. The skip flags are reset and the came-from-coupons flag is set first,
     * so that the coupon return logic starts clean.
     */
    private fun navigateToMyCoupons() {
        shouldSkipNextBookingInfoFromCoupon = false
        hasSkippedBookingInfoFromCoupon = false
        viewModel.updateCameFromCoupons(true)
        val action = TripConfirmFRDirections.actionTripConfirmFRToCouponFR(
            CouponArgsModel(
                isComeFromTripConfirm = true,
                bookingId = viewModel.bookingResponse.value?.peekContent()?.id ?: 0,
                pickupLat = viewModel.bookingResponse.value?.peekContent()?.startPoint?.lat,
                pickupLon = viewModel.bookingResponse.value?.peekContent()?.startPoint?.lon,
                appliedCampaignId = getSelectedVehicleAppliedCampaign()?.campaignId,
                appliedCouponCode = getSelectedVehicleAppliedCampaign()?.couponCode
                    ?: viewModel.bookingResponse.value?.peekContent()?.promotion?.promoCode 
                    ?: viewModel.bookingResponse.value?.peekContent()?.coupon?.code 
                    ?: appliedGreenWallCampaign?.promoCode,
                domainType = if (args.tripConfirmArgsModel?.businessType == BusinessType.COURIER) 2 else 1,
            )
        )
        safeNavigate(action)
    }

    /**
     * Picks the selected vehicle's campaign for the default payment type; any other payment type
     * tries card first, then cash.
     */
    private fun getSelectedVehicleAppliedCampaign(): CampaignDetailModel? {
        val vehicleOptions = viewModel.bookingResponse.value?.peekContent()?.vehicleOptions
        val selectedOption = vehicleOptions?.firstOrNull { it.vehicleType == selectedVehicleType }
        val paymentType = viewModel.getDefaultPaymentMethod.value?.paymentType
        return when {
            paymentType == PaymentMethodTypes.CREDIT_CARD.type -> selectedOption?.campaigns?.creditCard
            paymentType == PaymentMethodTypes.CASH.type -> selectedOption?.campaigns?.cash
            else -> selectedOption?.campaigns?.creditCard ?: selectedOption?.campaigns?.cash
        }
    }

    private fun navigateToConfirmPickUp() {
        // Only acts while this screen is the current destination, so delayed dialog callbacks
        // cannot navigate twice or from another screen.
        if (findNavController().currentDestination?.id != R.id.tripConfirmFR)
            return

        val response = viewModel.bookingResponse.value?.peekContent()

        val bundle = bundleOf(
            "pinState" to true,
            "selectLocationAction" to 2,
            "startPointLat" to (response?.startPoint?.lat ?: 0.0),
            "startPointLon" to (response?.startPoint?.lon ?: 0.0)
        )

        // The lets-go event is sent before any branching, so the reminder dialog path is also
        // counted.
        sendLetsGoClickEvent(BusinessType.TAG)

        if (selectedVehicleType == TripVehicleTypes.TAXI) {
            val defaultPaymentMethod = viewModel.getDefaultPaymentMethod.value
            val isCashPreselected = defaultPaymentMethod?.paymentType == PaymentMethodTypes.CASH.type
            
            // The reminder needs a taxi, a cash default, no saved card, a card config and the
            // feature switch, and it is shown only as often as TaxiCashWarningDialogManager
            // allows.
            if (isCashPreselected &&
                !hasCreditCardFlag &&
                viewModel.cardConfig().value != null &&
                viewModel.isYellowTaxiAddCardPopupEnabled()
            ) {
                if (TaxiCashWarningDialogManager.shouldShowDialog()) {
                    // Marked as shown before it opens, so a quick second press does not show it
                    // again.
                    TaxiCashWarningDialogManager.markDialogShown()
                    showTaxiCashWarningDialog()
                    return
                }
            }
        }

        val variant = viewModel.confirmPickupVariant
        // Variant 0 keeps the direct flow without the map confirmation screen
        if (!accessibilityEnabled() && variant != ConfirmPickupVariantProvider.VARIANT_HIDE_PICKUP) {
            // The host first gets the pin state and start point from the bundle, then the map
            // confirmation screen opens.
            childToParentInterface?.getChildResult(
                "address_result",
                bundle
            )
            val selectFromMapArgs = SelectFromMapArgsModel(
                titleText = PoKeys.get(PoKeyProperties.selectAddressFromMapConfirmYourPickupLocation),
                descText = PoKeys.get(PoKeyProperties.confirmPickupAddressDragMap),
                btnText = PoKeys.get(if (viewModel.confirmPickupButtonText()) PoKeyProperties.selectAddressFromMapLetsGoButton else PoKeyProperties.selectAddressFromMapConfirmPickupButton),
                startPointLatLng = LatLng(
                    response?.startPoint?.lat ?: 0.0,
                    response?.startPoint?.lon ?: 0.0,
                ),
                cameFromTripConfirm = true,
                confirmPickupButtonText = viewModel.confirmPickupButtonText(),
                isToros = viewModel.isToros,
                vehicleTypeId = if (args.tripConfirmArgsModel?.isCameForReservation == true) -1 else selectedVehicleType?.id
                    ?: -1,
                confirmPickupVariant = variant
            )
            safeNavigate(
                TripConfirmFRDirections.actionTripConfirmFRToSelectFromMapFR(
                    selectFromMapArgs
                )
            )
        } else {
            // With accessibility on, or the hide variant, the pickup is taken from the booking
            // start without the map step.
            openDrivePreferencesOrNavigate(
                PickupLocation(
                    lat = response?.startPoint?.lat ?: 0.0,
                    lon = response?.startPoint?.lon ?: 0.0
                )
            )
        }
    }

    /**
     * Builds the lets-go analytics event. The vehicle index comes from the combined list first,
     * then from the booking, and is -1 when neither contains it.
     */
    private fun sendLetsGoClickEvent(businessType: BusinessType = BusinessType.TAG) {
        // Get current vehicle options with prices
        val bookingResponse = viewModel.bookingResponse.value?.peekContent()
        val combinedList = viewModel.combinedVehicleList.value
        
        // Look the selected vehicle up in combinedVehicleList first
        val combinedIndex = combinedList.indexOfFirst { it.vehicleType == selectedVehicleType }
        val preferredVehicleIndex = if (combinedIndex >= 0) {
            combinedIndex
        } else {
            // Fallback to bookingResponse if not found in combinedList
            bookingResponse?.vehicleOptions?.indexOfFirst { it.vehicleType == selectedVehicleType }?.takeIf { it >= 0 } ?: -1
        }
        
        // With no vehicle selected, CAR is reported.
        val preferredVehicleType = selectedVehicleType?.id ?: TripVehicleTypes.CAR.id
        
        // Find the selected vehicle option for pricing - prioritize combinedVehicleList
        val selectedVehicleOption = combinedList.firstOrNull { it.vehicleType == selectedVehicleType }
            ?: bookingResponse?.vehicleOptions?.firstOrNull { it.vehicleType == selectedVehicleType }
        
        // Fall back to the view model price when the option has no total price
        val totalPrice = selectedVehicleOption?.totalPrice?.toInt() ?: viewModel._price
        
        // For a transfer with option price 450.9, the trip amount is 450; other vehicles report
        // the offered price.
        val tripAmount = if (selectedVehicleType == TripVehicleTypes.TRANSFER) {
            // For transfers, use the option's total price
            selectedVehicleOption?.totalPrice?.toInt() ?: 0
        } else {
            // For regular trips, use viewModel._price
            viewModel._price
        }

        // Get all available vehicle types from combinedVehicleList, falling back to the booking response
        val allVehicleTypes = combinedList.joinToString(",") { option ->
            option.vehicleType?.id?.toString() ?: ""
        }.ifEmpty {
            bookingResponse?.vehicleOptions?.joinToString(",") { option ->
                option.vehicleType?.id?.toString() ?: ""
            } ?: ""
        }

        // Get current payment method
        val paymentMethodParam = if (selectedVehicleType == TripVehicleTypes.TRANSFER) {
            PaymentMethodTypes.CASH.eventString
        } else {
            val paymentMethod = viewModel.getDefaultPaymentMethod.value
            val paymentType = paymentMethod?.paymentType ?: PaymentMethodTypes.CASH.type
            "${PaymentMethodTypes.fromType(paymentType)?.eventString}"
        }
        
        var paramMap = mutableMapOf(
            PropertyName.PREFERRED_VEHICLE_TYPE.toString() to preferredVehicleType,
            PropertyName.PREFERRED_VEHICLE_INDEX.toString() to preferredVehicleIndex,
            PropertyName.CURRCENCY.toString() to "TRY",
            PropertyName.PAYMENT_METHOD.toString() to paymentMethodParam,
            PropertyName.ESTIMATED_TRIP_CURRCENCY.toString() to "TRY",
            PropertyName.ESTIMATED_TRIP_AMOUNT.toString() to totalPrice,
            PropertyName.TRIP_AMOUNT.toString() to tripAmount,
            PropertyName.AUTOMATICALLY_APPLIED_COUPON_CODE.toString() to (bookingResponse?.promotion?.promoCode ?: bookingResponse?.coupon?.code ?: ""),
            PropertyName.AVAILABLE_VEHICLE_TYPES.toString() to allVehicleTypes,
            PropertyName.IS_TOROS.toString() to viewModel.isToros,
        )
        
        paramMap[PropertyName.PROGRESS_BAR_VARIANT.toString()] = viewModel.progressBarVariant
        paramMap[PropertyName.CONFIRM_PICKUP_VARIANT.toString()] = viewModel.confirmPickupVariant
        // The applied campaign name is attached only for TAG with an applied promo.
        if (businessType == BusinessType.TAG && isPromoCodeApplied) {
            appliedGreenWallCampaign?.name?.let { name ->
                paramMap[PropertyName.APPLIED_CAMPAIGN.toString()] = name
            }
        }

        // Reservations always use the reservation event name, whatever the business type.
        val eventName: EventTypesNew = if (args.tripConfirmArgsModel?.isCameForReservation == true) {
            EventTypesNew.RESERVATION_LETS_GO_CLICKED
        } else {
            when (businessType) {
                BusinessType.TAG -> EventTypesNew.TAG_LETS_GO_CLICKED
                BusinessType.COURIER -> EventTypesNew.COURIER_LETS_GO_CLICKED
                else -> EventTypesNew.TAG_LETS_GO_CLICKED
            }
        }
        viewModel.trackEvent(eventName, paramMap, listOf(
            EventTarget.AMPLITUDE,
            EventTarget.INSIDER,
            EventTarget.ADJUST,
            EventTarget.FIREBASE,
            EventTarget.DENGAGE
        ))

    }

    /**
     * Opens the courier form with the current price, type (COURIER_CAR when none is selected) and
     * payment details; the trigger point is "TAG" only on a TAG screen.
     */
    private fun navigateToCourier() {
        val tripConfirmArgsModel = args.tripConfirmArgsModel
        val businessType = tripConfirmArgsModel?.businessType ?: BusinessType.TAG
        sendLetsGoClickEvent(businessType)
        safeNavigate(
            TripConfirmFRDirections.actionGlobalCourierForm(
                CourierFormArgsModel(
                    myAddressesModel = tripConfirmArgsModel?.myAddressesModel?.filterNotNull(),
                    type = selectedVehicleType ?: TripVehicleTypes.COURIER_CAR,
                    price = viewModel._price,
                    originPrice = viewModel._originPrice,
                    triggerPoint = when (tripConfirmArgsModel?.businessType) {
                        BusinessType.TAG -> "TAG"
                        else -> "COURIER"
                    },
                    bookingPaymentDetails = viewModel.getDefaultPaymentMethod.value,
                ),
            ),
        )
    }

    /**
     * Sends the route and markers to the host map. Nothing is drawn unless both the start and end
     * have both coordinates.
     */
    private fun updatePolyline(
        bookingModel: BookingModel,
        extraStopInfo: List<ExtraStopInfo>? = null,
        showArrivalTime: Boolean = true,
    ) {
        val startPoint = bookingModel.startPoint?.let { point ->
            val lat = point.lat ?: return@let null
            val lon = point.lon ?: return@let null
            LatLng(lat, lon)
        } ?: return

        val endPoint = bookingModel.endPoint?.let { point ->
            val lat = point.lat ?: return@let null
            val lon = point.lon ?: return@let null
            LatLng(lat, lon)
        } ?: return

        // Booking stops take precedence over the extra stop info
        val bookingStops = bookingModel.stops
        // Booking stops take precedence over extraStopInfo; stops with a missing coordinate are
        // dropped rather than aborting the route.
        val stops = when {
            !bookingStops.isNullOrEmpty() -> {
                bookingStops.mapNotNull { stop ->
                    val lat = stop.lat ?: return@mapNotNull null
                    val lon = stop.lon ?: return@mapNotNull null
                    LatLng(lat, lon)
                }
            }
            extraStopInfo != null -> {
                extraStopInfo.mapNotNull { stop ->
                    val location = stop.location ?: return@mapNotNull null
                    val lat = location.lat ?: return@mapNotNull null
                    val lon = location.lon ?: return@mapNotNull null
                    LatLng(lat, lon)
                }
            }
            else -> emptyList()
        }

        // Marker titles come from the first and last addresses of the current list.
        val addressList = viewModel.addressList.value?.peekContent()
        val startPointName = addressList?.firstOrNull()?.title
        val endPointName = addressList?.lastOrNull()?.title

        val bookingMarker = BookingMarkers(startPoint, endPoint, stops, startPointName, endPointName)

        childToParentInterface?.onDrawRoute(
            points = bookingModel.polylinePoints,
            markers = bookingMarker,
            bookingModel = bookingModel,
            mode = RouteDisplayMode.Booking,
            haveBottomPadding = true,
            showArrivalTimeOnMarker = showArrivalTime,
        )
    }

    /**
     * Shows the drive preferences sheet before searching when the selected vehicle has preferences
     * configured and the trip is neither a reservation nor a courier trip.
     */
    private fun openDrivePreferencesOrNavigate(pickupLocation: PickupLocation) {
        val vehicleTypeId = selectedVehicleType?.id
        val isReservation = args.tripConfirmArgsModel?.isCameForReservation == true
        val isCourier = selectedVehicleType?.isCourier == true
        val needsSheet = vehicleTypeId != null &&
            BookingPreferencesConfigParser.hasPreferencesFor(viewModel.bookingPreferencesConfigJson, vehicleTypeId) &&
            !isReservation && !isCourier
        if (vehicleTypeId != null && needsSheet) {
            viewLifecycleOwner.lifecycleScope.launch {
                // An unknown setting (failure) still shows the sheet; only an explicit false skips it
                val askEveryTrip = runCatching { viewModel.getBookingPreferencesAskEveryTrip() }.getOrNull()
                val skipSheet = askEveryTrip == false
                if (skipSheet) {
                    navigateToSearchDriver(pickupLocation)
                    return@launch
                }
                safeNavigate(
                    TripConfirmFRDirections.actionGlobalDrivePreferencesBottomSheetFR(vehicleTypeId),
                )
                // The search continues only after the sheet closes with a confirmation.
                observeDrivePreferencesSheetDismissThen {
                    navigateToSearchDriver(pickupLocation)
                }
            }
            return
        }
        navigateToSearchDriver(pickupLocation)
    }

    /**
     * Runs the action once the preferences sheet's back-stack entry is destroyed, but only if it
     * left "drivePreferencesConfirmed" = true behind.
     */
    private fun observeDrivePreferencesSheetDismissThen(action: () -> Unit) {
        val entry = runCatching {
            // getBackStackEntry throws when the sheet is not on the back stack, for example if
            // navigation was skipped; the action then runs immediately.
            findNavController().getBackStackEntry(R.id.drivePreferencesBottomSheetFR)
        }.getOrNull() ?: run {
            action()
            return
        }
        entry.lifecycle.addObserver(
            LifecycleEventObserver { _, event ->
                if (event != Lifecycle.Event.ON_DESTROY) return@LifecycleEventObserver
                if (!isAdded) return@LifecycleEventObserver
                // The flag is removed while it is read, so a confirmation triggers the action only
                // once.
                val confirmed = runCatching {
                    findNavController().currentBackStackEntry?.savedStateHandle?.remove<Boolean>(
                        "drivePreferencesConfirmed",
                    ) ?: false
                }.getOrDefault(false)
                if (confirmed) {
                    action()
                }
            },
        )
    }

    /**
     * Builds the preference map for the selected vehicle, then opens search driver. A failed or
     * empty map is sent as null.
     */
    private fun navigateToSearchDriver(pickupLocation: PickupLocation) {
        if (isNavigatingToSearchDriver) return
        isNavigatingToSearchDriver = true
        // With no vehicle selected, the CAR id is used.
        val vehicleTypeId = selectedVehicleType?.id ?: TripVehicleTypes.CAR.id
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                val preferences = runCatching {
                    viewModel.buildBookingPreferencesForRequest(vehicleTypeId)
                }.getOrNull()
                proceedToSearchDriver(
                    pickupLocation,
                    preferences?.takeIf { it.isNotEmpty() },
                )
            } finally {
                // Reset in finally, so a failure during the lookup does not block later attempts.
                isNavigatingToSearchDriver = false
            }
        }
    }

    /**
     * Assembles the search request from the current booking, price, payment and pickup; the promo
     * code is sent only when the booking has a promotion.
     */
    private fun proceedToSearchDriver(
        pickupLocation: PickupLocation,
        vehicleOptionsMap: Map<Int, String>?
    ) {
        val payload = viewModel.bookingResponse.value?.peekContent()
        val args = SearchDriverArgsModel(
            searchDriverRequest = SearchDriverRequest(
                vehicleType = selectedVehicleType?.id ?: TripVehicleTypes.CAR.id,
                offerPrice = viewModel._price,
                latitude = payload?.startPoint?.lat ?: 0.0,
                longitude = payload?.startPoint?.lon ?: 0.0,
                bookingPaymentDetails = viewModel.getDefaultPaymentMethod.value,
                promoCode = if (payload != null && payload.promotion != null) payload.promotion?.promoCode else null,
                pickupLocation = pickupLocation,
                preferences = vehicleOptionsMap
            ),
            isRequest = true,
            isPaymentProcess = true,
            originPrice = viewModel._originPrice,
            vehicleOptionsModel = payload?.vehicleOptions,
            myAddressesModel = viewModel.addressList.value?.peekContent(),
            bookingModel = payload,
            isToros = viewModel.isToros
        )
        findNavController().navigate(TripConfirmFRDirections.actionTripConfirmFRToSearchDriverFR(args))
    }

    /**
     * The start coordinates go both into the config request and, separately, as startLat and
     * startLon.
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
                lat = lat,
                lon = lon,
                configKeys = paymentConfigKeys
            ),
            startLat = lat,
            startLon = lon,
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
                configKeys = paymentConfigKeys
            )
        )
    }

    /**
     * Coordinates take priority; a place id is used only when a coordinate is missing, and with
     * neither nothing is fetched.
     */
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
            fetchByPlace(
                placeIds = placeId, paymentConfigKeys = paymentConfigKeys
            )
        }
    }

    /**
     * Campaign data is always stored for the payment screen; the banner itself appears only when
     * no promo is active, unless forced.
     */
    private fun setCampaignUi(
        vehicleOptionsModel: VehicleOptionsModel,
        forceShowVehicleOptionsBanner: Boolean = false
    ) {
        storeCampaignData(vehicleOptionsModel)

        if (!forceShowVehicleOptionsBanner && !shouldShowVehicleOptionsCampaign) return

        showVehicleOptionsCampaignBanner(vehicleOptionsModel)
    }

    private fun storeCampaignData(vehicleOptionsModel: VehicleOptionsModel) {
        viewModel.cashCampaignTitle.value =
            vehicleOptionsModel.campaigns?.cash?.campaignName.toString()
        viewModel.cardCampaignTitle.value =
            vehicleOptionsModel.campaigns?.creditCard?.campaignName.toString()
        // Visible when the vehicle has either kind of campaign.
        viewModel.campaignVisible.value =
            vehicleOptionsModel.campaigns?.cash != null || vehicleOptionsModel.campaigns?.creditCard != null
        val paymentMethodType = viewModel.getDefaultPaymentMethod.value?.paymentType
        // The campaign payment method changes only when the default method has a matching
        // campaign; otherwise the previous value stays.
        if (paymentMethodType == PaymentMethodTypes.CREDIT_CARD.type && vehicleOptionsModel.campaigns?.creditCard != null) {
            viewModel.campaignPaymentMethod.value = PaymentMethodTypes.CREDIT_CARD.type
        } else if (paymentMethodType == PaymentMethodTypes.CASH.type && vehicleOptionsModel.campaigns?.cash != null) {
            viewModel.campaignPaymentMethod.value = PaymentMethodTypes.CASH.type
        }
    }

    /**
     * Shows the selected vehicle's campaign for the default payment type in the green line, or
     * hides the banner when there is no match.
     */
    private fun showVehicleOptionsCampaignBanner(vehicleOptionsModel: VehicleOptionsModel) =
        viewBindingScope {
            val bannerBinding = bottomSheetTopBanner
            if (vehicleOptionsModel.campaigns?.cash == null && vehicleOptionsModel.campaigns?.creditCard == null) {
                bannerBinding.root.gone()
                setCampaignUiVisibility(false)
                return@viewBindingScope
            }
            // Promo-specific content and its click listener are reset first, so a previous promo
            // banner does not leak into this one.
            bannerBinding.root.visible()
            bannerBinding.llCampaignBannerContent.gone()
            bannerBinding.btnCampaignBannerAction.gone()
            bannerBinding.btnCampaignBannerAction.setOnClickListener(null)
            bannerBinding.llBottomSheetTopView.visible()
            val paymentMethodType = viewModel.getDefaultPaymentMethod.value?.paymentType

            if (paymentMethodType == PaymentMethodTypes.CREDIT_CARD.type && vehicleOptionsModel.campaigns?.creditCard != null) {
                bannerBinding.bottomSheetTopViewTextView.text = PoKeys.withArgs(
                    PoKeyProperties.campaignGreenLineTitle.toString(),
                    vehicleOptionsModel.campaigns?.creditCard?.campaignName
                )
                // The auto-applied event is tracked every time a card campaign is shown, not only
                // the first time.
                viewModel.trackEvent(
                    eventName = EventTypesNew.TAG_AUTO_CAMPAIGN_APPLIED,
                    eventProperties = mapOf(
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
                    eventProperties = mapOf(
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
            configureBannerAccessibility()
        }

    /**
     * Switches the banner between the invite layout and the campaign layout with title, subtitle
     * and action button.
     */
    private fun updateCampaignBanner(state: BannerState) {
        viewBindingScope {
            when (state) {
                is BannerState.Invite -> {
                    bottomSheetTopBanner.llBottomSheetTopView.visible()
                    bottomSheetTopBanner.bottomSheetTopViewButton.visible()
                    bottomSheetTopBanner.llCampaignBannerContent.gone()
                    bottomSheetTopBanner.btnCampaignBannerAction.gone()
                }

                is BannerState.Campaign -> {
                    bottomSheetTopBanner.llBottomSheetTopView.gone()
                    bottomSheetTopBanner.bottomSheetTopViewButton.gone()

                    bottomSheetTopBanner.llCampaignBannerContent.visible()
                    bottomSheetTopBanner.btnCampaignBannerAction.visible()

                    bottomSheetTopBanner.tvCampaignBannerTitle.text = state.title
                    bottomSheetTopBanner.tvCampaignBannerSubtitle.text = state.subtitle

                    // Hide subtitle if empty
                    bottomSheetTopBanner.tvCampaignBannerSubtitle.visibility =
                        if (state.subtitle.isNotEmpty()) View.VISIBLE else View.GONE

                    bottomSheetTopBanner.btnCampaignBannerAction.text = state.buttonText
                }
            }
        }
    }

    /**
     * The offered campaign is always stored as current; the banner appears only if nothing is
     * applied, the campaign fits the selected vehicle and that vehicle is not public transport.
     */
    private fun handlePromoCodeCampaign(campaign: HomeGreenWallCampaignModel, isMidas: Boolean) {
        currentPromoCodeCampaign = campaign

        if (!isPromoCodeApplied &&
            isEligibleForVehicle(campaign, selectedVehicleType) &&
            selectedVehicleType != TripVehicleTypes.PUBLIC_TRANSPORT
        ) {
            showPromoBanner(campaign.name ?: "", showAddButton = true, isMidas = isMidas)
        }
    }

    private fun onPromoCodeVerified() {
        // The name is captured before the campaign becomes the applied one, for the success toast.
        val campaignName = currentPromoCodeCampaign?.name ?: ""
        appliedGreenWallCampaign = currentPromoCodeCampaign
        isPromoCodeApplied = true

        showCustomToast(
            PoKeys.withArgs(
                PoKeyProperties.promoSuccessToastMessage.toString(),
                campaignName
            )
        )

        currentPromoCodeCampaign?.let {
            // Saved to the session, so a later booking response can restore the applied state.
            PromoCodeSessionManager.savePromoState(it, isApplied = true)
        }
        sendVehicleOptionsPageViewedEvent(currentPromoCodeCampaign)

        // The booking is refetched to get discounted prices, unless the coupon return flow will
        // handle that.
        if (!isCameFromCoupons()) {
            viewModel.getBookingInfo()
        }
    }

    /**
     * Restores only sessions marked applied. If the selected vehicle does not carry the discount,
     * the current campaign is recomputed and the banner reevaluated.
     */
    private fun restorePromoStateFromSession() {
        PromoCodeSessionManager.getPromoState()?.let { session ->
            if (session.isApplied) {
                appliedGreenWallCampaign = session.campaign
                currentPromoCodeCampaign = session.campaign
                isPromoCodeApplied = true

                if (doesCurrentVehicleHavePromoDiscount()) {
                    // The applied label uses the session campaign's button text.
                    val buttonText = PoKeys.withArgs(
                        PoKeyProperties.promoAppliedLabel.toString(),
                        session.campaign.buttonText ?: "",
                    )
                    showPromoBanner(
                        buttonText,
                        showAddButton = false,
                        isMidas = currentPromoCodeCampaign?.type == PromoCodeCampaignType.MIDAS.value
                    )
                } else {
                    currentPromoCodeCampaign = viewModel.onGreenWallContextChanged(
                        vehicleTypeId = selectedVehicleType?.id
                    )
                    updatePromoBannerVisibility()
                }
            }
        }
    }

    private fun clearLocalPromoApplicationState() {
        appliedGreenWallCampaign = null
        isPromoCodeApplied = false
        currentPromoCodeCampaign = null
    }

    /**
     * Whether the current promo campaign is the one already applied for the selected vehicle.
     * Campaigns are matched by id, or by refId and case-insensitive name when neither has an id.
     */
    private fun shouldReuseAppliedGreenWallRowForSelection(): Boolean {
        // Example: both ids null, equal refIds and names "ABC" and "abc" give true.
        if (!isPromoCodeApplied || !doesCurrentVehicleHavePromoDiscount()) return false
        val current = currentPromoCodeCampaign ?: return false
        val applied = appliedGreenWallCampaign ?: return false
        if (current.id == null && applied.id == null) {
            return current.refId == applied.refId &&
                    current.name?.equals(applied.name, ignoreCase = true) == true
        }
        return current.id == applied.id
    }

    private fun navigateToPromoCodeInput() {
        // With no current campaign there is nothing to verify and no navigation; the origin is 0.0
        // before any booking had a start point.
        currentPromoCodeCampaign?.let { campaign ->
            val args = AddCouponArgsModel(
                mode = CouponInputMode.VERIFY_PROMO,
                campaignId = campaign.id,
                campaignName = campaign.name,
                lat = bookingOriginLat,
                lon = bookingOriginLon
            )
            this.safeNavigate(
                TripConfirmFRDirections.actionTripConfirmFRToAddCouponFR(
                    args
                )
            )
        }

    }

    private fun onPromoBannerButtonClicked() {
        // The view model decides where a banner tap leads, for example to navigateToPromoInput or
        // navigateToCampaign.
        viewModel.onPromoBannerClicked(currentPromoCodeCampaign)
    }

    private fun onVehicleOptionsCampaignClicked(
        campaign: CampaignDetailModel,
        fallbackArgs: CampaignNavArgsModel,
    ) {
        // Thin delegate; the view model chooses between the campaign and fallbackArgs.
        viewModel.onVehicleOptionsCampaignClicked(
            campaign = campaign,
            fallbackArgs = fallbackArgs,
        )
    }

    /**
     * Shows the green banner. In add-button mode it carries campaign title, subtitle and action;
     * otherwise it is a checked "applied" line with no buttons.
     */
    private fun showPromoBanner(text: String, showAddButton: Boolean, isMidas: Boolean) {
        // The host is told about the banner height before the views change, so sheet sizing
        // matches the banner.
        notifyBannerHeightChanged(currentVisibility = true)
        viewBindingScope {
            bottomSheetTopBanner.root.visible()
            if (showAddButton) {
                bottomSheetTopBanner.bottomSheetTopViewButton.setOnClickListener(null)
                // The campaign's own button text wins over the passed text when not blank.
                val buttonText =
                    currentPromoCodeCampaign?.buttonText?.takeIf { it.isNotBlank() } ?: text

                // Midas campaigns get their own button label; others get the promo add label.
                val addButtonText = if (isMidas) {
                    PoKeys.get(PoKeyProperties.midasgreenBannerButtonText)
                } else {
                    PoKeys.get(PoKeyProperties.promoAddButtonText)
                }

                updateCampaignBanner(
                    BannerState.Campaign(
                        title = buttonText,
                        subtitle = currentPromoCodeCampaign?.subtitle ?: "",
                        buttonText = addButtonText,
                        promoCode = currentPromoCodeCampaign?.promoCode ?: ""
                    )
                )
                bottomSheetTopBanner.btnCampaignBannerAction.setOnClickListener {
                    viewModel.trackEvent(
                        eventName = EventTypesNew.CAMPAIGN_DETAIL_CLICKED,
                        eventProperties = mapOf(
                            PropertyName.CAMPAIGN_NAME.toString() to buttonText
                        ),
                        targets = listOf(EventTarget.AMPLITUDE, EventTarget.FIREBASE)
                    )


                    onPromoBannerButtonClicked()

                    viewModel.trackEvent(
                        eventName = EventTypesNew.GREEN_BAR_BUTTON_CLICKED,
                        targets = listOf(EventTarget.DENGAGE)
                    )
                }

                // The promo page-viewed event is sent once per fragment instance, however often
                // the banner is redrawn.
                if (!isPromoCodePageViewedSent) {
                    sendPromoCodePageViewedEvent()
                    isPromoCodePageViewedSent = true
                }
            } else {
                bottomSheetTopBanner.llCampaignBannerContent.gone()
                bottomSheetTopBanner.btnCampaignBannerAction.gone()
                bottomSheetTopBanner.btnCampaignBannerAction.setOnClickListener(null)

                bottomSheetTopBanner.llBottomSheetTopView.visible()
                bottomSheetTopBanner.tvShareGreenLineTitle.gone()
                bottomSheetTopBanner.bottomSheetTopViewButton.gone()
                bottomSheetTopBanner.llBottomSheetTopViewContent.visible()
                bottomSheetTopBanner.ivCheckIcon.visible()
                bottomSheetTopBanner.ivArrowBottomIcon.gone()
                bottomSheetTopBanner.bottomSheetTopViewTextView.text = text
            }
            configureBannerAccessibility()
        }
    }

    /**
     * Toggles between the checked campaign line (visible) and the invite line with button
     * (hidden), notifying the host of the height first.
     */
    private fun setCampaignUiVisibility(isVisible: Boolean) {
        notifyBannerHeightChanged(currentVisibility = isVisible)
        viewBindingScope {
            if (isVisible) {
                bottomSheetTopBanner.ivCheckIcon.visible()
                bottomSheetTopBanner.ivArrowBottomIcon.visible()
                bottomSheetTopBanner.llBottomSheetTopViewContent.visible()

                bottomSheetTopBanner.tvShareGreenLineTitle.gone()
                bottomSheetTopBanner.bottomSheetTopViewButton.gone()
            } else {
                bottomSheetTopBanner.llCampaignBannerContent.gone()
                bottomSheetTopBanner.btnCampaignBannerAction.gone()
                bottomSheetTopBanner.btnCampaignBannerAction.setOnClickListener(null)


                bottomSheetTopBanner.tvShareGreenLineTitle.visible()
                bottomSheetTopBanner.bottomSheetTopViewButton.visible()
                bottomSheetTopBanner.llBottomSheetTopViewContent.gone()
            }
        }
    }

    /**
     * Labels what is visible and marks hidden parts decorative, so the screen reader skips hidden
     * banner parts; nothing happens when accessibility is off.
     */
    private fun configureBannerAccessibility() {
        if (!accessibilityEnabled()) return
        viewBindingScope {
            val banner = bottomSheetTopBanner
            banner.ivCheckIcon.accessibility { decorative() }
            banner.ivArrowBottomIcon.accessibility { decorative() }
            when {
                banner.tvShareGreenLineTitle.visibility == View.VISIBLE -> {
                    val label = bottomSheetTopBanner.tvShareGreenLineTitle.text.toString()
                    banner.tvShareGreenLineTitle.accessibility { describe(label) }
                }

                else -> banner.tvShareGreenLineTitle.accessibility { decorative() }
            }

            when {
                banner.bottomSheetTopViewButton.visibility == View.VISIBLE -> {
                    val buttonLabel = bottomSheetTopBanner.bottomSheetTopViewButton.text.toString()
                    banner.bottomSheetTopViewButton.accessibility { asButton(buttonLabel) }
                }

                else -> banner.bottomSheetTopViewButton.accessibility { decorative() }
            }

            when {
                banner.bottomSheetTopViewTextView.visibility == View.VISIBLE -> {
                    val label = bottomSheetTopBanner.bottomSheetTopViewTextView.text.toString()
                    banner.bottomSheetTopViewTextView.accessibility { describe(label) }
                }

                else -> banner.bottomSheetTopViewTextView.accessibility { decorative() }
            }
            when {
                banner.llBottomSheetTopViewContent.visibility == View.VISIBLE -> {
                    // The content row is announced as a button labelled with the banner text
                    val buttonLabel = bottomSheetTopBanner.bottomSheetTopViewTextView.text.toString()
                    banner.llBottomSheetTopViewContent.accessibility { asButton(buttonLabel) }
                }

                else -> {
                    banner.llBottomSheetTopViewContent.accessibility { decorative() }
                }
            }

        }
    }

    /**
     * Determine and show promo code banner according to:
     * - Promo code VALIDATION state (currentPromoCodeCampaign) takes PRIORITY
     * - Campaign eligibility (type and vehicle matching)
     * - Whether the applied campaign discount applies to the current vehicle
     */
    private fun updatePromoBannerVisibility() {
        val campaign = currentPromoCodeCampaign

        // With no promo campaign, the selected vehicle's own campaign, if any, is shown through
        // setCampaignUi; otherwise the banner is hidden.
        if (campaign == null) {
            val vehicleOptions =
                (viewModel.bookingResponse.value?.peekContent()?.vehicleOptions?.find { it.vehicleType == selectedVehicleType })
            if (vehicleOptions != null &&
                (vehicleOptions.campaigns?.cash != null || vehicleOptions.campaigns?.creditCard != null)
            ) {
                viewBindingScope {
                    setCampaignUi(vehicleOptions)
                }
            } else {
                viewBindingScope {
                    bottomSheetTopBanner.root.gone()
                    notifyBannerHeightChanged(false)
                }
            }
            return
        }

        val currentCampaign = campaign ?: return

        viewBindingScope {
            val vehicleOptions =
                (viewModel.bookingResponse.value?.peekContent()?.vehicleOptions?.find { it.vehicleType == selectedVehicleType })
            val isEligibleForVehicle = isEligibleForVehicle(currentCampaign, selectedVehicleType)
            // A campaign not meant for this vehicle gives way to the vehicle's own campaign,
            // forced past the promo check.
            if (!isEligibleForVehicle) {
                if (vehicleOptions != null) {
                    setCampaignUi(vehicleOptions, true)
                } else {
                    notifyBannerHeightChanged(false)
                    bottomSheetTopBanner.root.gone()
                }
                return@viewBindingScope
            }

            // Public transport always falls back to the vehicle campaign banner
            if (selectedVehicleType == TripVehicleTypes.PUBLIC_TRANSPORT) {
                if (vehicleOptions != null) {
                    setCampaignUi(vehicleOptions, true)
                } else {
                    notifyBannerHeightChanged(false)
                    bottomSheetTopBanner.root.gone()
                }
                return@viewBindingScope
            }

            // Applied, but not discounting this vehicle: the campaign is offered again with its
            // add button if eligible.
            val shouldShowCurrentMidasBanner =
                isPromoCodeApplied && !doesCurrentVehicleHavePromoDiscount()
            if (shouldShowCurrentMidasBanner) {
                if (isEligibleForVehicle(
                        campaign = currentCampaign,
                        selectedType = selectedVehicleType
                    ) &&
                    selectedVehicleType != TripVehicleTypes.PUBLIC_TRANSPORT
                ) {
                    showPromoBanner(
                        text = currentCampaign.name.orEmpty(),
                        showAddButton = true,
                        isMidas = currentPromoCodeCampaign?.type?.equals(PromoCodeCampaignType.MIDAS.value) ?: false
                    )
                } else if (vehicleOptions != null) {
                    setCampaignUi(vehicleOptions, true)
                } else {
                    bottomSheetTopBanner.root.gone()
                }
                return@viewBindingScope
            }

            // If the applied campaign discounts the current vehicle, show it as applied
            val hasDiscount = isPromoCodeApplied && doesCurrentVehicleHavePromoDiscount()
            val appliedCampaignName = appliedGreenWallCampaign?.name ?: currentPromoCodeCampaign?.buttonText

            val mainText =
                if (hasDiscount) {
                    PoKeys.withArgs(PoKeyProperties.promoAppliedLabel.toString(), appliedCampaignName.orEmpty())
                } else {
                    currentPromoCodeCampaign?.name.orEmpty()
                }

            val showButton = !hasDiscount
            // The Midas label follows the applied campaign when discounted, and the current
            // campaign otherwise.
            val showMidasButton = if (hasDiscount) {
                appliedGreenWallCampaign?.type?.equals(PromoCodeCampaignType.MIDAS.value) ?: false
            } else {
                currentPromoCodeCampaign?.type?.equals(PromoCodeCampaignType.MIDAS.value) ?: false
            }
            showPromoBanner(
                mainText,
                showButton,
                showMidasButton
            )
        }
    }

    /**
     * Check if the current selected vehicle has discount from the applied campaign.
     * Returns true if the applied campaign matches the vehicle campaign for the default payment method.
     */
    private fun doesCurrentVehicleHavePromoDiscount(): Boolean {
        if (appliedGreenWallCampaign == null) return false
        val appliedName = appliedGreenWallCampaign?.name ?: return false

        // Get vehicle options for current selected vehicle type
        val vehicleOptions = viewModel.bookingResponse.value?.peekContent()
            ?.vehicleOptions
            ?.find { it.vehicleType == selectedVehicleType }
            ?: return false

        val campaigns = vehicleOptions.campaigns ?: return false

        // Pick the vehicle campaign that matches the default payment method
        val defaultPaymentMethod = viewModel.getDefaultPaymentMethod.value
        val matchingCampaign = when {
            defaultPaymentMethod?.paymentType == PaymentMethodTypes.CREDIT_CARD.type ->
                campaigns.creditCard

            defaultPaymentMethod?.paymentType == PaymentMethodTypes.CASH.type -> campaigns.cash
            else -> campaigns.creditCard ?: campaigns.cash
        }

        // Names compare case-insensitively; for example "Promo10" and "PROMO10" match.
        return matchingCampaign?.campaignName?.equals(appliedName, ignoreCase = true) == true
    }

    private fun isEligibleForVehicle(
        campaign: HomeGreenWallCampaignModel,
        selectedType: TripVehicleTypes?
    ): Boolean {
        // With no vehicle selected nothing is eligible, even a campaign without a vehicle type.
        if (selectedType == null) return false
        val selectedVehicleTypeId = selectedType.id

        // vehicleType == null means the campaign applies to all vehicle types
        val vehicleTypeMatches = campaign.vehicleType?.equals(selectedVehicleTypeId) ?: true

        return vehicleTypeMatches
    }

    /**
     * Rezervasyonun araç seçenekleri arasında Kurye aracı (araba veya motor) olup olmadığını döner.
     */
    private fun isCourierBooking(): Boolean {
        // False when there is no booking response or it has no options.
        val booking = viewModel.bookingResponse.value?.peekContent() ?: return false
        val vehicleOptions = booking.vehicleOptions ?: return false
        return vehicleOptions.any {
            it.vehicleType?.id == TripVehicleTypes.COURIER_CAR.id ||
                it.vehicleType?.id == TripVehicleTypes.COURIER_MOTOR.id
        }
    }

    /**
     * Kampanya Kurye tipinde ya da tipsizse her zaman, aksi halde yalnızca Kurye rezervasyonunda gösterilir.
     */
    private fun shouldShowGreenHeaderCampaignBanner(campaign: HomeGreenWallCampaignModel): Boolean {
        // The courier check only runs for a campaign tied to a non-courier vehicle type.
        val campaignType = campaign.vehicleType
        if (campaignType == TripVehicleTypes.COURIER_CAR.id ||
            campaignType == TripVehicleTypes.COURIER_MOTOR.id
        ) {
            return true
        }
        if (campaignType == null) {
            return true
        }
        return isCourierBooking()
    }

    /**
     * Public entry point; the config is applied inside the view-model scope helper.
     */
    fun setPassengerConfig(configModel: ByCoordinatesAndPlaceModel, selectedVehicleId: Int) {
        viewModelScope {
            applyPassengerConfig(configModel, selectedVehicleId)
        }
    }

    /**
     * Cihaz ekran boyutlarına göre dinamik ölçeklendirme faktörü
     */
    private fun calculateDynamicScaleFactor(): Float {
        // Screen height in dp picks the size class. For example, 2200 px at density 2.75 is 800
        // dp, the 750–850 band, giving 1.7 with the banner and 1.65 without.
        val displayMetrics = requireContext().resources.displayMetrics
        val screenDensity = displayMetrics.density
        val screenHeightDp = displayMetrics.heightPixels / screenDensity
        
        return when {
            // Küçük ekranlar (SM): Yükseklik <= 650dp
            screenHeightDp <= 650f -> {
                // Banner açık/kapalı durumuna göre boyut ayarlama
                if (isBannerVisible) 1.5f else 1.45f
            }
            // Orta ekranlar (MD): Yükseklik 650dp - 750dp
            screenHeightDp <= 750f -> {
                if (isBannerVisible) 1.6f else 1.55f
            }
            // Büyük ekranlar (LG): Yükseklik 750dp - 850dp
            screenHeightDp <= 850f -> {
                if (isBannerVisible) 1.7f else 1.65f
            }
            // Çok büyük ekranlar (XL): Yükseklik > 850dp
            else -> {
                1.7f
            }
        }
    }

    // Dinamik boyut hesaplama fonksiyonu
    private fun getDynamicPxFromPx(originalPx: Int, scaleFactor: Float = 1.0f): Int {
        // Converts to dp, scales, and converts back, truncating; for example 150 px at density 3
        // is 50 dp, times 1.45 is 72.5 dp, which gives 217 px.
        val originalDp = originalPx.pxToDp()
        val dynamicDp = originalDp * scaleFactor
        return dynamicDp.dpToPx()
    }

    // Yardımcı fonksiyonlar
    private fun Int.pxToDp(): Float {
        // Falls back to density 1 when display metrics are unavailable.
        return this / (requireContext().resources?.displayMetrics?.density ?: 1f)
    }

    private fun Float.dpToPx(): Int {
        // Truncates rather than rounds.
        return (this * requireContext().resources.displayMetrics.density).toInt()
    }

    
    /**
     * Kart ekleme uyarı dialogunu gösterir
     */
    private fun showTaxiCashWarningDialog() {
        // Dialog görüntülendi event'i gönder
        viewModel.trackEvent(EventTypesNew.CREDIT_CARD_REMINDER_POPUP_VIEWED)

        // Result key "taxiCashWarningDialog" is handled in fragmentResultListener: approve opens
        // add card, cancel means "later".
        safeNavigate(
            direction = MainFRDirections.actionGlobalDynamicDialogFR(
                argsModel = DynamicDialogsArgsModel(
                    icon = com.bridatix.resource.R.drawable.ic_creditcard,
                    titleText = PoKeys.get(PoKeyProperties.yellowTaxiAddCardPopupTitle),
                    approveButtonText = PoKeys.get(PoKeyProperties.yellowTaxiAddCardPopupPrimaryButton),
                    isApproveClickVisibility = true,
                    approveButtonTextColor = com.bridatix.resource.R.color.text_on_color,
                    cancelButtonText = PoKeys.get(PoKeyProperties.yellowTaxiAddCardPopupSecondaryButton),
                    isCancelClickVisibility = true,
                    key = "taxiCashWarningDialog",
                    isCloseable = true,
                    isCanceledOnTouchOutside = true,
                    isCancelable = true,
                    iconWidthDp = 120,
                    iconHeightDp = 120
                )
            )
        )
    }

    
    /**
     * Kart ekleme sayfasına yönlendirir
     */
    private fun navigateToAddCard() {
        val args = AddCardArgsModel(
            isCameFrom = "TAG"
        )
        val direction = TripConfirmFRDirections.actionTripConfirmFRToAddCardFR(args)
        // Uses the NavController directly, without the duplicate-navigation filtering of
        // safeNavigate.
        findNavController().navigate(direction)
    }

    
    /**
     * RecyclerView'u daraltılmış haline getirir (85dp yükseklik)
     */
    private fun adjustRecyclerViewForCollapsed() {
        viewBindingScope {
            // For example, 85 dp at density 3 is 255 px.
            val targetHeight = 85.dpToPx()
            rvVehicleList.layoutParams.apply {
                height = targetHeight
            }.also {
                rvVehicleList.layoutParams = it
            }
            isRecyclerViewExpanded = false
        }
    }

    /**
     * RecyclerView'u genişletilmiş haline getirir (wrap_content yükseklik)
     */
    private fun adjustRecyclerViewForExpanded() {
        viewBindingScope {
            rvVehicleList.layoutParams.apply {
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }.also {
                rvVehicleList.layoutParams = it
            }
            isRecyclerViewExpanded = true
        }
    }

    /**
     * Banner görünürlük durumu değiştiğinde parent'a bildirim gönderir
     */
    private fun notifyBannerHeightChanged(currentVisibility: Boolean) {
        // For example, 50 dp at density 2.5 reports 125 px; hidden reports 0.
        val bannerHeightPx = if (currentVisibility) 50.dpToPx() else 0

        // Parent'a höhe bildirimi gönder
        val resultData = Bundle().apply {
            putInt("bannerHeight", bannerHeightPx)
        }
        childToParentInterface?.getChildResult("bannerHeightChanged", resultData)
    }

    /**
     * Seçilen vehicle type'a göre driver marker'ları günceller
     */
    private fun updateDriverMarkersForVehicleType(vehicleType: TripVehicleTypes?) {
        // Cancelling first makes sure that only the latest selection updates the markers; the
        // two-argument overload does the work.
        driverMarkerUpdateJob?.cancel()
        driverMarkerUpdateJob = lifecycleScope.launch {
            updateDriverMarkersForVehicleType(vehicleType, this@TripConfirmFR)
        }
    }

    /**
     * Green Header banner'ına tıklama handler'ı
     */
    private fun navigateToCampaign(campaignNavArgsModel: CampaignNavArgsModel) {
        safeNavigate(
            TripConfirmFRDirections.actionTripConfirmFRToCampaignDetailFR(
                campaignNavArgsModel
            )
        )
    }

    /**
     * Error state handling - the error is always consumed here (TripConfirm)
     */
    override fun handleErrorState(errorMessage: String): Boolean {
        // Returns true for every message, so this screen reports each error as handled; its error
        // collectors above show the UI.
        return true
    }


    private companion object {
        const val COUPON_SELECTION_CHANGED_RESULT = "couponSelectionChangedResult"
        /**
         * Minimum gap between two detail-overlay openings from repeat taps on the selected card.
         */
        const val VEHICLE_DETAIL_CLICK_DEBOUNCE_MS = 300L
    }
}
