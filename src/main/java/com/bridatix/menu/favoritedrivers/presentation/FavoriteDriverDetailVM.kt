/*
 * Exposes one favorite driver's trip detail and the outcome of removing that driver to a screen.
 * It does this by collecting flows from two use cases and writing the results into its own state
 * flows, plus loading and error state that it does not declare itself. getFavoriteDriverDetail
 * drives both the detail loading flag and the blocking loader, while removeFavoriteDriver drives
 * only the shared loading flag. Failures reach the error state as string constants, first through
 * mapToErrorConstantOrNull in the flow's catch, then through an exception-type switch inside
 * collect. Analytics calls pass straight to the tracking use case without touching any state.
 */
package com.bridatix.menu.favoritedrivers.presentation

import androidx.lifecycle.viewModelScope
import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import com.bridatix.base.basepackage.domain.entitiy.model.StatusModel
import com.bridatix.menu.favoritedrivers.domain.entity.FavoriteDriverDetailItem
import com.bridatix.monitoring.domain.type.EventTarget
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase
import com.bridatix.review.domain.usecase.GetFavoriteDriverDetailUseCase
import com.bridatix.review.domain.usecase.RemoveFavoriteDriverUseCase
import java.io.EOFException
import java.net.ProtocolException
import java.util.concurrent.TimeoutException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import retrofit2.HttpException

