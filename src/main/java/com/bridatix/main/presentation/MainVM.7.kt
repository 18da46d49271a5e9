package com.bridatix.main.presentation

import android.content.Context
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.model.AgreementsAndCheckModel
import com.bridatix.base.basepackage.domain.entitiy.model.CustomerHasPopupModel
import com.bridatix.base.basepackage.domain.entitiy.request.AgreementsSignRequest
import com.bridatix.base.basepackage.domain.entitiy.type.ProfileVerificationStatus
import com.bridatix.base.utils.Event
import com.bridatix.core.base.provider.GlideProvider
import com.bridatix.local.datastore.PreferencesManager
import com.bridatix.local.sharedpref.SharedPrefManager
import com.bridatix.login.domain.entitiy.request.LatLonRequest
import com.bridatix.login.domain.usecase.PassengerDemandUseCase
import com.bridatix.login.domain.usecase.SignAgreementUseCase
import com.bridatix.main.domain.usecase.CheckAgreementsUseCase
import com.bridatix.main.domain.usecase.CustomerHasPopupUseCase
import com.bridatix.monitoring.domain.entity.RemoteConfigEntity
import com.bridatix.monitoring.domain.usecase.FirebaseSetUserIdUseCase
import com.bridatix.monitoring.domain.usecase.MixpanelSetUserIdUseCase
import com.bridatix.monitoring.domain.usecase.MixpanelSetUserPropertiesUseCase
import com.bridatix.monitoring.domain.usecase.NewRelicSetUserIdUseCase
import com.bridatix.network.socket.domain.entity.Outgoing
import com.bridatix.network.socket.domain.usecase.SocketOutgoingUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class MainVM @Inject constructor(
    private val customerHasPopupUseCase: CustomerHasPopupUseCase,
    private val socketGetPassengerInfo: SocketOutgoingUseCase,
    private val preferencesManager: PreferencesManager,
    private val demandUseCase: PassengerDemandUseCase,
    private val glideProvider: GlideProvider,
    private val mixpanelSetUserIdUseCase: MixpanelSetUserIdUseCase,
    private val mixpanelSetUserPropertiesUseCase: MixpanelSetUserPropertiesUseCase,
    private val sharedPreferencesManager: SharedPrefManager,
    private val sharedPrefManager: SharedPrefManager,
    private val newRelicSetUserIdUseCase: NewRelicSetUserIdUseCase,
    private val checkAgreementsUseCase: CheckAgreementsUseCase,
    private val signAgreementUseCase: SignAgreementUseCase,
    private val firebaseSetUserIdUseCase: FirebaseSetUserIdUseCase,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    /**
     * Holds "" when the saved state has no phone number.
     */
    private val _phoneNumber = MutableStateFlow(savedStateHandle["phoneNumber"] ?: "")

    private val _permissionRequest = MutableSharedFlow<PermissionRequestType>()

    private val _navigateToRiderGraph = MutableSharedFlow<Unit>()

    private var domainCount = 1

    private val _verificationStatus = MutableStateFlow<ProfileVerificationStatus>(ProfileVerificationStatus.NEW)

    private val _isVerificationBottomSheetShowed = MutableStateFlow(false)

    private val _customerHasPopupFlow = MutableStateFlow<CustomerHasPopupModel?>(null)

    private val _checkAgreementsLiveData =
        MutableStateFlow<Event<AgreementsAndCheckModel?>>(Event(null))
    /**
     * Before any check completes, this holds Event(null). Upstream sharing stops 5000 ms after the
     * last collector leaves.
     */
    private val checkAgreementsStateFlow = _checkAgreementsLiveData.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        Event(null)
    )

    /**
     * These shared flows have no replay, so a value emitted while nobody collects is dropped.
     * Collectors must be active before sign, click or permission calls.
     */
    private val _agreementSignResponse = MutableSharedFlow<Boolean>()
    private val agreementSignResponse = _agreementSignResponse.asSharedFlow()
    
    fun showTransferDomain(): Boolean {
        return preferencesManager.getPassengerConfig()?.showTransferDomain
            ?: false
    }

    fun isTransferDomainButtonVisible(): Boolean {
        val variant = landingPageLayoutVariant()
        // Only variants 1 and 2 show the button. Variant 0, meaning the domain is hidden or no
        // config exists, hides it, as does any other number.
        return variant == 1 || variant == 2
    }
    
    fun transferLandingPageLayout(): Int {
        val sharedPref = sharedPrefManager.context?.getSharedPreferences("remoteConfigPref", Context.MODE_PRIVATE)
        val remoteConfigValue = sharedPref?.getString("remoteConfig", null)
        // Blank values and the literal text "null" both count as no stored config, so a stored
        // JSON null never reaches Gson. Malformed JSON is caught and treated the same way.
        val data: RemoteConfigEntity? = if (remoteConfigValue.isNullOrBlank() || remoteConfigValue == "null") {
            null
        } else {
            try {
                val gson = com.google.gson.Gson()
                gson.fromJson(remoteConfigValue, RemoteConfigEntity::class.java)
            } catch (e: Exception) {
                null
            }
        }
        // With no config or no layout field, the variant is 0.
        return data?.transferLandingPageLayout ?: 0
    }

    /**
     * Returns the landing page layout variant to use, or 0 when the transfer domain is not shown.
     */
    fun landingPageLayoutVariant(): Int {
        // A missing passenger config counts as hidden, so the stored layout is ignored and the
        // variant is 0.
        if (!showTransferDomain()) return 0
        return transferLandingPageLayout()
    }

    fun getUserVerificationState() {
        viewModelScope.launch(Dispatchers.IO) {
            // When no rider config or idState exists, the lookup falls back to 3 before mapping.
            val idState = preferencesManager.getRiderConfig()?.idState ?: 3
            val status = ProfileVerificationStatus.from(idState)
            _verificationStatus.value = status
        }
    }

    fun loadImage(
        imageUrl: String,
        imageView: AppCompatImageView
    ) {
        // SIZE_ORIGINAL decodes at the source's full pixel size instead of the view's size.
        // ARGB_8888 keeps 32-bit color, which uses more memory for large images.
        val requestOptions =
            RequestOptions()
                .format(DecodeFormat.PREFER_ARGB_8888)
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
        glideProvider.setFitCenter()
        glideProvider.load(imageUrl, imageView, requestOptions)
    }

    fun calculateDomainCount() {
        viewModelScope.launch {
            val driverAvailable = preferencesManager.getIsDriverAvailable()
            // Only an explicit true gives 2. Both false and null give 1.
            domainCount = if(driverAvailable == true){
                2
            }else{
                1
            }
        }
    }

    fun onScooterClick() {
        viewModelScope.launch {
            _permissionRequest.emit(PermissionRequestType.SCOOTER)
        }
    }

    fun onLocateClick() {
        viewModelScope.launch {
            _permissionRequest.emit(PermissionRequestType.LOCATE)
        }
    }

    fun onLocationPermissionGrantedForScooter() {
        // The passenger info request goes out on the socket before the navigation event is
        // emitted.
        socketGetPassengerInfo(Outgoing.GetPassengerInfo)
        viewModelScope.launch {
            _navigateToRiderGraph.emit(Unit)
        }
    }

    fun onLocationPermissionDeniedForScooter() {
        checkLocationPermission()
    }


    fun landingPageZoomLevel(): Float {
        // Falls back to zoom 17 when the config or its zoom field is missing.
        return preferencesManager.getPassengerConfig()?.androidLandingPageZoomLevel?.toFloat() ?: 17f
    }

    fun updateVerificationBottomSheetShowed(state: Boolean) {
        _isVerificationBottomSheetShowed.value = state
    }

    fun checkCustomerHasPopup() {
        val customerHasPopupFlow =
            customerHasPopupUseCase.invoke(Unit)
        // With Main.immediate, collection starts without a re-dispatch when the caller is already
        // on the main thread. The use-case flow is built before launching.
        viewModelScope.launch(Dispatchers.Main.immediate) {
            customerHasPopupFlow.collectFlow(
                doOnFailure = {
                    _customerHasPopupFlow.value = null
                },
            ) {
                _customerHasPopupFlow.value = it
            }
        }
    }

    fun getCheckAgreementsStateFlow(): StateFlow<Event<AgreementsAndCheckModel?>> {
        return checkAgreementsStateFlow
    }

    fun checkAgreements() {
        val checkAgreementsFlow =
            checkAgreementsUseCase.invoke(Unit)
        viewModelScope.launch(Dispatchers.Main.immediate) {
            checkAgreementsFlow.collectFlow {
                _checkAgreementsLiveData.value = Event(it)
            }
        }
    }

    fun getAgreementSignResponse(): SharedFlow<Boolean> {
        return agreementSignResponse
    }

    fun signAgreements(req: AgreementsSignRequest) {
        val signAgreement =
            signAgreementUseCase.invoke(req)
        viewModelScope.launch(Dispatchers.Main.immediate) {
            // Failures are swallowed, so collectors only ever see successful sign results.
            signAgreement.collectBaseFlow(
                doOnFailure = {}
            ) {
                _agreementSignResponse.emit(it)
            }
        }
    }

    fun phoneNumber(): String {
        return _phoneNumber.value.toString()
    }

    fun clearRiderAppliedCoupons() {
        sharedPreferencesManager.clearAppliedCoupons()
    }

    fun setMixpanelUserId(uuid: String) {
        mixpanelSetUserIdUseCase(uuid)
    }

    fun setMixpanelUserProperties(properties: Map<String, Any>) {
        mixpanelSetUserPropertiesUseCase(properties)
    }

    fun setNewRelicUserId(uuid: String) {
        newRelicSetUserIdUseCase(uuid)
    }

    fun setFirebaseUserId(uuid: String) {
        firebaseSetUserIdUseCase(uuid)
    }

    fun getAdvertisingId(): String? {
        return sharedPrefManager.googleAdvertisingId
    }

    fun saveDemandRequestLatLon(latitude: Double, longitude: Double) {
        // Stored as one string with a comma and a space, e.g. 41.0 and 29.0 become "41.0, 29.0".
        sharedPrefManager.saveDemandRequestLatLon("$latitude, $longitude")
    }

    fun demand(req: LatLonRequest) {
        val destinationFlow =
            demandUseCase.invoke(req)
        viewModelScope.launch(Dispatchers.Main.immediate) {
            destinationFlow.collectBaseFlow(
                doOnFailure = {
                    Timber.tag("demandResponse").d("demand: $it")
                    if (it == "NO_INTERNET_CONNECTION") {
                        // Only a no-internet failure updates the error state, and it stores a text
                        // key rather than the failure itself. Every failure is logged under the
                        // "demandResponse" tag.
                        _errorState.value = "noInternetBottomSheetDescription"
                    } else if (it == "MISSING_PARAMETERS") {

                    }
                }
            )
        }
    }


}
