package com.bridatix.main.presentation

import android.app.Application
import android.content.Context
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.model.ClaimableCampaigns
import com.bridatix.base.basepackage.domain.entitiy.model.LatLonModel
import com.bridatix.base.basepackage.domain.entitiy.model.ReservationReminderModel
import com.bridatix.base.basepackage.domain.entitiy.request.GetHomeGreenWallInfoRequest
import com.bridatix.base.basepackage.domain.entitiy.request.LatLonStringRequest
import com.bridatix.base.basepackage.domain.entitiy.response.TransferReminderModel
import com.bridatix.base.basepackage.domain.entitiy.type.CampaignSource
import com.bridatix.base.utils.Event
import com.bridatix.local.datastore.PreferencesManager
import com.bridatix.local.sharedpref.SharedPrefManager
import com.bridatix.main.domain.model.BannerState
import com.bridatix.main.domain.model.MainPageCampaignUiState
import com.bridatix.main.domain.model.MainPageCampaignVariant
import com.bridatix.main.domain.usecase.CourierDemandUseCase
import com.bridatix.main.domain.usecase.GetActiveTransferUseCase
import com.bridatix.main.domain.usecase.PassengerInitUseCase
import com.bridatix.main.domain.usecase.ReservationReminderUseCase
import com.bridatix.menu.campaign.domain.CampaignNavArgsModel
import com.bridatix.menu.campaign.domain.usecase.ClaimableCampaignUseCase
import com.bridatix.menu.campaign.domain.usecase.GetHomeGreenWallInfoUseCase
import com.bridatix.menu.campaign.presentation.toClaimStatusType
import com.bridatix.monitoring.domain.entity.RemoteConfigEntity
import com.bridatix.util.PassengerInitState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import timber.log.Timber

