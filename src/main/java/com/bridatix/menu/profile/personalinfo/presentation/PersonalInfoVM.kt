/*
 * ViewModel for a personal info screen that loads the user's profile and uploads a profile photo
 * through use cases, publishing each result in its own state flow. Both requests follow the same
 * path: the use case's flow is collected on the main dispatcher, onStart raises the shared loading
 * state, catch turns a thrown error into a string on the shared error state, and onCompletion
 * lowers loading again. Each collected response is checked for a failed backend flag before its
 * data is cast and stored. Analytics calls are forwarded unchanged to the tracking use case.
 */
package com.bridatix.menu.profile.personalinfo.presentation

import androidx.lifecycle.viewModelScope
import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import com.bridatix.base.basepackage.domain.entitiy.model.ProfileModel
import com.bridatix.base.basepackage.domain.entitiy.model.ProfilePhotoDataModel
import com.bridatix.base.basepackage.domain.entitiy.request.SetProfilePhotoRequest
import com.bridatix.base.basepackage.domain.entitiy.response.GetProfileResponse
import com.bridatix.base.basepackage.domain.entitiy.response.SetProfilePhotoResponse
import com.bridatix.core.base.provider.GlideProvider
import com.bridatix.menu.home.domain.usecase.GetUserProfileUseCase
import com.bridatix.menu.profile.personalinfo.domain.usecase.SetProfilePhotoUseCase
import com.bridatix.monitoring.domain.type.EventTarget
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase
import com.bridatix.permission.domain.PermissionManager
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.EOFException
import java.net.ProtocolException
import java.util.concurrent.TimeoutException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import retrofit2.HttpException

