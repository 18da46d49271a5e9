/*
 * Turns selfie and licence verification actions into requests and routes their outcomes to the
 * screen. Each public action launches a coroutine in viewModelScope, invokes one use case and
 * hands the returned flow to a collector helper. The helper also gets callbacks that write the
 * shared blocker-loading and error state. Results reach observers through four shared flows, each
 * exposed read-only beside its mutable backing field.
 */
package com.bridatix.verification.presentation

import androidx.lifecycle.viewModelScope
import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.request.AddDriverLicenceRequest
import com.bridatix.base.basepackage.domain.entitiy.response.AddLicencePhotoResponse
import com.bridatix.local.datastore.PreferencesManager
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.monitoring.domain.type.EventTarget
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase
import com.bridatix.verification.domain.entitiy.model.UploadPhotoModel
import com.bridatix.verification.domain.entitiy.request.AddUserInfoRequest
import com.bridatix.verification.domain.entitiy.request.UploadPhotoRequest
import com.bridatix.verification.domain.usecase.AddLicencePhotosUseCase
import com.bridatix.verification.domain.usecase.UpdateLicencePhotoUseCase
import com.bridatix.verification.domain.usecase.UpdatePhotoUseCase
import com.bridatix.verification.domain.usecase.UpdateUserInfoUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class SelfieVerificationVM  @Inject
constructor(
    private val trackEventsUseCase: TrackEventsUseCase,
    internal val preferencesManager: PreferencesManager,
    private val updateUserInfoUseCase: UpdateUserInfoUseCase,
    private val updatePhotoUseCase: UpdatePhotoUseCase,
    private val updateLicencePhotoUseCase: UpdateLicencePhotoUseCase,
    private val addLicencePhotoUseCase: AddLicencePhotosUseCase
) :BaseViewModel() {

    // MutableSharedFlow built with defaults has no replay and no extra buffer, so a value emitted
    // while nothing collects is dropped and late subscribers never see it. Internal visibility
    // lets same-module code emit here, while outside callers see only the read-only view.
    internal val _uploadPhotoResponse = MutableSharedFlow<UploadPhotoModel?>()
    val uploadPhotoResponse = _uploadPhotoResponse.asSharedFlow()

    internal val _updateUserResponse = MutableSharedFlow<Boolean>()
    val updateUserResponse = _updateUserResponse.asSharedFlow()

    internal val _uploadPhotoLicenceResponse = MutableSharedFlow<UploadPhotoModel?>()
    val uploadPhotoLicenceResponse = _uploadPhotoLicenceResponse.asSharedFlow()

    internal val _addPhotoLicenceResponse = MutableSharedFlow<AddLicencePhotoResponse>()
    val addPhotoLicenceResponse = _addPhotoLicenceResponse.asSharedFlow()

    // Forwards straight to the tracking use case. Without explicit targets the event goes to
    // Amplitude, Insider and Firebase, and properties default to null.
    fun trackEvent(
        eventName: EventTypesNew, eventProperties: Map<String, Any?>? = null,
        targets: List<EventTarget> = listOf(
            EventTarget.AMPLITUDE,
            EventTarget.INSIDER,
            EventTarget.FIREBASE
        ),
    ) {
        trackEventsUseCase.invoke(targets, eventName, eventProperties)
    }

    fun uploadPhoto(req: UploadPhotoRequest){
        // Main.immediate starts the coroutine body at once when already on the main thread instead
        // of posting it, so the request begins inside this call.
        viewModelScope.launch(Dispatchers.Main.immediate) {
            // The loading callback drives the blocking loader, and a null error falls back to the
            // localized generic warning text.
            uploadPhotoCollectBaseFlow(
                updatePhotoUseCase.invoke(req),
                onLoading = { isLoading -> _blockerLoadingState.value = isLoading },
                isBackgroundRequest = false,
                model = this@SelfieVerificationVM,
                onError = { error -> _errorState.value = error ?: PoKeys.get(PoKeyProperties.genericWarningMessage).toString()},
                vm = this@SelfieVerificationVM,
            )
        }
    }

    fun updateUserInfo(req: AddUserInfoRequest){
        // This call sets no loading state, and the error is passed on as received. On success the
        // stored verification state becomes WAITING before true is emitted.
        viewModelScope.launch(Dispatchers.Main.immediate) {
            collectUpdateUserInfo(
                updateUserInfoUseCase.invoke(req),
                onLoading = null,
                onError = { error -> _errorState.value = error },
                isBackgroundRequest = null,
            )
        }
    }

    fun uploadLicencePhoto(req: UploadPhotoRequest){
        viewModelScope.launch(Dispatchers.Main.immediate) {
            // Unlike uploadPhoto, a null error here falls back to the CANNOT_SUBSCRIBE text. The
            // collector object is built first and then run with this coroutine's scope.
            LicencePhotoCollection(
                updateLicencePhotoUseCase.invoke(req),
                onLoading = { isLoading -> _blockerLoadingState.value = isLoading },
                isBackgroundRequest = false,
                model = this@SelfieVerificationVM,
                onError = { error -> _errorState.value = error ?: PoKeys.get(PoKeyProperties.CANNOT_SUBSCRIBE).toString()},
                vm = this@SelfieVerificationVM,
            ).run(this)
        }
    }

    fun addLicencePhoto(req: AddDriverLicenceRequest){
        viewModelScope.launch(Dispatchers.Main.immediate) {
            // Uses the same loading and error handling as uploadPhoto, but reports the result of
            // adding licence photos.
            collectAddLicencePhoto(
                addLicencePhotoUseCase.invoke(req),
                onLoading = { isLoading -> _blockerLoadingState.value = isLoading },
                onError = { error -> _errorState.value = error ?: PoKeys.get(PoKeyProperties.genericWarningMessage).toString()},
                isBackgroundRequest = false,
            )
        }
    }

    // emit suspends, so it runs in a new viewModelScope coroutine and non-suspending callers can
    // push values. With no buffer, that coroutine waits until every current subscriber takes the
    // value, and the value is lost if none is subscribed.
    internal fun <T> emitSharedFlow(flow: MutableSharedFlow<T>,value: T) {
        viewModelScope.launch { flow.emit(value) }
    }

}