class FavoriteDriverDetailVM @Inject constructor(
    private val getFavoriteDriverDetailUseCase: GetFavoriteDriverDetailUseCase,
    private val removeFavoriteDriverUseCase: RemoveFavoriteDriverUseCase,
    private val trackEventsUseCase: TrackEventsUseCase

) : BaseViewModel() {

    /**
     * Null means no removal response has been collected yet; after that it holds the latest
     * status.
     */
    private val _removeFavoriteDriverResponse = MutableStateFlow<StatusModel?>(null)
    val removeFavoriteDriverResponse: StateFlow<StatusModel?> = _removeFavoriteDriverResponse.asStateFlow()

    /**
     * Null both before the first load and when a response carries no data, so this flow alone
     * cannot tell those cases apart.
     */
    private val _favoriteDriverDetail = MutableStateFlow<FavoriteDriverDetailItem?>(null)
    val favoriteDriverDetail: StateFlow<FavoriteDriverDetailItem?> = _favoriteDriverDetail.asStateFlow()

    /**
     * Starts true so the screen shows detail loading before any request runs; only the detail path
     * ever clears it.
     */
    private val _isLoadingDetail = MutableStateFlow(true)
    val isLoadingDetail: StateFlow<Boolean> = _isLoadingDetail.asStateFlow()

    fun getFavoriteDriverDetail(
        tripId:Int ) {
        // Sets the detail flag and the blocking loader together so the two stay equal on the start
        // and completion path.
        val showLoading: (Boolean) -> Unit = { isLoading ->
            _isLoadingDetail.value = isLoading
            _blockerLoadingState.value = isLoading
        }
        // Also clears both loaders, since a backend failure reported inside collect does not end
        // the flow.
        val showError: (String?) -> Unit = {
            _errorState.value = it
            _isLoadingDetail.value = false
            _blockerLoadingState.value = false
        }

        // Main.immediate runs onStart without waiting for a dispatch when the caller is already on
        // the main thread, so loading appears at once.
        viewModelScope.launch(Dispatchers.Main.immediate) {
            getFavoriteDriverDetailUseCase.invoke(tripId)
                .onStart { showLoading(true) }
                .catch { e ->
                    showLoading(false)
                    // The error is resolved in order: the mapped constant first; if the mapper
                    // returns null, an HttpException falls back to "UNKNOWN_ERROR" and anything
                    // else to its message, which may itself be null. Throwables that are not
                    // Exceptions skip the mapper.
                    val error = (e as? Exception)?.let { mapToErrorConstantOrNull(it) }
                        ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message
                    showError(error)
                }
                .onCompletion { showLoading(false) }
                .collect {
                    try {
                        // isSuccess == false leaves a null flag counted as success. Processing
                        // continues after showError, so a failed response that still carries data
                        // also fills the detail.
                        if (it is BaseResponse && it.isSuccess == false) {
                            val errorMessage = it.message ?: "UNKNOWN_ERROR"
                            logBackendError(errorMessage, it.ep)
                            showError(errorMessage)
                        }
                        val response = it
                        // Nullable text fields become empty strings; the other fields pass through
                        // unchanged.
                        response.data?.let { detail ->
                            _favoriteDriverDetail.value = FavoriteDriverDetailItem(
                                vehicleType = detail.vehicleType,
                                tripStartDate = detail.tripStartDate,
                                route = detail.route.orEmpty(),
                                origin = detail.origin.orEmpty(),
                                destination = detail.destination.orEmpty(),
                                reviewScore = detail.reviewScore,
                                paymentType = detail.paymentType,
                                startPoint = detail.startPoint,
                                endPoint = detail.endPoint
                            )
                        } ?: run { _favoriteDriverDetail.value = null }
                    } catch (e: Exception) {
                        // Only exceptions thrown while building the detail inside collect land
                        // here; errors from the use case's flow are handled by catch above, which
                        // sees only upstream failures.
                        when (e) {
                            is TimeoutException -> {
                                _errorState.value = "TIME_OUT"
                            }
                            is ProtocolException -> {
                                _errorState.value = "TRY_AGAIN"
                            }
                            is EOFException -> {
                                _errorState.value = "ERROR_EOFE"
                            }
                            is HttpException -> {
                                // Every HTTP code maps to "UNKNOWN_ERROR"; the 502 branch must
                                // stay before in 500..599 for it to match first. These branches
                                // leave the loaders to be cleared by onCompletion.
                                when (e.code()) {
                                    502 -> {
                                        _errorState.value = "UNKNOWN_ERROR"

                                    }
                                    in 500..599 -> {
                                        _errorState.value = "UNKNOWN_ERROR"

                                    }
                                    in 400..499 -> {
                                        _errorState.value = "UNKNOWN_ERROR"

                                    }
                                    else -> {
                                        _errorState.value = "UNKNOWN_ERROR"

                                    }
                                }
                            }
                            else -> {
                                showError(e.message)
                            }
                        }
                    }
                }
        }

    }
    /**
     * Requests removal of the favorite driver tied to tripId and publishes the outcome as a
     * StatusModel.
     */
    fun removeFavoriteDriver(
        tripId:Int
    ) {
        // Fixed at false, so each check below passes and the shared loading flag is always
        // updated.
        val isBackgroundRequest = false

        viewModelScope.launch(Dispatchers.Main.immediate) {
            removeFavoriteDriverUseCase.invoke(tripId)
                .onStart {
                    if (!isBackgroundRequest) {
                        _loadingState.value = true
                    }
                }
                .catch { e ->
                    if (!isBackgroundRequest) {
                        _loadingState.value = false
                    }
                    // Same resolution as the detail path; the loader has already been cleared just
                    // above.
                    val error = (e as? Exception)?.let { mapToErrorConstantOrNull(it) }
                        ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message
                    _errorState.value = error
                }
                .onCompletion {
                    if (!isBackgroundRequest) {
                        _loadingState.value = false
                    }
                }
                .collect {
                    try {
                        // A backend failure is only logged here and sets no error state; the
                        // outcome is carried by the status computed below.
                        if (it is BaseResponse && it.isSuccess == false) {
                            val errorMessage = it.message ?: "UNKNOWN_ERROR"
                            logBackendError(errorMessage, it.ep)
                        }
                        val response = it
                        // True when the envelope reports success or the payload's own status is
                        // true, otherwise false, including when both are null. For example,
                        // isSuccess=false with data.status=true still yields true.
                        val status = when {
                            response.isSuccess == true -> true
                            response.data?.status == true -> true
                            else -> false
                        }
                        _removeFavoriteDriverResponse.value = StatusModel(status)
                    } catch (e: Exception) {
                        when (e) {
                            is TimeoutException -> {
                                _errorState.value = "TIME_OUT"
                            }
                            is ProtocolException -> {
                                _errorState.value = "TRY_AGAIN"
                            }
                            is EOFException -> {
                                _errorState.value = "ERROR_EOFE"
                            }
                            is HttpException -> {
                                when (e.code()) {
                                    502 -> {
                                        _errorState.value = "UNKNOWN_ERROR"

                                    }
                                    in 500..599 -> {
                                        _errorState.value = "UNKNOWN_ERROR"

                                    }
                                    in 400..499 -> {
                                        _errorState.value = "UNKNOWN_ERROR"

                                    }
                                    else -> {
                                        _errorState.value = "UNKNOWN_ERROR"

                                    }
                                }
                            }
                            else -> {
                                // Unlike the detail path, this writes the message without touching
                                // the loading flag, which onCompletion clears.
                                _errorState.value = e.message
                            }
                        }
                    }
                }
        }

    }

    /**
     * By default each event goes to both the Amplitude and Firebase targets, with no properties.
     */
    fun trackEvent(
        eventName: EventTypesNew,
        eventProperties: Map<String, Any>? = null,
        targets: List<EventTarget> = listOf(
            EventTarget.AMPLITUDE,
            EventTarget.FIREBASE
        )
    ) {
        trackEventsUseCase.invoke(targets, eventName, eventProperties)
    }


}