@HiltViewModel
class PersonalInfoVM @Inject constructor(
    val permissionManager: PermissionManager,
    private val getUserProfileUseCase: GetUserProfileUseCase,
    val glideProvider: GlideProvider,
    private val setProfilePhotoUseCase: SetProfilePhotoUseCase,
    private val trackEventsUseCase: TrackEventsUseCase,
    ) : BaseViewModel() {

     /**
      * Stays null until a response passes the failure check, so a failed or thrown request leaves
      * the last loaded profile in place.
      */
     private val _userProfile = MutableStateFlow<ProfileModel?>(null)
     val userProfile: StateFlow<ProfileModel?>
         get() = _userProfile
    /**
     * Holds the data of the latest photo response, including one the backend flagged as failed.
     */
    private val _setProfilePhoto = MutableStateFlow<ProfilePhotoDataModel?>(null)
    val setProfilePhoto: StateFlow<ProfilePhotoDataModel?>
        get() = _setProfilePhoto

     /**
      * The outer coroutine only obtains the flow and starts an inner child coroutine on
      * Main.immediate, so cancelling viewModelScope stops both.
      */
     fun getUserProfile() {
         viewModelScope.launch {
             val flow = getUserProfileUseCase(Unit)
             // Results are collected on the main dispatcher
             viewModelScope.launch(Dispatchers.Main.immediate) {
                 flow
                     .onStart {
                         _loadingState.value = true
                     }
                     .catch { exception ->
                         _loadingState.value = false

                         // A mapped constant wins when the throwable is an Exception and the
                         // mapping returns non-null; otherwise an HttpException yields
                         // "UNKNOWN_ERROR" and anything else its message, which may be null, e.g.
                         // a thrown Error is never mapped and publishes its own message.
                         val errorConstant = (exception as? Exception)?.let {
                             mapToErrorConstantOrNull(it)
                         } ?: if (exception is HttpException) {
                             "UNKNOWN_ERROR"
                         } else {
                             exception.message
                         }

                         _errorState.value = errorConstant
                     }
                     .onCompletion {
                         // Runs after catch as well as after normal completion, so loading ends
                         // false on both paths.
                         _loadingState.value = false
                     }
                     .collect {
                         try {
                             // A response flagged as failed is logged and published as the error,
                             // and its data does not replace the current profile.
                             if (it is BaseResponse && it.isSuccess == false) {
                                 logBackendError(it.message ?: "UNKNOWN_ERROR", it.ep)
                                 _errorState.value = it.message ?: "UNKNOWN_ERROR"
                                 // Ends handling of this emission only; later emissions from the
                                 // flow are still processed.
                                 return@collect
                             }
                             // An emission of any other type throws ClassCastException here, which
                             // the catch below sends to its else branch, publishing that
                             // exception's message.
                             it as GetProfileResponse
                             _userProfile.value = it.data
                         } catch (exception: Exception) {
                             // Every HTTP code lands on "UNKNOWN_ERROR", e.g. 502 matches the
                             // first branch, 404 the 400..499 range and 302 the else branch.
                             val errorConstant = when (exception) {
                                 is TimeoutException -> "TIME_OUT"
                                 is ProtocolException -> "TRY_AGAIN"
                                 is EOFException -> "ERROR_EOFE"
                                 is HttpException -> {
                                     // Handle HTTP errors (502, 5xx, 4xx)
                                     when (exception.code()) {
                                         502 -> "UNKNOWN_ERROR"
                                         in 500..599 -> "UNKNOWN_ERROR"
                                         in 400..499 -> "UNKNOWN_ERROR"
                                         else -> "UNKNOWN_ERROR"
                                     }
                                 }
                                 else -> exception.message
                             }
                             _errorState.value = errorConstant
                         }
                     }
             }
         }
     }

    /**
     * Unlike getUserProfile, the use case is called directly on the caller's thread before any
     * coroutine starts, and collection then runs on Main.immediate.
     */
    fun setProfilePhoto(request: SetProfilePhotoRequest){
        val flow = setProfilePhotoUseCase(request)
        viewModelScope.launch(Dispatchers.Main.immediate) {
            flow
                .onStart {
                    _loadingState.value = true
                }
                .catch { exception ->
                    _loadingState.value = false

                    // Same mapping as the profile request: a non-null mapped constant first, then
                    // "UNKNOWN_ERROR" for HttpException, else the possibly null message.
                    val errorConstant = (exception as? Exception)?.let {
                        mapToErrorConstantOrNull(it)
                    } ?: if (exception is HttpException) {
                        "UNKNOWN_ERROR"
                    } else {
                        exception.message
                    }

                    _errorState.value = errorConstant
                }
                .onCompletion {
                    _loadingState.value = false
                }
                .collect {
                    try {
                        // Unlike the profile, a failed response is only logged and its data is
                        // still published.
                        if (it is BaseResponse && it.isSuccess == false) {
                            // The error state is not set here, so the screen sees a failure only
                            // through the stored data and the logged event.
                            logBackendError(it.message ?: "UNKNOWN_ERROR", it.ep)
                        }
                        // A non-photo emission throws ClassCastException, ending in the catch
                        // below with its message as the error.
                        it as SetProfilePhotoResponse
                        _setProfilePhoto.value = it.data
                    } catch (exception: Exception) {
                        val errorConstant = when (exception) {
                            is TimeoutException -> "TIME_OUT"
                            is ProtocolException -> "TRY_AGAIN"
                            is EOFException -> "ERROR_EOFE"
                            is HttpException -> {
                                // Handle HTTP errors (502, 5xx, 4xx)
                                when (exception.code()) {
                                    502 -> "UNKNOWN_ERROR"
                                    in 500..599 -> "UNKNOWN_ERROR"
                                    in 400..499 -> "UNKNOWN_ERROR"
                                    else -> "UNKNOWN_ERROR"
                                }
                            }
                            else -> exception.message
                        }
                        _errorState.value = errorConstant
                    }
                }
        }
    }

    /**
     * With no targets given, the event goes to three destinations: AMPLITUDE, INSIDER and
     * FIREBASE; passing an empty list sends it to none of them.
     */
    fun trackEvent(
        eventName: EventTypesNew,
        eventProperties: Map<String, Any>? = null,
        targets: List<EventTarget> = listOf(
            EventTarget.AMPLITUDE,
            EventTarget.INSIDER,
            EventTarget.FIREBASE
        )
    ) {
        // Properties are passed through as given, so a null map reaches the use case as null
        // rather than an empty map.
        trackEventsUseCase(targets = targets, event = eventName, params = eventProperties)
    }
}