class MainVM(
    application: Application,
    private val preferencesManager: PreferencesManager,
    private val courierDemandUseCase: CourierDemandUseCase,
    private val passengerInitUseCase: PassengerInitUseCase,
    val sharedPrefManager: SharedPrefManager,
    private val getHomeGreenWallInfoUseCase: GetHomeGreenWallInfoUseCase,
    private val claimableCampaignUseCase: ClaimableCampaignUseCase,
    private val reservationReminderUseCase: ReservationReminderUseCase,
    private val getActiveTransferUseCase: GetActiveTransferUseCase
) : BaseViewModel(application) {

    fun getFraudStatus(): Boolean {
        return preferencesManager.getFraudCheckData()
    }

    fun setFraudStatus(status: Boolean) {
        preferencesManager.saveFraudCheck(status)
    }

    fun setLastLocation(location: LatLng) {
        preferencesManager.saveLastLocation(LatLonModel(location.latitude,location.longitude))
    }


    fun getLastLocation() : LatLonModel?  {
        return preferencesManager.getLastLocation()
    }

    fun passengerInit(req: LatLonModel) {
        val isFirstOpenedWithDate = preferencesManager.getIsFirstOpenedWithDate()
        val normalizedReq = if (isFirstOpenedWithDate.isNotEmpty()) {
            req.copy(address = isFirstOpenedWithDate)
        } else {
            req
        }
        
        // The address is replaced by the stored first-opened value only when that value is
        // non-empty. If shouldInit() returns false, no request is sent.
        if (!PassengerInitState.shouldInit()) {
            return
        }

        val flow = passengerInitUseCase.invoke(normalizedReq)
        // Failures are written to the error state unchanged.
        collectBaseFlow(flow, false, {
            _errorState.value = it
        })
    }

    fun courierDemand(req : LatLonStringRequest) {
        val flow = courierDemandUseCase.invoke(req)
        // Every failure is logged. Only "NO_INTERNET_CONNECTION" sets an error state, and it uses
        // the no-internet sheet description key instead of the raw code.
        collectBaseFlow(flow, true, {
            Timber.tag("courierDemandResponse").d("courierDemand: $it")
            if (it == "NO_INTERNET_CONNECTION"){
                _errorState.value = "noInternetBottomSheetDescription"
            }else if (it == "MISSING_PARAMETERS"){
            }
        })
    }

    fun isDiscountTopBanner(): Boolean {
            val sharedPref= sharedPrefManager.getContext().getSharedPreferences("remoteConfigPref", Context.MODE_PRIVATE)
            val remoteConfigJson = sharedPref?.getString("remoteConfig", null)

            // SharedPreferences'tan remoteConfig al
            val remoteConfig = if (!remoteConfigJson.isNullOrBlank() && remoteConfigJson !="null") {
                try {
                    Gson().fromJson(remoteConfigJson, RemoteConfigEntity::class.java)
                } catch (e: Exception) {
                    // JSON parse hatası durumunda default değer döndür
                    null
                }
            } else {
                // SharedPreferences'ta değer yoksa default değerler kullan
                null
            }

        return remoteConfig?.mmVehicleCardDiscountInside ?: false
    }

    fun getClosestVehicleVariant(): String {
        val sharedPref = sharedPrefManager.getContext().getSharedPreferences("remoteConfigPref", Context.MODE_PRIVATE)
        val remoteConfigJson = sharedPref?.getString("remoteConfig", null)

        // A missing, blank, "null" or unparsable config disables auto-open, so the result is
        // "default_closed".
        val remoteConfig = if (!remoteConfigJson.isNullOrBlank() && remoteConfigJson != "null") {
            try {
                Gson().fromJson(remoteConfigJson, RemoteConfigEntity::class.java)
            } catch (e: Exception) {
                // Parsing error - handle silently
                null
            }
        } else {
            null
        }

        val isAutoOpenEnabled = remoteConfig?.isClosestVehicleAutoOpenEnabled ?: false
        
        return if (isAutoOpenEnabled) "default_open" else "default_closed"
    }

    fun confirmPickupButtonText(): Boolean {
        val sharedPref= sharedPrefManager.getContext().getSharedPreferences("remoteConfigPref", Context.MODE_PRIVATE)
        val remoteConfigJson = sharedPref?.getString("remoteConfig", null)

        // SharedPreferences'tan remoteConfig al
        val remoteConfig = if (!remoteConfigJson.isNullOrBlank() && remoteConfigJson !="null") {
            try {
                Gson().fromJson(remoteConfigJson, RemoteConfigEntity::class.java)
            } catch (e: Exception) {
                // JSON parse hatası durumunda default değer döndür
                null
            }
        } else {
            // SharedPreferences'ta değer yoksa default değerler kullan
            null
        }

        return remoteConfig?.confirmPickupButtonText ?: false
    }

    fun getTripDuration(): Int {
        val sharedPref = sharedPrefManager.getContext().getSharedPreferences("remoteConfigPref", Context.MODE_PRIVATE)
        val remoteConfigJson = sharedPref?.getString("remoteConfig", null)

        val remoteConfig = if (!remoteConfigJson.isNullOrBlank() && remoteConfigJson != "null") {
            try {
                Gson().fromJson(remoteConfigJson, RemoteConfigEntity::class.java)
            } catch (e: Exception) {
                // Parsing error - handle silently
                null
            }
        } else {
            null
        }

        // Without a readable config the duration is 1.
        return remoteConfig?.tripDuration ?: 1
    }

    /**
     * This starts with one Unit, so flatMapLatest runs the reminder query once when the view model
     * is created.
     */
    private val refreshReservationReminderFlow = MutableStateFlow(Unit)

    @OptIn(ExperimentalCoroutinesApi::class)
    private val reservationReminderFlow = refreshReservationReminderFlow
        .flatMapLatest {
            reservationReminderUseCase.invoke(Unit)
        }
        .map { it ?: emptyList() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    fun getReservationReminderFlow(): StateFlow<List<ReservationReminderModel>> {
        return reservationReminderFlow
    }

    private val refreshTransferReminderFlow = MutableStateFlow(Unit)

    @OptIn(ExperimentalCoroutinesApi::class)
    private val transferReminderFlow = refreshTransferReminderFlow
        .flatMapLatest {
            // This runs on the IO dispatcher. A null transfer and a failed call both emit an empty
            // list, so the list holds at most one item.
            flow {
                val result = getActiveTransferUseCase.invoke(Unit)
                result.fixCollectFlow({ transfer ->
                    emit(listOfNotNull(transfer))
                }, { exception ->
                    emit(emptyList())
                })
            }.flowOn(Dispatchers.IO)
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    fun getTransferReminderFlow(): StateFlow<List<TransferReminderModel>> {
        return transferReminderFlow
    }

    private val _mainPageCampaignUiState = MutableStateFlow<MainPageCampaignUiState?>(null)
    val mainPageCampaignUiState: StateFlow<MainPageCampaignUiState?> =
        _mainPageCampaignUiState.asStateFlow()

    /**
     * This limits the campaign fetch to the first call for each view model. Later calls return
     * without doing anything.
     */
    private var mainPageCampaignFetchStarted = false
    private val _mainPageCampaignResolved = MutableStateFlow(false)

    /**
     * One buffer slot lets a tryEmit succeed while a collector is busy. There is no replay, so an
     * event emitted with no collector is lost.
     */
    private val _readyForLandingPageViewedEvent = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val readyForLandingPageViewedEvent: SharedFlow<Unit> = _readyForLandingPageViewedEvent.asSharedFlow()

    /**
     * This is false until a campaign state exists.
     */
    fun isTagDiscountLabelVisible(): Boolean = _mainPageCampaignUiState.value?.isTagBadgeVisible == true

    fun isCourierDiscountLabelVisible(): Boolean =
        _mainPageCampaignUiState.value?.isCourierBadgeVisible == true

    fun fetchMainPageCampaign(latLng: LatLng) {
        if (mainPageCampaignFetchStarted) return
        mainPageCampaignFetchStarted = true

        val variant = MainPageCampaignVariant.fromRemoteConfig(mainPageCampaignVariant)
        // When the variant hides the banner, no request is made, but the campaign is still marked
        // resolved so waiting code can continue.
        if (!variant.showCampaignBanner) {
            _mainPageCampaignResolved.value = true
            return
        }

        val flow = getHomeGreenWallInfoUseCase.invoke(
            GetHomeGreenWallInfoRequest(LatLonModel(latLng.latitude, latLng.longitude))
        )
        // Both the error path and the success path set Invite and mark the campaign resolved.
        // Resolution is therefore reached once the request ends, whatever the outcome.
        collectFlow(flow, true, {
            // Even when the request fails, the banner falls back to the invite state
            updateMainPageCampaignBanner(BannerState.Invite)
            _mainPageCampaignResolved.value = true
        }) {
            updateMainPageCampaignBanner(BannerState.Invite)
            _mainPageCampaignResolved.value = true
        }
    }

    private fun updateMainPageCampaignBanner(banner: BannerState) {
        // With no state yet, this starts from the default state. Only the banner field changes and
        // all other fields are kept.
        val current = _mainPageCampaignUiState.value ?: MainPageCampaignUiState()
        _mainPageCampaignUiState.value = current.copy(banner = banner)
    }

    private val _midasCampaignDetail = MutableStateFlow<Event<CampaignNavArgsModel?>>(Event(null))
    val midasCampaignDetail: StateFlow<Event<CampaignNavArgsModel?>> = _midasCampaignDetail

    fun fetchMidasCampaignDetail(refId: Int) {
        viewModelScope.launch {
            // If the list can't be loaded, or no campaign has this refId, nothing is posted and
            // the current value stays.
            val item = fetchClaimableCampaigns()
                ?.firstOrNull { it.campaignId == refId }
                ?: return@launch
            val detail = fetchCampaignDetail(item.detailFilePath)
            // Each text field uses the fetched detail first, then the campaign's own detail field,
            // then an empty string.
            val navArgs = CampaignNavArgsModel(
                id = item.campaignId.toString(),
                title = detail?.title ?: item.detailTitle ?: "",
                desc = detail?.detail ?: item.detailDescription ?: "",
                image = detail?.image ?: item.detailImageUrl ?: "",
                claimStatus = item.claimStatus.toClaimStatusType(),
                source = CampaignSource.MARTI,
                companyId = item.companyId,
                monthlyRemainingDays = item.monthlyRemainingDays,
                yearlyRemainingDays = item.yearlyRemainingDays,
                discountType = item.discountType,
                discountValue = item.discountValue
            )
            _midasCampaignDetail.value = Event(navArgs)
        }
    }

    private suspend fun fetchClaimableCampaigns(): List<ClaimableCampaigns>? {
        return try {
            // Only the first emission is read. Exceptions become null, which the caller treats the
            // same as having no campaigns.
            claimableCampaignUseCase.invoke(Unit).firstOrNull()?.data
        } catch (_: Exception) {
            null
        }
    }
}
