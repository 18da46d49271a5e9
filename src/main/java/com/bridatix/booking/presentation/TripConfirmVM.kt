/*
 * Backs the trip-confirm screen. It creates, reloads, cancels and converts a booking through
 * injected use cases, and it exposes each outcome as a flow the UI observes. A created booking
 * goes into _bookingResponse. setupCourierVehicleMerging joins it with the courier price response
 * and the optional transfer option into _combinedVehicleList. finalVehicleList then filters and
 * indexes that list, and vehicleListState holds it back while _isCourierFetchExpected is true.
 * Courier prices need the booking session id, so a fetch asked for before the id exists is parked
 * in isCourierPriceFetchPending and replayed when persistSessionIdIfPresent stores the id.
 * Green-wall and claimable campaigns, driver markers, remote-config flags and analytics events use
 * the same shared state.
 */
package com.bridatix.booking.presentation

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.model.BookingModel
import com.bridatix.base.basepackage.domain.entitiy.model.ByCoordinatesAndPlaceModel
import com.bridatix.base.basepackage.domain.entitiy.model.CampaignDetailModel
import com.bridatix.base.basepackage.domain.entitiy.model.CardListModel
import com.bridatix.base.basepackage.domain.entitiy.model.ClaimableCampaigns
import com.bridatix.base.basepackage.domain.entitiy.model.GetDriverMarkerRoutesModel
import com.bridatix.base.basepackage.domain.entitiy.model.HomeGreenWallCampaignModel
import com.bridatix.base.basepackage.domain.entitiy.model.HomeGreenWallCampaignsModel
import com.bridatix.base.basepackage.domain.entitiy.model.LatLonModel
import com.bridatix.base.basepackage.domain.entitiy.model.MyAddressesModel
import com.bridatix.base.basepackage.domain.entitiy.model.MyLocation
import com.bridatix.base.basepackage.domain.entitiy.model.PassengerConfigModel
import com.bridatix.base.basepackage.domain.entitiy.model.ReservationLetsGoModel
import com.bridatix.base.basepackage.domain.entitiy.model.VehicleOptionsModel
import com.bridatix.base.basepackage.domain.entitiy.request.BookingLocations
import com.bridatix.base.basepackage.domain.entitiy.request.BookingPaymentMethodRequest
import com.bridatix.base.basepackage.domain.entitiy.request.ByCoordinatesRequest
import com.bridatix.base.basepackage.domain.entitiy.request.ByPlaceRequest
import com.bridatix.base.basepackage.domain.entitiy.request.CancelBookingRequest
import com.bridatix.base.basepackage.domain.entitiy.request.CreateBookingRequest
import com.bridatix.base.basepackage.domain.entitiy.request.CreateBridgeCourierBookingRequest
import com.bridatix.base.basepackage.domain.entitiy.request.GetDriverMarkerRoutesRequest
import com.bridatix.base.basepackage.domain.entitiy.request.GetHomeGreenWallInfoRequest
import com.bridatix.base.basepackage.domain.entitiy.request.ReservationCreateRequest
import com.bridatix.base.basepackage.domain.entitiy.request.ReservationLetsGoRequest
import com.bridatix.base.basepackage.domain.entitiy.request.SessionPriceRequest
import com.bridatix.base.basepackage.domain.entitiy.request.TransferPreCheckRequest
import com.bridatix.base.basepackage.domain.entitiy.request.VehicleOptionSelectRequest
import com.bridatix.base.basepackage.domain.entitiy.response.GetCourierVehicleOptionsResponse
import com.bridatix.base.basepackage.domain.entitiy.type.BusinessType
import com.bridatix.base.basepackage.domain.entitiy.type.CampaignSource
import com.bridatix.base.basepackage.domain.entitiy.type.CourierVehicleTypes
import com.bridatix.base.basepackage.domain.entitiy.type.DomainTypes
import com.bridatix.base.basepackage.domain.entitiy.type.PassengerConfigKeyTypes
import com.bridatix.base.basepackage.domain.entitiy.type.PaymentMethodTypes
import com.bridatix.base.basepackage.domain.entitiy.type.PromoCodeCampaignType
import com.bridatix.base.basepackage.domain.entitiy.type.TripVehicleTypes
import com.bridatix.base.utils.AESEncryptionUtil
import com.bridatix.base.utils.Event
import com.bridatix.base.utils.GsonUtil
import com.bridatix.booking.domain.mapper.TripConfirmMapper
import com.bridatix.booking.domain.usecase.BookingInfoUseCase
import com.bridatix.booking.domain.usecase.ByCoordinatesUseCase
import com.bridatix.booking.domain.usecase.ByPlaceUseCase
import com.bridatix.booking.domain.usecase.CalculateCourierPriceUseCase
import com.bridatix.booking.domain.usecase.CancelBookingUseCase
import com.bridatix.booking.domain.usecase.CreateBookingUseCase
import com.bridatix.booking.domain.usecase.CreateBridgeCourierBookingUseCase
import com.bridatix.booking.domain.usecase.CreateCourierBookingUseCase
import com.bridatix.booking.domain.usecase.TorosCancelBookingUseCase
import com.bridatix.booking.domain.usecase.TorosCreateBookingUseCase
import com.bridatix.booking.domain.usecase.VehicleOptionSelectUseCase
import com.bridatix.booking.domain.util.ConfirmPickupVariantProvider
import com.bridatix.drivepreferences.domain.usecase.BuildBookingPreferencesForRequestUseCase
import com.bridatix.drivepreferences.domain.usecase.GetBookingPreferencesAskEveryTripUseCase
import com.bridatix.local.datastore.PreferencesManager
import com.bridatix.local.sharedpref.SharedPrefManager
import com.bridatix.location.domain.usecase.GetProvinceUseCase
import com.bridatix.main.domain.usecase.GetDriverMarkerUseCase
import com.bridatix.masterpass.domain.result.MasterpassResult
import com.bridatix.masterpass.domain.usecase.CheckMasterpassUseCase
import com.bridatix.masterpass.domain.usecase.EnableRecurringPaymentsUseCase
import com.bridatix.masterpass.domain.usecase.GetMasterpassCardsUseCase
import com.bridatix.masterpass.domain.usecase.LinkCardToClientUseCase
import com.bridatix.menu.campaign.domain.CampaignNavArgsModel
import com.bridatix.menu.campaign.domain.usecase.ClaimableCampaignUseCase
import com.bridatix.menu.campaign.domain.usecase.GetHomeGreenWallInfoUseCase
import com.bridatix.menu.campaign.domain.usecase.GetRiderCampaignDetailUseCase
import com.bridatix.menu.campaign.presentation.toClaimStatusType
import com.bridatix.monitoring.domain.entity.RemoteConfigEntity
import com.bridatix.monitoring.domain.type.EventTarget
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.type.PropertyName
import com.bridatix.monitoring.domain.type.SessionReplayFlow
import com.bridatix.monitoring.domain.usecase.AdjustTrackEventUseCase
import com.bridatix.monitoring.domain.usecase.FirebaseSetUserPropertyUseCase
import com.bridatix.monitoring.domain.usecase.StartMixpanelSessionReplayFlowUseCase
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase
import com.bridatix.nativekey.SecureApiKeyProvider
import com.bridatix.tag_reservation.ReservationCreateUseCase
import com.bridatix.tag_reservation.ReservationLetsGoUseCase
import com.bridatix.transfer.domain.usecase.TransferPreCheckUseCase
import com.bridatix.transfer.domain.usecase.TransferPriceUseCase
import com.bridatix.widget.domain.model.PassengerInfoData
import com.bridatix.widget.domain.usecase.TriggerWidgetUpdateUseCase
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * All collaborators arrive through constructor injection. The ones marked internal are visible to
 * the rest of the module. State lives in the flows and fields below, not in the constructor.
 */
class TripConfirmVM @Inject constructor(
    private val transferPriceUseCase: TransferPriceUseCase,
    private val calculateCourierPriceUseCase: CalculateCourierPriceUseCase,
    private val transferPreCheckUseCase: TransferPreCheckUseCase,
    private val createBookingUseCase: CreateBookingUseCase,
    private val cancelBookingUseCase: CancelBookingUseCase,
    private val bookingInfoUseCase: BookingInfoUseCase,
    private val byCoordinatesUseCase: ByCoordinatesUseCase,
    private val byPlaceUseCase: ByPlaceUseCase,
    private val trackEventsUseCase: TrackEventsUseCase,
    internal val preferencesManager: PreferencesManager,
    internal val getMasterpassCardsUseCase: GetMasterpassCardsUseCase,
    private val enableRecurringPaymentsUseCase: EnableRecurringPaymentsUseCase,
    internal val linkCardToClientUseCase: LinkCardToClientUseCase,
    internal val checkMasterpassUseCase: CheckMasterpassUseCase,
    private val adjustTrackEventUseCase: AdjustTrackEventUseCase,
    private val sharedPrefManager: SharedPrefManager,
    private val createCourierBookingUseCase: CreateCourierBookingUseCase,
    private val getHomeGreenWallInfoUseCase: GetHomeGreenWallInfoUseCase,
    private val reservationCreateUseCase: ReservationCreateUseCase,
    private val reservationLetsGoUseCase: ReservationLetsGoUseCase,
    private val firebaseSetUserPropertyUseCase: FirebaseSetUserPropertyUseCase,
    private val getProvinceUseCase: GetProvinceUseCase,
    private val triggerWidgetUpdateUseCase: TriggerWidgetUpdateUseCase,
    private val createBridgeCourierBookingUseCase: CreateBridgeCourierBookingUseCase,
    private val secureApiKeyProvider: SecureApiKeyProvider,
    private val getDriverMarkerUseCase: GetDriverMarkerUseCase,
    private val claimableCampaignUseCase: ClaimableCampaignUseCase,
    internal val getRiderCampaignDetailUseCase: GetRiderCampaignDetailUseCase,
    private val vehicleOptionSelectUseCase: VehicleOptionSelectUseCase,
    private val torosCreateBookingUseCase: TorosCreateBookingUseCase,
    private val torosCancelBookingUseCase: TorosCancelBookingUseCase,
    private val buildBookingPreferencesForRequestUseCase: BuildBookingPreferencesForRequestUseCase,
    private val getBookingPreferencesAskEveryTripUseCase: GetBookingPreferencesAskEveryTripUseCase,
    private val startMixpanelSessionReplayFlowUseCase: StartMixpanelSessionReplayFlowUseCase,
) : BaseViewModel() {

    // businessType chooses the booking branch in createBooking and the domain id for green-wall
    // requests. It also gates public transport in the final list, the courier geofence fetch and
    // the transfer option. Any value other than TAG follows the courier booking path.
    internal var businessType: BusinessType = BusinessType.TAG

    // Hands the province use case to callers, so they can reach it without their own injection.
    fun getGetProvinceUseCase(): GetProvinceUseCase = getProvinceUseCase

    fun setBusinessType(type: BusinessType) {
        this.businessType = type
    }

    internal var _originPrice: Int = 0
    internal var editedVehicleTypeId: Int? = null
    var campaignVisible = MutableStateFlow(false)
    var campaignPaymentMethod = MutableStateFlow(0)
    var cashCampaignTitle = MutableStateFlow("")
    var cardCampaignTitle = MutableStateFlow("")

    internal var hasBooking : Boolean = false

    internal var _price: Int = 0
    fun get_originPrice(): Int {
        return _originPrice
    }
    fun set_originPrice(price: Int) {
        _originPrice = price
    }
    fun get_price(): Int {
        return _price
    }
    fun set_price(price: Int) {
        _price = price
    }
    // When true, createBooking and cancelBooking use the Toros use cases. Courier-type options are
    // dropped from the final list. The courier price fetch and the transfer option are skipped.
    var isToros: Boolean = false

    fun getGetDefaultPaymentMethod(): MutableStateFlow<BookingPaymentMethodRequest?> = getDefaultPaymentMethod
    // The current default payment method. Its paymentType picks the campaign list in
    // pickGreenWallCampaignForVehicle and the campaign in hasDiscountAmountForVehicleOption. It
    // also sets the payment type of the bridge courier booking, with cash when it is null.
    internal val getDefaultPaymentMethod = MutableStateFlow<BookingPaymentMethodRequest?>(null)
    val bottomMargin = MutableStateFlow(-1)
    fun getLastSelectedIndex(): Int? = lastSelectedIndex
    fun setLastSelectedIndex(lastSelectedIndex: Int?) {
        this.lastSelectedIndex = lastSelectedIndex
    }
    // buildFinalVehicleList marks the option at this index as selected. Null selects nothing, and
    // so does an index past the end of the list.
    internal var lastSelectedIndex: Int? = null
    var isCameFromPublicTransport: Boolean = false
    // Backs isCameFromCoupons and is only written through updateCameFromCoupons.
    private val _isCameFromCoupons = MutableStateFlow(false)
    val isCameFromCoupons: StateFlow<Boolean> = _isCameFromCoupons.asStateFlow()
    fun updateCameFromCoupons(suppress: Boolean) {
        _isCameFromCoupons.value = suppress
    }
    
    // Loaded once in init from preferencesManager. The courier merge reads it for the price flag
    // and the vehicle type map, loadTransferVehicleOptionIfEnabled reads the transfer flag, and
    // isYellowTaxiAddCardPopupEnabled reads the popup flag. Each read takes the value current at
    // that moment.
    private val _passengerConfig = MutableStateFlow<PassengerConfigModel?>(null)


    fun getHasBooking(): Boolean {
        return hasBooking
    }

    fun setHasBooking(hasBooking: Boolean) {
        this.hasBooking = hasBooking
    }

    fun getEditedVehicleTypeId(): Int? {
        return editedVehicleTypeId
    }

    fun setEditedVehicleTypeId(editedVehicleTypeId: Int?) {
        this.editedVehicleTypeId = editedVehicleTypeId
    }


    // These stay null until a setter below runs, so observers can tell a value that was never
    // loaded from false.
    internal val _paymentConfig = MutableStateFlow<Boolean?>(null)
    internal val _cardConfig = MutableStateFlow<Boolean?>(null)
    internal val _cashConfig = MutableStateFlow<Boolean?>(null)
    internal val _transportationConfig = MutableStateFlow<Boolean?>(null)

    // Holds the current booking. Only onBookingCreated writes a booking here, and the cancel paths
    // leave it in place. The session id is read from here before falling back to shared
    // preferences.
    internal val _bookingResponse = MutableStateFlow<Event<BookingModel>?>(null)
    val bookingResponse: StateFlow<Event<BookingModel>?> = _bookingResponse.asStateFlow()

    // Courier vehicle options, loaded after the booking is created
    internal val _courierVehicleOptionsResponse = MutableStateFlow<GetCourierVehicleOptionsResponse?>(null)
    // Set by fetchCourierVehicleOptions, and reset to null on a failed fetch. The merge collector
    // waits until this and the booking are both non-null.
    val courierVehicleOptionsResponse: StateFlow<GetCourierVehicleOptionsResponse?> = _courierVehicleOptionsResponse.asStateFlow()

    // Combined vehicle list (general booking vehicles + courier vehicles)
    internal val _combinedVehicleList = MutableStateFlow<List<VehicleOptionsModel>>(emptyList())
    // Written only by the merge collector: the booking's options with courier pricing applied,
    // plus the transfer option at the end when one exists.
    val combinedVehicleList: StateFlow<List<VehicleOptionsModel>> = _combinedVehicleList.asStateFlow()

    // Written from each coordinate lookup by handleTransportationConfig. It is one of the three
    // inputs to finalVehicleList.
    private val _isTransportationAvailable = MutableStateFlow(false)

    // True while courier prices may still arrive; vehicleListState is not ready while this holds.
    // getByCoordinates sets it. Every path that ends the wait clears it: the merge, a fetch error,
    // a null or failed lookup, a skipped geofence check, a missing vehicle list or price info, or
    // a missing session id.
    internal val _isCourierFetchExpected = MutableStateFlow(false)

    // Example: the input types are A, A, B and lastSelectedIndex is 1. distinctBy keeps the first
    // A and B. With transport available, a TAG business type, no stops and no reservation, a
    // public transport entry is appended. The three entries get indexes 0, 1 and 2, and only B is
    // selected.
    private fun buildFinalVehicleList(
        isTransportAvailable: Boolean,
        combinedList: List<VehicleOptionsModel>,
        booking: BookingModel?,
    ): List<VehicleOptionsModel> {
        // Prefer combinedList, fall back to the booking's own vehicle options.
        val listToProcess: MutableList<VehicleOptionsModel> = when {
            // distinctBy keeps the first option of each vehicleType. Options with a null type
            // collapse into one entry as well.
            combinedList.isNotEmpty() -> combinedList.distinctBy { it.vehicleType }.toMutableList()
            // A booking whose vehicleOptions is null yields an empty list, not an error.
            booking != null -> booking.vehicleOptions?.distinctBy { it.vehicleType }?.toMutableList()
                ?: return emptyList()
            else -> return emptyList()
        }

        // Toros trips never show courier vehicles, so any type flagged isCourier is removed.
        if (isToros) {
            listToProcess.removeAll { it.vehicleType?.isCourier == true }
        }

        // Public transport needs all four conditions: transport available, TAG business, no stops
        // and no reservation start date. A null booking counts as no stops and no reservation.
        val hasStops = booking?.stops?.isNotEmpty() == true
        val hasReservation = booking?.reservationStartDate != null
        val showPublicTransport =
            isTransportAvailable &&
                    businessType == BusinessType.TAG &&
                    !hasStops &&
                    !hasReservation

        // Any public transport entry already in the list is removed first. So at most one is
        // shown, and it always sits last when it is added.
        listToProcess.removeAll { it.vehicleType == TripVehicleTypes.PUBLIC_TRANSPORT }
        if (showPublicTransport) {
            listToProcess += createPublicTransportOption()
        }

        // Indexes are rewritten after filtering, so they run from 0 to size minus 1. This changes
        // the option objects in place. Those objects are the same instances held by the combined
        // list or the booking, since toMutableList copies only the list.
        listToProcess.forEachIndexed { index, item ->
            item.index = index
            item.isSelected = (index == lastSelectedIndex)
        }

        return listToProcess
    }

    // Placeholder entry with zero price, distance and duration. Its index and selection are
    // overwritten by the loop in buildFinalVehicleList.
    private fun createPublicTransportOption() = VehicleOptionsModel(
        depreciationPrice = null,
        totalPrice = 0f,
        distance = 0.0,
        oilPrice = null,
        duration = 0,
        vehicleType = TripVehicleTypes.PUBLIC_TRANSPORT,
        minOfferPrice = null,
        maxOfferPrice = null,
        increasePrice = null,
        driverId = null,
        bridgeToll = null,
        campaigns = null,
        index = 0,
        isSelected = false,
    )

    // Set by loadTransferVehicleOptionIfEnabled. It is null whenever transfer does not apply. The
    // merge appends it after the courier-priced options.
    internal val _transferVehicleOption = MutableStateFlow<VehicleOptionsModel?>(null)

    // The combined list is debounced by 250 ms, so a burst of merge writes settles into one
    // rebuild. That also delays the first combined value. WhileSubscribed(5000) keeps the upstream
    // alive for 5 seconds after the last collector leaves, and the list starts empty.
    val finalVehicleList: StateFlow<List<VehicleOptionsModel>> = combine(
        _isTransportationAvailable,
        _combinedVehicleList.debounce(250),
        _bookingResponse.map { it?.peekContent() },
    ) { isTransportAvailable, combinedList, booking ->
        buildFinalVehicleList(isTransportAvailable, combinedList, booking)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    /** Atomic snapshot to avoid mixing vehicles from different emissions. */
    data class VehicleListState(
        val vehicles: List<VehicleOptionsModel> = emptyList(),
        val isReady: Boolean = false,
    )

    // The list is ready once it has vehicles and no courier fetch is expected: the fetch is
    // expected from the TAG no-stop coordinate lookup until a merge, a fetch error, a missing
    // session id or a skipped fetch clears it.
    val vehicleListState: StateFlow<VehicleListState> = combine(
        finalVehicleList,
        _isCourierFetchExpected,
    ) { vehicles, isCourierFetchExpected ->
        toVehicleListState(vehicles, isCourierFetchExpected)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), VehicleListState())

    // Set to Event(true) only after createBridgeCourierBookingUseCase succeeds.
    internal val _navigateToCourierEvent = MutableStateFlow<Event<Boolean>?>(null)
    val navigateToCourierEvent: StateFlow<Event<Boolean>?> = _navigateToCourierEvent.asStateFlow()

    // Kotlin runs property initializers and init blocks in textual order. The three flows that
    // setupCourierVehicleMerging combines are declared above this block; moving them below it
    // would hand the merge uninitialized fields.
    init {
        viewModelScope.launch {
            // The passenger config is loaded before merging is set up, because the merge reads
            // _passengerConfig.value on each emission for the price flag.
            if (_passengerConfig.value == null) {
                _passengerConfig.value = preferencesManager.getPassengerConfig()
                TripConfirmVMDataStoreProcess()
            }
            // Called after the config load, because the merge reads _passengerConfig.value on each
            // emission and would otherwise see null flags.
            setupCourierVehicleMerging()
        }
    }

    // Starts true, so the screen shows loading until a booking arrives or an error path clears it.
    internal val _isLoading = MutableStateFlow(true)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    private val _stopExceeded = MutableStateFlow(false)
    val stopExceeded: StateFlow<Boolean> = _stopExceeded.asStateFlow()

    private val _hasActiveBooking = MutableStateFlow(false)
    val hasActiveBooking: StateFlow<Boolean> = _hasActiveBooking.asStateFlow()

    private val _outOfDailyLimit = MutableStateFlow(false)
    val outOfDailyLimit: StateFlow<Boolean> = _outOfDailyLimit.asStateFlow()

    private val _unknownError = MutableStateFlow(false)
    val unknownError: StateFlow<Boolean> = _unknownError.asStateFlow()

    // Reservation errors carry the backend error name as a string. UNKNOWN_LOCATION goes to the
    // second flow; the four date rules go to the first.
    var reservationCreateGenericError = MutableStateFlow<String?>(null)
    var reservationUnknownLocationError = MutableStateFlow<String?>(null)

    private val _noServiceAvailableError = MutableStateFlow(false)
    val noServiceAvailableError: StateFlow<Boolean> = _noServiceAvailableError.asStateFlow()

    private val _noAvailableCourierError = MutableStateFlow(false)
    val noAvailableCourierError: StateFlow<Boolean> = _noAvailableCourierError.asStateFlow()

    // Receives the results of linkCardToClient and fetchCards, each wrapped in a new Event.
    internal val _masterpassResult = MutableStateFlow<Event<MasterpassResult>?>(null)
    val masterpassResult: StateFlow<Event<MasterpassResult>?> = _masterpassResult.asStateFlow()

    // Published by onGreenWallContextChanged with the picked campaign. It is also published as
    // Event(null) when the green-wall request fails.
    internal val _promoCodeCampaign = MutableStateFlow<Event<HomeGreenWallCampaignModel?>?>(null)
    val promoCodeCampaign: StateFlow<Event<HomeGreenWallCampaignModel?>?> = _promoCodeCampaign.asStateFlow()

    // Holds the raw wrapper so the VM can pick a campaign per (vehicleTypeId × paymentMethod)
    // context — see [onGreenWallContextChanged] and [pickGreenWallCampaignForVehicle].
    internal val _greenWallCampaigns = MutableStateFlow<HomeGreenWallCampaignsModel?>(null)

    // Set true on any green-wall request error, including CAMPAIGN_NOT_FOUND.
    private val _promoCodeError = MutableStateFlow(false)
    val promoCodeError: StateFlow<Boolean> = _promoCodeError

    // No replay and no buffer: emit waits for collectors, and a value emitted while nobody
    // collects is lost. That is why the click handlers emit inside a launched coroutine.
    internal val _navigateToCampaign = MutableSharedFlow<CampaignNavArgsModel>()
    val navigateToCampaign: SharedFlow<CampaignNavArgsModel> = _navigateToCampaign.asSharedFlow()

    private val _navigateToPromoInput = MutableStateFlow<Event<Unit>?>(null)
    val navigateToPromoInput: StateFlow<Event<Unit>?> = _navigateToPromoInput.asStateFlow()

    // createBooking reads this list as start, optional stops, then end. Callers must set it
    // through updateAddressList before creating a booking.
    private val _addressList = MutableStateFlow<Event<List<MyAddressesModel>>?>(null)
    val addressList: StateFlow<Event<List<MyAddressesModel>>?> = _addressList.asStateFlow()

    fun updateAddressList(addresses: List<MyAddressesModel>) {
        _addressList.value = Event(addresses)
    }

    private val _bookingError = MutableStateFlow<Event<String>?>(null)
    val bookingError: StateFlow<Event<String>?> = _bookingError.asStateFlow()

    // Written only on a successful reservationLetsGo response.
    internal val mutableReservationLetsGoStateFlow = MutableStateFlow<ReservationLetsGoModel?>(null)
    internal val reservationLetsGoStateFlow: StateFlow<ReservationLetsGoModel?> = mutableReservationLetsGoStateFlow.asStateFlow()

    fun getReservationLetsGoStateFlow(): StateFlow<ReservationLetsGoModel?> {
        return reservationLetsGoStateFlow
    }

    // Branch order matters: reservation first, then Toros, then TAG, then courier for any other
    // type. Example: addresses A, B, C, D give start A, end D and stops B, C; two addresses give
    // no stops. With fewer than two addresses no request is sent and loading is cleared.
    fun createBooking(isCameForReservation: Boolean = false, startedDate: String? = null) {
        // If booking already exists and this is a reservation -> exit
        if (_bookingResponse.value?.peekContent() != null && isCameForReservation) return

        // Loading is raised before validation, so the fewer-than-two branch below must clear it
        // again.
        _isLoading.update { true }

        val addressList = _addressList.value?.peekContent() ?: emptyList()

        if (addressList.size >= 2) {

            // Built before branching, but only the TAG and courier branches send it. The
            // reservation and Toros branches build their own requests.
            val mappedRequest =
                TripConfirmMapper.mapToCreateBookingRequest(
                    startAddress = addressList.first(),
                    endAddress = addressList.last(),
                    stops = if (addressList.size > 2)
                        addressList.subList(1, addressList.size - 1)
                    else emptyList(),
                    latitude = addressList.getOrNull(0)?.location?.latitude ?: DEFAULT_TAKSIM_LAT,
                    longitude = addressList.getOrNull(0)?.location?.longitude ?: DEFAULT_TAKSIM_LNG
                )

            // A reservation is checked before isToros, so a Toros reservation still goes through
            // reservationCreateUseCase.
            when {
                isCameForReservation -> {
                    // The reservation request repeats the first and last address coordinates and
                    // place ids. It uses the same coordinate fallback constants as the mapped
                    // request.
                    val flow = reservationCreateUseCase.invoke(
                        ReservationCreateRequest(
                            startedDate = startedDate ?: "",
                            startPlace = LatLonModel(
                                addressList.first().location?.latitude,
                                addressList.first().location?.longitude
                            ),
                            startPlaceId = addressList.first().placeId,
                            endPlaceId = addressList.last().placeId,
                            endPlace = LatLonModel(
                                addressList.last().location?.latitude,
                                addressList.last().location?.longitude
                            ),
                            latitude = addressList.getOrNull(0)?.location?.latitude ?: DEFAULT_TAKSIM_LAT,
                            longitude = addressList.getOrNull(0)?.location?.longitude ?: DEFAULT_TAKSIM_LNG
                        )
                    )
                    // A null error name is treated as UNKNOWN_ERROR and raises unknownError. Names
                    // not listed here go to _errorState unchanged. A successful model goes through
                    // onBookingCreated, like the other branches, so the session id is stored.
                    flow.collectFlowIsSuccessError(onError = { errorName ->
                        _isLoading.update { false }
                        when (errorName ?: "UNKNOWN_ERROR") {
                            "ACTIVE_BOOKING_FOUND" -> _hasActiveBooking.update { true }
                            "UNKNOWN_LOCATION" ->
                                reservationUnknownLocationError.value = errorName

                            "RESERVATION_DATE_TOO_EARLY",
                            "RESERVATION_DATE_TOO_FAR_IN_THE_FUTURE",
                            "RESERVATION_DATE_MUST_BE_AT_LEAST_X_MINUTES_FROM_NOW",
                            "RESERVATIONS_MUST_BE_AT_LEAST_X_HOURS_APART" ->
                                reservationCreateGenericError.value = errorName

                            "STOP_EXCEEDED_LIMIT" -> _stopExceeded.update { true }
                            "OUT_OF_DAILY_LIMIT" -> _outOfDailyLimit.update { true }
                            "CONNECTION_TIME_OUT", "UNKNOWN_ERROR" ->
                                _unknownError.update { true }
                            else -> _errorState.value = errorName
                        }
                    }) { bookingModel -> bookingModel?.let { onBookingCreated(it) } }
                }

                // The Toros request comes from its own mapper. It takes start, stops and end, but
                // no coordinate fallback.
                isToros -> {
                    executeTorosBooking(addressList)
                }
                // TAG and courier bookings send the same mapped request. They differ only in the
                // use case and the error handler.
                businessType == BusinessType.TAG ->   executeTagBooking(mappedRequest)

                else ->  executeCourierBooking(mappedRequest)
                }
        } else {
            _isLoading.update { false }
        }
        // Sent on every call, whatever branch ran and before any response arrives. The two search
        // counters come from updateSearchedTextSize and updateSearchedAddressCount.
        if (businessType == BusinessType.TAG){
            trackEvent(
                EventTypesNew.BOOKING_CREATED,
                mapOf(
                    PropertyName.DOMAIN_NAME.toString() to BusinessType.TAG.name,
                    PropertyName.DESTINATION_ADDRESS_CHAR_COUNT.toString() to _searchedTextSize.toString(),
                    PropertyName.DESTINATION_ADDRESS_QUERY_COUNT.toString() to _searchedAddressCount.toString(),
                    PropertyName.IS_TOROS.toString() to isToros
                ),
                targets = listOf(
                    EventTarget.AMPLITUDE,
                    EventTarget.INSIDER,
                    EventTarget.ADJUST,
                    EventTarget.FIREBASE,
                    EventTarget.DENGAGE
                )
            )
        }else{
            // Every non-TAG business type is reported with the COURIER domain name. The IS_TOROS
            // property is not sent here.
            trackEvent(
                EventTypesNew.BOOKING_CREATED_COURIER,
                mapOf(
                    PropertyName.DOMAIN_NAME.toString() to BusinessType.COURIER.name,
                    PropertyName.DESTINATION_ADDRESS_CHAR_COUNT.toString() to _searchedTextSize.toString(),
                    PropertyName.DESTINATION_ADDRESS_QUERY_COUNT.toString() to _searchedAddressCount.toString(),
                ),
                targets = listOf(
                    EventTarget.AMPLITUDE,
                    EventTarget.INSIDER,
                    EventTarget.FIREBASE,
                    EventTarget.ADJUST,
                    EventTarget.DENGAGE
                )
            )
        }
    }

    private fun executeTorosBooking(addressList: List<MyAddressesModel>) {
        val torosRequest = TripConfirmMapper.mapToTorosCreateBookingRequest(
            startAddress = addressList.first(),
            endAddress = addressList.last(),
            stops = if (addressList.size > 2)
                addressList.subList(1, addressList.size - 1)
            else emptyList()
        )
        // Success and error handling match the TAG path. Only the use case and the request mapper
        // differ.
        val flow = torosCreateBookingUseCase.invoke(torosRequest)
        collectFlow(
            flow = flow,
            onError = { errorName -> handleBookingCreateError(errorName) },
            onSuccess = { bookingModel -> onBookingCreated(bookingModel) },
        )
    }

    private fun executeTagBooking(request: CreateBookingRequest) {
        val flow = createBookingUseCase.invoke(request)
        collectFlow(
            flow = flow,
            onError = { errorName -> handleBookingCreateError(errorName) },
            onSuccess = { bookingModel -> onBookingCreated(bookingModel) },
        )
    }

    // Uses handleCourierBookingCreateError, which knows two more courier-only error names than the
    // general handler.
    private fun executeCourierBooking(request: CreateBookingRequest) {
        val flow = createCourierBookingUseCase.invoke(request)
        collectFlow(
            flow = flow,
            onError = { errorName -> handleCourierBookingCreateError(errorName) },
            onSuccess = { bookingModel -> onBookingCreated(bookingModel) },
        )
    }

    // Order matters. The booking is published before the session id is persisted, because a
    // pending courier fetch started from persistSessionIdIfPresent reads the session id from
    // _bookingResponse first. A null model returns early and leaves loading as it was.
    internal fun onBookingCreated(bookingModel: BookingModel?) {
        bookingModel ?: return
        _bookingResponse.value = Event(bookingModel)
        persistSessionIdIfPresent(bookingModel)
        _isLoading.update { false }
    }

    internal fun persistSessionIdIfPresent(bookingModel: BookingModel) {
        // A null or blank session id stores nothing and leaves any pending courier fetch waiting.
        val sessionId = bookingModel.sessionId?.takeIf { it.isNotBlank() } ?: return
        sharedPrefManager.saveBookingSessionId(sessionId)
        // This replays a courier price fetch that was asked for before any session id existed. It
        // is called with no coordinates, and the fetch request uses only the session id.
        if (isCourierPriceFetchPending) {
            fetchCourierVehicleOptions()
        }
    }

    // Raises the matching error flag for the screen. A null name counts as UNKNOWN_ERROR; unknown
    // names go to _errorState.
    private fun handleBookingCreateError(errorName: String?) {
        _isLoading.update { false }
        when (errorName ?: "UNKNOWN_ERROR") {
            "ACTIVE_BOOKING_FOUND" -> _hasActiveBooking.update { true }
            "STOP_EXCEEDED_LIMIT" -> _stopExceeded.update { true }
            "OUT_OF_DAILY_LIMIT" -> _outOfDailyLimit.update { true }
            "CONNECTION_TIME_OUT", "UNKNOWN_ERROR" -> _unknownError.update { true }
            else -> _errorState.value = errorName
        }
    }

    // Adds NO_SERVICE_AVAILABLE and NO_AVAILABLE_DRIVER to the general mapping. Each gets its own
    // flag so the screen can show a courier-specific message.
    private fun handleCourierBookingCreateError(errorName: String?) {
        _isLoading.update { false }
        when (errorName ?: "UNKNOWN_ERROR") {
            "ACTIVE_BOOKING_FOUND" -> _hasActiveBooking.update { true }
            "STOP_EXCEEDED_LIMIT" -> _stopExceeded.update { true }
            "NO_SERVICE_AVAILABLE" -> _noServiceAvailableError.update { true }
            "NO_AVAILABLE_DRIVER" -> _noAvailableCourierError.update { true }
            "OUT_OF_DAILY_LIMIT" -> _outOfDailyLimit.update { true }
            "CONNECTION_TIME_OUT", "UNKNOWN_ERROR" -> _unknownError.update { true }
            else -> _errorState.value = errorName
        }
    }

    // Event(true) means the booking is gone. That is reported both on success and when the backend
    // answers BOOKING_NOT_FOUND.
    internal val _bookingCancelResponse = MutableStateFlow<Event<Boolean>?>(null)
    val bookingCancelResponse: StateFlow<Event<Boolean>?> = _bookingCancelResponse.asStateFlow()

    fun cancelBooking() {
        // Toros bookings cancel through their own use case and never reach the general cancel
        // request.
        if (isToros) {
            executeTorosCancelBooking()
            return
        }
        val cancelRequest = CancelBookingRequest()
        val flow = cancelBookingUseCase.invoke(cancelRequest)
        // Errors other than BOOKING_NOT_FOUND publish nothing. The equals call is case-insensitive
        // and returns false for a null name.
        collectFlow(
            flow = flow,
            onError = { errorName ->
                if (errorName.equals("BOOKING_NOT_FOUND", ignoreCase = true)) {
                    _bookingCancelResponse.value = Event(true)
                }
            },
            onSuccess = { _bookingCancelResponse.value = Event(true) },
        )
    }

    private fun executeTorosCancelBooking() {
        val flow = torosCancelBookingUseCase.invoke(Unit)
        collectFlow(
            flow = flow,
            onError = { errorName ->
                if (errorName.equals("BOOKING_NOT_FOUND", ignoreCase = true)) {
                    _bookingCancelResponse.value = Event(true)
                }
            },
            onSuccess = { _bookingCancelResponse.value = Event(true) },
        )
    }

    // Reloads the current booking through onBookingCreated, so the session id is persisted and a
    // pending courier fetch is replayed, just as after creation. BOOKING_NOT_FOUND is reported as
    // a cancellation.
    fun getBookingInfo() {
        _isLoading.update { true }
        val flow = bookingInfoUseCase.invoke(Unit)
        collectFlow(
            flow = flow,
            onError = { errorName ->
                _isLoading.update { false }
                if (errorName.equals("BOOKING_NOT_FOUND", ignoreCase = true)) {
                    _bookingCancelResponse.value = Event(true)
                }
            },
            onSuccess = { bookingModel -> onBookingCreated(bookingModel) },
        )
    }


    // Key names of the passenger config entries related to payment, transport, ETA source and
    // courier vehicle visibility.
    val paymentConfigKeys = listOf(
        PassengerConfigKeyTypes.TAG_PAYMENT_PREPAID_ENABLED,
        PassengerConfigKeyTypes.TAG_PAYMENT_CREDIT_CARD_ENABLED,
        PassengerConfigKeyTypes.TAG_PAYMENT_CASH_ENABLED,
        PassengerConfigKeyTypes.TAG_CREDIT_CARD_REMINDER_RIDE_OPTIONS_ENABLE,
        PassengerConfigKeyTypes.TRANSPORTATION_PROVIDER,
        PassengerConfigKeyTypes.ETA_SOURCE_DISPATCH,
        PassengerConfigKeyTypes.ETA_SOURCE_TRIP,
        PassengerConfigKeyTypes.SHOW_COURIER_VEHICLES_ON_VEHICLE_SELECTION
    ).map { it.keyName }

    // Replay of one, so a collector that subscribes after the lookup finished still gets the
    // latest response.
    internal val _byCoordinates = MutableSharedFlow<ByCoordinatesAndPlaceModel>(1)
    internal val byCoordinates: SharedFlow<ByCoordinatesAndPlaceModel> = _byCoordinates

    private val _byPlace = MutableStateFlow<ByCoordinatesAndPlaceModel?>(null)
    internal val byPlace: StateFlow<ByCoordinatesAndPlaceModel?> = _byPlace.asStateFlow()

    internal val _masterpassType = MutableStateFlow<Event<MasterpassResult>?>(null)
    internal val masterpassType: StateFlow<Event<MasterpassResult>?> = _masterpassType.asStateFlow()

    // No replay, so only collectors active when the pre-check answers receive its result.
    internal val _transferPreCheckState = MutableSharedFlow<Boolean>()
    val transferPreCheckState: SharedFlow<Boolean> = _transferPreCheckState
    // Starts with an Event holding null, so collectors get a value before any pre-check runs.
    val transferPreCheckErrorState = MutableStateFlow<Event<String?>>(Event(null))

    internal val _driverMarkerFlow = MutableStateFlow<GetDriverMarkerRoutesModel?>(null)
    internal val driverMarkerFlow: StateFlow<GetDriverMarkerRoutesModel?> = _driverMarkerFlow.asStateFlow()
    // Holds the single driver-marker refresh loop. Starting a new loop cancels the old one, and
    // stopDriverMarkerRefresh clears it.
    private var driverMarkerRefreshJob: Job? = null

    fun getByCoordinates(): SharedFlow<ByCoordinatesAndPlaceModel> = byCoordinates
    // Example: TAG with no stops sets the courier-expected flag before the request goes out. An
    // error or a null response clears it. A response is emitted, updates transport availability,
    // and then either starts the courier fetch or clears the flag in handleCourierGeofenceCheck.
    fun getByCoordinates(
        request: ByCoordinatesRequest,
        startLat: Double? = null,
        startLon: Double? = null,
        endLat: Double? = null,
        endLon: Double? = null,
        startPlaceId: String? = null,
        endPlaceId: String? = null,
        hasStops: Boolean = false,
    ) {
        // Computed once at request time and passed to the geofence check, so a business type
        // change while the request runs does not change the decision.
        val isTagWithoutStops =
            !hasStops && businessType == BusinessType.TAG
        if (isTagWithoutStops) {
            _isCourierFetchExpected.value = true
        }
        val flow = byCoordinatesUseCase.invoke(request)
        collectFlow(
            flow = flow,
            onError = { _isCourierFetchExpected.value = false },
            onSuccess = { response ->
                if (response == null) {
                    _isCourierFetchExpected.value = false
                    return@collectFlow
                }
                _byCoordinates.tryEmit(response)
                handleTransportationConfig(response)
                handleCourierGeofenceCheck(
                    response,
                    isTagWithoutStops,
                    startLat,
                    startLon,
                    endLat,
                    endLon,
                    startPlaceId,
                    endPlaceId
                )
            },
        )
    }

    internal fun handleTransportationConfig(response: ByCoordinatesAndPlaceModel) {
        // True only when an entry has vehicleType 1 and value "1". A null list or no matching
        // entry gives false. Each response overwrites the previous value.
        val hasActiveTransport =
            response.isTransportationProvider?.any {
                it.vehicleType == 1 && it.value == "1"
            } == true

        _isTransportationAvailable.value = hasActiveTransport
    }

    internal fun handleCourierGeofenceCheck(
        response: ByCoordinatesAndPlaceModel,
        isTagWithoutStops: Boolean,
        startLat: Double?,
        startLon: Double?,
        endLat: Double?,
        endLon: Double?,
        startPlaceId: String?,
        endPlaceId: String?,
    ) {
        // Needs a matching vehicleType 1, value "1" entry, a TAG trip with no stops at request
        // time, and a non-Toros trip. A null list counts as no match.
        val shouldFetchCourier =
            response.showCourierVehiclesOnVehicleSelection?.any {
                it.vehicleType == 1 &&
                        it.value == "1" &&
                        isTagWithoutStops && !isToros
            } == true

        // All four coordinates must be present. Otherwise the flag is cleared, so the vehicle list
        // does not wait for a fetch that will never start.
        if (shouldFetchCourier && startLat != null && startLon != null && endLat != null && endLon != null) {
            fetchCourierVehicleOptions(startLat, startLon, endLat, endLon, startPlaceId, endPlaceId)
        } else {
            _isCourierFetchExpected.value = false
        }
    }


    fun getByPlace(): StateFlow<ByCoordinatesAndPlaceModel?> = byPlace
    // No error handler is passed, so on failure byPlace keeps its previous value.
    fun getByPlace(request: ByPlaceRequest) {
        val flow = byPlaceUseCase.invoke(request)
        collectFlow(flow = flow, onSuccess = { response -> _byPlace.value = response })
    }

    // By default the event goes to all five targets; callers can narrow the list.
    fun trackEvent(
        eventName: EventTypesNew,
        eventProperties: Map<String, Any>? = null,
        targets: List<EventTarget> = listOf(
            EventTarget.AMPLITUDE,
            EventTarget.INSIDER,
            EventTarget.FIREBASE,
            EventTarget.ADJUST,
            EventTarget.DENGAGE
        )
    ) {
        trackEventsUseCase.invoke(targets, eventName, eventProperties)
    }

    internal fun enableRecurringPayments(cardList: List<CardListModel>) {
        viewModelScope.launch {
            // Joins the job the use case returns, so this coroutine ends only when that work ends.
            enableRecurringPaymentsUseCase.invoke(viewModelScope, cardList).join()
        }
    }

    fun getMasterpassType(): StateFlow<Event<MasterpassResult>?> = masterpassType

    /** Maps [BusinessType] (TAG / COURIER) to the backend's `DomainTypes` id used by the green-wall API. */
    private fun resolveGreenWallDomainId(): Int = when (businessType) {
        // Every business type except COURIER maps to the TAG domain id.
        BusinessType.COURIER -> DomainTypes.COURIER.id
        else -> DomainTypes.TAG.id
    }

    fun getPromoCodeCampaign(
        lat: Double,
        lon: Double,
        selectedVehicleTypeId: Int? = null,
        startLat: Double? = null,
        startLon: Double? = null,
        endLat: Double? = null,
        endLon: Double? = null,
    ) {
        // Booking locations are sent only when all four start and end coordinates are present;
        // otherwise only the rider coordinate goes.
        val locations =
            if (startLat != null && startLon != null && endLat != null && endLon != null) {
                BookingLocations(
                    startPoint = LatLonModel(startLat, startLon),
                    endPoint = LatLonModel(endLat, endLon),
                )
            } else {
                null
            }
        // Rider's coordinates plus the booking points when present.
        val homeGreenWallInfoRequest =
            GetHomeGreenWallInfoRequest(
                coordinate = LatLonModel(lat, lon),
                bookingLocations = locations,
                domainId = resolveGreenWallDomainId(),
            )
        val flow = getHomeGreenWallInfoUseCase.invoke(homeGreenWallInfoRequest)
        // On error the cached wrapper is cleared and Event(null) is published, so no stale banner
        // stays. CAMPAIGN_NOT_FOUND raises only the promo error flag; every other name also
        // reaches _errorState.
        collectFlow(
            flow = flow,
            onError = { errorName: String? ->
                _promoCodeError.update { true }
                if (errorName != "CAMPAIGN_NOT_FOUND") {
                    _errorState.value = errorName
                }
                _greenWallCampaigns.value = null
                _promoCodeCampaign.value = Event(null)
            },
            onSuccess = { response ->
                _greenWallCampaigns.value = response?.campaigns
                onGreenWallContextChanged(selectedVehicleTypeId)
            },
        )
    }

    /**
     * Re-resolves the per-vehicle promo banner using the latest cached wrapper and the supplied
     * vehicle type plus the current payment method, publishes and returns it.
     */
    fun onGreenWallContextChanged(vehicleTypeId: Int?): HomeGreenWallCampaignModel? {
        // The payment type is read when this runs. Calling again after the payment method changes
        // picks from the other campaign list without a new request.
        val wrapper = _greenWallCampaigns.value
        val paymentType = getDefaultPaymentMethod.value?.paymentType
        val picked = pickGreenWallCampaignForVehicle(wrapper, vehicleTypeId, paymentType)
        _promoCodeCampaign.value = Event(picked)
        return picked
    }

    /**
     * Pick the **first** campaign that targets the selected vehicle type and payment method.
     *
     * Selection rules:
     *  - When [paymentType] is `CASH` → only consider the cash list (`wrapper.cash`).
     *  - When [paymentType] is `CREDIT_CARD` → only consider the card list (`wrapper.creditCard`).
     *  - Otherwise → consider both lists in order (cash, card).
     *  - Then within the consideration list, pick the first entry whose `vehicleType` matches
     *    `vehicleTypeId`. If none match, fall back to a global-scope entry (`vehicleType == null`).
     */
    internal fun pickGreenWallCampaignForVehicle(
        wrapper: HomeGreenWallCampaignsModel?,
        vehicleTypeId: Int?,
        paymentType: Int?,
    ): HomeGreenWallCampaignModel? {
        // Example: payment type CASH, cash entries with vehicle types 5 and null, and a requested
        // id of 3. No entry has 3, so the null-type entry is returned. A null requested id matches
        // the null-type entry in the first search.
        if (wrapper == null) return null
        // Unknown or null payment types join cash before card, so a matching cash entry wins over
        // a matching card entry.
        val consideration = when (paymentType) {
            PaymentMethodTypes.CASH.type -> wrapper.cash.orEmpty()
            PaymentMethodTypes.CREDIT_CARD.type -> wrapper.creditCard.orEmpty()
            else -> wrapper.cash.orEmpty() + wrapper.creditCard.orEmpty()
        }
        if (consideration.isEmpty()) return null
        return consideration.firstOrNull { it.vehicleType == vehicleTypeId }
            ?: consideration.firstOrNull { it.vehicleType == null }
    }

    // The reservation id and the request travel as one Pair, which is the use case's single input.
    fun reservationLetsGo(
        reservationId: Int,
        req: ReservationLetsGoRequest,
    ) {
        val flow = reservationLetsGoUseCase.invoke(
            Pair(
                reservationId, req
            )
        )
        collectFlow(flow = flow, onSuccess = { response -> mutableReservationLetsGoStateFlow.value = response })
    }

    fun paymentConfig(): StateFlow<Boolean?> = _paymentConfig

    fun cardConfig(): StateFlow<Boolean?> = _cardConfig

    fun cashConfig(): StateFlow<Boolean?> = _cashConfig

    // The in-memory flow is updated before the suspending save, so observers see the new value
    // even while it is still being persisted.
    suspend fun setPaymentConfig(value: Boolean) {
        _paymentConfig.value = value
        preferencesManager.savePaymentConfig(value)
    }

    suspend fun setCardConfig(value: Boolean){
        _cardConfig.value = value
        preferencesManager.saveCardConfig(value)

    }
    suspend fun setCashConfig(value: Boolean){
        _cashConfig.value = value
        preferencesManager.saveCashConfig(value)
    }

    suspend fun setTransportationConfig(value: Boolean){
        _transportationConfig.value = value
        preferencesManager.saveTransportationConfig(value)
    }

    // The ETA source values are only persisted. No in-memory flow is kept for them.
    suspend fun setEtaSourceDispatchConfig(value: Int) {
        preferencesManager.saveEtaSourceDispatchConfig(value)
    }

    suspend fun setEtaSourceTripConfig(value: Int) {
        preferencesManager.saveEtaSourceTripConfig(value)
    }

    /** Reads the cached remote config JSON; null when missing, blank or unparsable. */
    private fun remoteConfigEntity(): RemoteConfigEntity? {
        // Every getter below calls this, so each read opens shared preferences and parses the
        // whole JSON again. No parsed copy is cached.
        val json = sharedPrefManager.context
            .getSharedPreferences("remoteConfigPref", Context.MODE_PRIVATE)
            .getString("remoteConfig", null)
        // A missing value, a blank string and the literal text null all give null, so each getter
        // falls back to its default.
        if (json.isNullOrBlank() || json == "null") return null
        // Any parse exception is swallowed and yields null, so malformed config behaves like
        // missing config.
        return try {
            Gson().fromJson(json, RemoteConfigEntity::class.java)
        } catch (e: Exception) {
            null
        }
    }

    /** Progress bar variant from remote config, 0 by default. */
    val progressBarVariant: Int get() =
        remoteConfigEntity()?.progressBarVariant ?: 0

    /** Confirm pickup variant from remote config, 2 by default. */
    val confirmPickupVariant: Int get() =
        remoteConfigEntity()?.confirmPickupVariant ?: ConfirmPickupVariantProvider.VARIANT_NEW_PICKUP

    /** Returns the raw booking preferences JSON string from remote config. */
    val bookingPreferencesConfigJson: String get() =
        remoteConfigEntity()?.bookingPreferences ?: ""

    /** Builds the booking preferences for the request of the given vehicle type. */
    suspend fun buildBookingPreferencesForRequest(vehicleTypeId: Int): Map<Int, String> =
        buildBookingPreferencesForRequestUseCase(vehicleTypeId).first()

    /** Returns true if booking preferences ask every trip is enabled. */
    suspend fun getBookingPreferencesAskEveryTrip(): Boolean =
        getBookingPreferencesAskEveryTripUseCase(Unit).first()

    /** Let's go button title (English) from remote config */
    fun letsGoButtonTitleEn(): String? =
        remoteConfigEntity()?.letsGoButtonTitleEn

    /** Let's go button title (Turkish) from remote config */
    fun letsGoButtonTitleTr(): String? =
        remoteConfigEntity()?.letsGoButtonTitleTr

    /** Confirm pickup button text flag from remote config */
    fun confirmPickupButtonText(): Boolean =
        remoteConfigEntity()?.confirmPickupButtonText == true

    /** Trip duration from remote config, 1 by default. */
    val tripDuration: Int get() =
        remoteConfigEntity()?.tripDuration ?: 1

    /** Vehicle options extra price variant from remote config, 0 by default. */
    val vehicleOptionsExtraPriceVariant: Int get() =
        remoteConfigEntity()?.vehicleOptionsExtraPriceVariant ?: 0

    // Example: the default variant 0 matches neither constant, so no discount label is shown.
    // Variants 2 and 3 enable it.
    private fun isShowDiscountLabelEnabled(): Boolean {
        val variant = vehicleOptionsExtraPriceVariant
        return variant == EXTRA_PRICE_VARIANT_DISCOUNT_ONLY ||
            variant == EXTRA_PRICE_VARIANT_PRICE_AND_DISCOUNT
    }

    // With no known payment type, the card campaign is preferred and cash is used only when the
    // card campaign is null. The green-wall pick considers cash first instead.
    private fun hasDiscountAmountForVehicleOption(option: VehicleOptionsModel): Boolean {
        val paymentType = getDefaultPaymentMethod.value?.paymentType
        val campaignModelForPayment: CampaignDetailModel? = when (paymentType) {
            PaymentMethodTypes.CASH.type -> option.campaigns?.cash
            PaymentMethodTypes.CREDIT_CARD.type -> option.campaigns?.creditCard
            else -> option.campaigns?.creditCard ?: option.campaigns?.cash
        }
        // A campaign that exists but has a null discountAmount gives false. It does not fall back
        // to the other payment type.
        return campaignModelForPayment?.discountAmount != null
    }

    // Both the remote variant and a discount on this option's campaign are needed.
    fun isVehicleDiscountLabelVisible(option: VehicleOptionsModel): Boolean =
        isShowDiscountLabelEnabled() && hasDiscountAmountForVehicleOption(option)

    fun isAnyVehicleDiscountLabelVisible(): Boolean {
        if (!isShowDiscountLabelEnabled()) return false
        // Uses the combined list, or the booking's options when that list is empty. The public
        // transport entry added in the final list is not considered. With neither list present,
        // the result is false.
        val options = combinedVehicleList.value.takeIf { it.isNotEmpty() }
            ?: _bookingResponse.value?.peekContent()?.vehicleOptions
            ?: return false
        return options.any { hasDiscountAmountForVehicleOption(it) }
    }

    // Read from shared preferences on every access.
    val demandRequestLatLon: String? get() =
        sharedPrefManager.getDemandRequestLatLon()

    /** Yellow taxi add card popup flag from the passenger config */
    fun isYellowTaxiAddCardPopupEnabled(): Boolean =
        _passengerConfig.value?.yellowTaxiAddCardPopupEnabled == true

    /** Set when courier prices were requested before a session id was available. */
    private var isCourierPriceFetchPending = false

    /**
     * Fetches courier vehicle options using the session ID.
     * Also called once the booking's session id is stored.
     */
    fun fetchCourierVehicleOptions(
        startLat: Double? = null,
        startLon: Double? = null,
        endLat: Double? = null,
        endLon: Double? = null,
        startPlaceId: String? = null,
        endPlaceId: String? = null,
    ) {
        // The booking's session id wins over the stored one. The stored id covers the time before
        // a booking has been published in this instance.
        val sessionId = _bookingResponse.value?.peekContent()?.sessionId
            ?: sharedPrefManager.getBookingSessionId()
        // With no usable id the fetch is parked: persistSessionIdIfPresent replays it once an id
        // is stored. The expected flag is cleared now so the vehicle list can be shown without
        // courier prices.
        if (sessionId.isNullOrBlank()) {
            isCourierPriceFetchPending = true
            _isCourierFetchExpected.value = false
            return
        }
        isCourierPriceFetchPending = false
        val flow = calculateCourierPriceUseCase.invoke(SessionPriceRequest(sessionId))
        // The request carries only the session id; the coordinate parameters are not part of it.
        // On success, the merge collector clears the expected flag when it picks up the response.
        collectBaseFlow(
            flow = flow,
            isBackgroundRequest = true,
            onError = {
                _courierVehicleOptionsResponse.value = null
                _isCourierFetchExpected.value = false
            },
            onSuccess = { response -> _courierVehicleOptionsResponse.value = response },
        )
    }

    private fun setupCourierVehicleMerging() {
        viewModelScope.launch {
            // Collects for the life of viewModelScope. Any change to the booking, the courier
            // response or the transfer option rebuilds the list from the booking's own options, so
            // a late transfer option is merged without a new price fetch.
            combine(
                _bookingResponse.map { it?.peekContent() },
                _courierVehicleOptionsResponse,
                _transferVehicleOption,
            ) { bookingModel: BookingModel?, courierResponse: GetCourierVehicleOptionsResponse?, transferOption: VehicleOptionsModel? ->
                Triple(bookingModel, courierResponse, transferOption)
            }.collect { (booking, courierResponse, transferOption) ->
                if (booking == null || courierResponse == null) return@collect

                // Courier pricing is mapped onto the booking's own vehicle options
                val bookingVehicles = booking.vehicleOptions ?: run {
                    // A booking without vehicle options, or a response without price info, ends
                    // the wait without writing a merged list.
                    _isCourierFetchExpected.value = false
                    return@collect
                }
                val courierPricing = courierResponse.priceInfo ?: run {
                    _isCourierFetchExpected.value = false
                    return@collect
                }

                // Read on each emission, which is why init loads the passenger config before this
                // collector is set up.
                val passengerConfig = _passengerConfig.value
                val isPriceInfoEnabled = passengerConfig?.showCourierVehiclePrices ?: false
                val vehicleTypeMap = passengerConfig?.courierVehicleTypeMap ?: emptyMap()

                // Example: a booking option at 100 whose price entry has totalPrice 120 and
                // duration 900 becomes 120 with duration 900. A price entry total of 0 or less
                // keeps 100. When the price flag is off, no price entry is used and the booking's
                // values stay.
                val mergedVehicles = bookingVehicles.map { vehicle ->
                    val vehicleTypeId = vehicle.vehicleType
                    // Price entries are looked up by the option's vehicle type. A null type or a
                    // missing entry keeps the booking's own values.
                    val priceInfoVehicle = if (isPriceInfoEnabled) vehicleTypeId?.let { courierPricing[it] } else null

                    // Map VehicleTypes to CourierVehicleTypes using config map
                    val courierVehicleType = vehicleTypeId?.let { vType ->
                        vehicleTypeMap[vType.name]?.let { courierTypeId ->
                            CourierVehicleTypes.fromId(courierTypeId)
                        }
                    }

                    // These two fields are set on the booking's own option object, before copy
                    // builds the merged one. An unmapped type leaves both unset. MINDIVAN takes
                    // its own name as pricing key ahead of any price entry.
                    courierVehicleType?.let {
                        vehicle.courierVehicleType = it
                        vehicle.courierPossibleBalance = courierResponse.wallet?.possibleBalance
                    }

                    // MINDIVAN always uses its own pricing key
                    vehicle.copy(
                        totalPrice = priceInfoVehicle?.totalPrice?.takeIf { it > 0 }?.toFloat()
                            ?: vehicle.totalPrice,
                        duration = priceInfoVehicle?.duration ?: vehicle.duration,
                        distance = priceInfoVehicle?.distance ?: vehicle.distance,
                        pricingKey = courierVehicleType?.takeIf { it == CourierVehicleTypes.MINDIVAN }
                            ?.name
                            ?: priceInfoVehicle?.pricingKey
                            ?: vehicle.pricingKey,
                        discount = priceInfoVehicle?.discount?.toIntOrNull() ?: vehicle.discount,
                        percent = if (vehicle.totalPrice?.compareTo(0f) != 0) {
                            (vehicle.discount?.times(100))?.div(vehicle.totalPrice?.toInt() ?: 1)
                                ?: vehicle.percent
                        } else {
                            // An exact 0f price gives 0 percent. Otherwise the branch above uses
                            // the booking option's own discount and price in integer division. For
                            // example, discount 15 and price 250.7f become 1500 / 250, which is 6.
                            // A null discount keeps the existing percent.
                            0
                        }
                    )
                }

                // finalVehicleList (which feeds vehicleListState) reacts to this list.
                _combinedVehicleList.value = mergedVehicles + listOfNotNull(transferOption)
                // Cleared after the list is written, so vehicleListState turns ready together with
                // the courier-priced list.
                _isCourierFetchExpected.value = false
            }
        }
    }

    // Each early exit sets the option to null. A stale transfer entry from an earlier trip is then
    // removed at the next merge.
    fun loadTransferVehicleOptionIfEnabled(hasStops: Boolean, isReservation: Boolean) {
        val isTransferEnabled = _passengerConfig.value?.tagTransferVehicleEnabled == true
        // Transfer needs the config flag, a TAG trip, no stops, no reservation and a non-Toros
        // trip.
        if (!isTransferEnabled || hasStops || isReservation || isToros || businessType != BusinessType.TAG) {
            _transferVehicleOption.value = null
            return
        }

        val sessionId = _bookingResponse.value?.peekContent()?.sessionId
            ?: sharedPrefManager.getBookingSessionId()
        if (sessionId.isNullOrBlank()) {
            _transferVehicleOption.value = null
            return
        }

        // On success only the first option of type TRANSFER is kept; a response without one stores
        // null.
        val flow = transferPriceUseCase.invoke(SessionPriceRequest(sessionId))
        collectFlow(
            flow = flow,
            onError = { _transferVehicleOption.value = null },
            onSuccess = { response -> _transferVehicleOption.value = response?.vehicleOptions?.firstOrNull { it.vehicleType == TripVehicleTypes.TRANSFER } },
        )
    }

    fun transferPreCheck(addresses: List<MyAddressesModel>?) {
        // A null or empty list sends a request with all four fields null. A single address becomes
        // both start and end.
        val startAddress = addresses?.firstOrNull()
        val endAddress = addresses?.lastOrNull()
        val request = TransferPreCheckRequest(
            startAddress?.location?.toLatLonModelOrNull(),
            startAddress?.placeId,
            endAddress?.location?.toLatLonModelOrNull(),
            endAddress?.placeId
        )
        val flow = transferPreCheckUseCase.invoke(request)
        // The pre-check's own collector: a refusal (isSuccess false) goes to onError with its
        // message, and only a valid answer emits true.
        viewModelScope.launch {
            collectTransferPreCheck(flow, null, true, this@TripConfirmVM, { errorName ->
                transferPreCheckErrorState.value = Event(errorName) }, this@TripConfirmVM)
        }
    }

    // Returns null unless both coordinates are present, so the pre-check never sends half a
    // coordinate.
    private fun MyLocation.toLatLonModelOrNull(): LatLonModel? {
        val lat = latitude ?: return null
        val lon = longitude ?: return null
        return LatLonModel(lat, lon)
    }

    // Cancels the current booking, then creates the bridge courier booking. Loading stays raised
    // across both steps.
    fun convertToCourierBooking(
        selectedVehicle: VehicleOptionsModel,
    ) {
        _isLoading.update { true }
        // BOOKING_NOT_FOUND is matched with contains here, not equals as in cancelBooking, so any
        // error name containing it still continues to the courier booking.
        val cancelRequest = CancelBookingRequest()
        val flow = cancelBookingUseCase.invoke(cancelRequest)
        collectFlow(
            flow = flow,
            onError = { errorName ->
                if (errorName?.contains("BOOKING_NOT_FOUND", ignoreCase = true) == true) {
                    // BOOKING_NOT_FOUND means booking is already cancelled for TAG, proceed with courier
                    createCourierBookingAfterCancel(selectedVehicle)
                } else {
                    _errorState.value = errorName
                    _isLoading.update { false }
                }
            },
            onSuccess = { createCourierBookingAfterCancel(selectedVehicle) },
        )
    }

    // Reads the start point, end point and stops from _bookingResponse. The cancel step leaves
    // that booking in place, so it is still available here.
    internal fun createCourierBookingAfterCancel(selectedVehicle: VehicleOptionsModel) {
        val bookingModel = _bookingResponse.value?.peekContent()
        if (bookingModel == null) {
            _errorState.value = "Booking information not available"
            _isLoading.update { false }
            return
        }
        
        // Encrypt the selected vehicle using AES
        val encryptedVehicleTypeData = AESEncryptionUtil.encrypt(
            GsonUtil.createGsonForVehicleTypes().toJson(selectedVehicle),
            secureApiKeyProvider.getAesCourierKey()
        )
        
        // When encryption returns null, loading is cleared and no request or error state is sent.
        if (encryptedVehicleTypeData != null) {
            // paymentType falls back to cash when no default payment method is set.
            val request = CreateBridgeCourierBookingRequest(
                startPlace = bookingModel.startPoint,
                endPlace = bookingModel.endPoint,
                latitude = bookingModel.startPoint?.lat,
                longitude = bookingModel.startPoint?.lon,
                paymentType = getDefaultPaymentMethod.value?.paymentType ?: PaymentMethodTypes.CASH.type,
                stops = bookingModel.stops ?: emptyList(),
                vehicleOption = encryptedVehicleTypeData
            )
            // Only success raises the navigation event. An error shows the error name and clears
            // loading.
            val flow = createBridgeCourierBookingUseCase.invoke(request)
            collectFlow(
                flow = flow,
                onError = { errorName ->
                    _errorState.value = errorName
                    _isLoading.update { false }
                },
                onSuccess = { _navigateToCourierEvent.value = Event(true) },
            )
        } else {
            _isLoading.update { false }
        }
    }

    // These two counters are reported with each booking-created event until they are updated
    // again.
    private var _searchedTextSize = 0
    private var _searchedAddressCount = 0

    fun updateSearchedTextSize(size: Int){
        _searchedTextSize = size
    }

    fun updateSearchedAddressCount(count: Int){
        _searchedAddressCount = count
    }

    fun setUserPropertiesFirebase(properties: Map<String, Any>? = null) {
        firebaseSetUserPropertyUseCase.invoke(properties)
    }

    fun getDriverMarkerFlow(): StateFlow<GetDriverMarkerRoutesModel?> = driverMarkerFlow

    fun getDriverMarkers(latitude: Double, longitude: Double) {
        val request = GetDriverMarkerRoutesRequest(
            latitude = latitude,
            longitude = longitude
        )
        val flow = getDriverMarkerUseCase.invoke(request)
        // Errors are ignored, so the previous markers stay on the map.
        collectFlow(
            flow = flow,
            onError = {},
            onSuccess = { response -> _driverMarkerFlow.value = response },
        )
    }

    fun startDriverMarkerRefresh(latitude: Double, longitude: Double) {
        // Cancels any earlier loop first, so only one refresh runs at a time.
        driverMarkerRefreshJob?.cancel()
        driverMarkerRefreshJob = viewModelScope.launch {
            while (isActive) {
                getDriverMarkers(latitude, longitude)
                
                val passengerConfig = preferencesManager.getPassengerConfig()
                // Example: a configured 5 seconds is raised to the minimum 10, and 45 stays 45. A
                // missing config or field uses 30. The config is read again each round, so a
                // change applies from the next wait.
                val refreshTime = if (passengerConfig?.driverMarkersRefreshTimeInSeconds != null) {
                    (passengerConfig.driverMarkersRefreshTimeInSeconds ?: 10).coerceAtLeast(10)
                } else {
                    30
                }
                // The wait comes after each request, so the first markers load as soon as the loop
                // starts.
                delay(refreshTime * 1000L)
            }
        }
    }

    fun stopDriverMarkerRefresh() {
        driverMarkerRefreshJob?.cancel()
        driverMarkerRefreshJob = null
    }

    fun triggerWidgetData(widgetData: PassengerInfoData){
        viewModelScope.launch {
            triggerWidgetUpdateUseCase.execute(widgetData)
        }
    }
    
    // Claimable Campaign
    internal val _claimableCampaignFlow = MutableStateFlow<List<ClaimableCampaigns>?>(null)
    val claimableCampaignFlow: StateFlow<List<ClaimableCampaigns>?> = _claimableCampaignFlow.asStateFlow() 
    
    fun claimableCampaign(){
        val flow = claimableCampaignUseCase.invoke(Unit)
        // Stores the response's data list; it replaces the claimable campaign cache that the Midas
        // click path reads.
        collectBaseFlow(flow = flow, onSuccess = { response ->  response.let { _claimableCampaignFlow.value = it.data }})
    }

    fun onPromoBannerClicked(currentPromo: HomeGreenWallCampaignModel?) {
        // A null promo does nothing. Without a refId the user is sent to promo input; with one the
        // claimable campaigns are loaded.
        val promo = currentPromo ?: return
        if (promo.refId == null) {
            _navigateToPromoInput.value = Event(Unit)
        } else {
            claimableCampaign()
        }
    }

    internal var pendingVehicleCampaignRefId: Int? = null

    /**
     * Fired when the user taps the campaign banner on a vehicle option.
     * Midas campaigns navigate with args built from the cached claimable campaigns; when they
     * are not cached yet, the refId is stored and `claimableCampaign()` is started.
     * Other campaigns navigate with [fallbackArgs].
     */
    fun onVehicleOptionsCampaignClicked(
        campaign: CampaignDetailModel?,
        fallbackArgs: CampaignNavArgsModel,
    ) {
        val refId = campaign?.refId
        val isMidas = campaign?.type == PromoCodeCampaignType.MIDAS
        if (refId != null && isMidas) {
            // Reads the cached snapshot once, so the arguments and the lookup use the same list.
            val snapshot = _claimableCampaignFlow.value
            val shaped = buildMidasArgsIfAvailable(refId, snapshot)
            if (shaped != null) {
                viewModelScope.launch { _navigateToCampaign.emit(shaped) }
            } else {
                // The refId is kept and the claimable campaigns are requested, because the cache
                // has no entry for this campaign yet.
                pendingVehicleCampaignRefId = refId
                claimableCampaign()
            }
        } else {
            viewModelScope.launch { _navigateToCampaign.emit(fallbackArgs) }
        }
    }

    /**
     * Builds a populated [CampaignNavArgsModel] for a Midas [promo] using the supplied
     * [campaigns] snapshot. Returns null when the promo has no refId or the snapshot
     * lacks a matching entry.
     */
    internal fun buildMidasArgsIfAvailable(
        promo: HomeGreenWallCampaignModel,
        campaigns: List<ClaimableCampaigns>?,
    ): CampaignNavArgsModel? {
        // A promo without a refId gives null, as does an entry missing from the snapshot.
        val refId = promo.refId ?: return null
        return buildMidasArgsIfAvailable(refId, campaigns)
    }

    internal fun buildMidasArgsIfAvailable(
        refId: Int,
        campaigns: List<ClaimableCampaigns>?,
    ): CampaignNavArgsModel? {
        // The first campaign whose campaignId equals the refId is used. Null title, description
        // and image become empty strings, and the campaign source is fixed.
        val target = campaigns?.firstOrNull { it.campaignId == refId } ?: return null
        return CampaignNavArgsModel(
            id = target.campaignId.toString(),
            title = target.detailTitle ?: "",
            description = target.detailDescription ?: "",
            imageUrl = target.detailImageUrl ?: "",
            claimStatus = target.claimStatus.toClaimStatusType(),
            campaignSource = CampaignSource.MARTI,
            companyId = target.companyId,
            monthlyRemainingDays = target.monthlyRemainingDays,
            yearlyRemainingDays = target.yearlyRemainingDays,
            discountType = target.discountType,
            discountValue = target.discountValue,
        )
    }

    
    // Vehicle Option Selection
    fun selectVehicleOption(vehicleOption: VehicleOptionsModel) {
        // Returns without a request when there is no booking, no booking id or no vehicle type. It
        // also returns when encryption fails or the start point lacks a coordinate.
        val bookingResponse = _bookingResponse.value ?: return
        val bookingModel = bookingResponse.peekContent() ?: return
        val bookingId = bookingModel.id ?: return
        
        // Validate vehicleOption has required fields
        val vehicleType = vehicleOption.vehicleType ?: return
        val vehicleId: Int = vehicleType.id
        
        // Encrypt vehicle type data using AES
        val vehicleTypePayload = mapOf(
            "vehicleType" to vehicleId,
            "duration" to vehicleOption.duration,
            "distance" to vehicleOption.distance,
            "totalPrice" to vehicleOption.totalPrice,
            "minOfferPrice" to vehicleOption.minOfferPrice,
            "maxOfferPrice" to vehicleOption.maxOfferPrice
        )
        // The six payload fields are serialized with a plain Gson and encrypted with the courier
        // key from secureApiKeyProvider. The bridge courier path serializes the whole option with
        // GsonUtil's vehicle-type Gson instead.
        val encryptedVehicleTypeData = AESEncryptionUtil.encrypt(
            Gson().toJson(vehicleTypePayload),
            secureApiKeyProvider.getAesCourierKey()
        ) ?: return
        
        val startPointLat: Double = bookingModel.startPoint?.lat ?: return
        val startPointLon: Double = bookingModel.startPoint?.lon ?: return
        
        // Create vehicle option select request with type-safe values
        val request = VehicleOptionSelectRequest(
            bookingId = bookingId,
            vehicleOption = encryptedVehicleTypeData,
            lat = startPointLat,
            lon = startPointLon
        )
        
        val flow = vehicleOptionSelectUseCase.invoke(request)
        // Errors are ignored, and success changes no state here.
        collectBaseFlow(flow = flow, onError = {})
    }

    // -------------------------------------------------------------------------
    // Session replay (Mixpanel)
    // -------------------------------------------------------------------------

    /**
     * Reads [PassengerConfigModel.rideRequestflowSessionReplayPercentage] from the stored
     * passenger config and starts the ride-request session replay flow with it.
     */
    fun startRideRequestSessionReplay() {
        // Does nothing when no passenger config is stored or the percentage is missing.
        val percentage: Double = preferencesManager.getPassengerConfig()?.rideRequestflowSessionReplayPercentage?.toDouble() ?: return
        startMixpanelSessionReplayFlowUseCase(
            flow = SessionReplayFlow.RIDE_REQUEST,
            percent = percentage,
        )
    }

    /** Links the Masterpass card to the client through [LinkCardToClientUseCase]. */
    fun linkCardToClient() {
        sendRequest {
            _masterpassResult.value = Event(linkCardToClientUseCase.invoke())
        }
    }

    /** Loads the Masterpass cards through [GetMasterpassCardsUseCase]. */
    fun fetchCards(forceRefresh: Boolean = false) {
        // forceRefresh is passed through unchanged; each result is wrapped in a new Event on
        // masterpassResult.
        sendRequest {
            _masterpassResult.value = Event(getMasterpassCardsUseCase.invoke(forceRefresh))
        }
    }

    /** Checks the Masterpass state through [CheckMasterpassUseCase]. */
    fun checkMasterpass() {
        sendRequest {
            _masterpassType.value = Event(checkMasterpassUseCase.invoke())
        }
    }

    // The default coordinates are used when the first address has no location. The two variant
    // constants are the vehicleOptionsExtraPriceVariant values that enable the discount label.
    companion object {
        private const val DEFAULT_TAKSIM_LAT = 41.036633
        private const val DEFAULT_TAKSIM_LNG = 28.985228

        /** VehicleOptionsExtraPriceVariant values */
        private const val EXTRA_PRICE_VARIANT_DISCOUNT_ONLY = 2
        private const val EXTRA_PRICE_VARIANT_PRICE_AND_DISCOUNT = 3
    }
}
