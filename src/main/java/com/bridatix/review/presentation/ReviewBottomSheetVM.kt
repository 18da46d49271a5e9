/*
 * Holds the state of a review bottom sheet and forwards its submissions to use cases. Local input
 * (rating, comment, chosen tags, compliment index, blacklist and favorite flags) lives in
 * StateFlows that plain setters overwrite. Network calls go through the base model's collectFlow
 * or collectBaseFlow, and their outcomes land in reviewInfoFlow, blacklistResponse or
 * favoriteDriverResponse. Several backing flows are internal rather than private, so other code in
 * the module can write them directly.
 */
package com.bridatix.review.presentation

import androidx.lifecycle.viewModelScope
import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.model.StatusModel
import com.bridatix.base.basepackage.domain.entitiy.request.BlacklistRequest
import com.bridatix.base.basepackage.domain.entitiy.request.RiderReviewRequest
import com.bridatix.base.basepackage.domain.entitiy.request.TripReviewRequest
import com.bridatix.base.basepackage.domain.entitiy.type.BusinessType
import com.bridatix.courier.domain.usecase.CourierReviewSubmitUseCase
import com.bridatix.monitoring.domain.type.EventTarget
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase
import com.bridatix.review.domain.usecase.AddFavoriteDriverUseCase
import com.bridatix.review.domain.usecase.RemoveBlacklistRequestUseCase
import com.bridatix.review.domain.usecase.RemoveFavoriteDriverUseCase
import com.bridatix.review.domain.usecase.SendBlacklistRequestUseCase
import com.bridatix.review.domain.usecase.SetReviewInfoUseCase
import com.bridatix.review.domain.usecase.SetRiderReviewUseCase
import com.bridatix.review.domain.usecase.UpdateTripReviewUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ReviewBottomSheetVM @Inject constructor(
    private val reviewUseCase: SetReviewInfoUseCase,
    private val updateTripReviewUseCase: UpdateTripReviewUseCase,
    private val setRiderReviewUseCase: SetRiderReviewUseCase,
    private val courierReviewUseCase: CourierReviewSubmitUseCase,
    private val trackEventsUseCase: TrackEventsUseCase,
    private val sendBlacklistRequestUseCase: SendBlacklistRequestUseCase,
    private val removeBlacklistRequestUseCase: RemoveBlacklistRequestUseCase,
    private val addFavoriteDriverUseCase: AddFavoriteDriverUseCase,
    private val removeFavoriteDriverUseCase: RemoveFavoriteDriverUseCase
) : BaseViewModel() {
    /**
     * Holds 0f until setRating is called; the value is passed through unchanged, with no range
     * check.
     */
    private val _rating = MutableStateFlow(0f)
    val rating: StateFlow<Float> = _rating.asStateFlow()

    private val _commentText = MutableStateFlow<String?>(null)
    val commentText: StateFlow<String?> = _commentText.asStateFlow()

    private val _selectedTags = MutableStateFlow<Set<String>>(emptySet())
    val selectedTags: StateFlow<Set<String>> = _selectedTags.asStateFlow()

    /**
     * Every review submission writes its result here: tag, trip update, rider and courier.
     * Observers therefore see only the outcome of whichever call finished last.
     */
    internal val _reviewInfoFlow = MutableStateFlow<StatusModel?>(null)
    val reviewInfoFlow: StateFlow<StatusModel?> = _reviewInfoFlow.asStateFlow()

    /**
     * A null value means no compliment is selected; clearComplimentIndex returns the flow to that
     * state.
     */
    private val _complimentIndex = MutableStateFlow<Int?>(null)
    val complimentIndex: StateFlow<Int?> = _complimentIndex

    internal val _blacklistResponse = MutableStateFlow<StatusModel?>(null)
    val blacklistResponse: StateFlow<StatusModel?> = _blacklistResponse.asStateFlow()

    private val _blacklistState = MutableStateFlow<Boolean?>(null)
    val blacklistState: StateFlow<Boolean?> = _blacklistState

    /**
     * Stays null until a caller sets it; a failed addFavoriteDriver forces it to false.
     */
    internal val _favoriteDriverState = MutableStateFlow<Boolean?>(null)
    val favoriteDriverState: StateFlow<Boolean?> = _favoriteDriverState

    /**
     * Starts false; a failed addFavoriteDriver resets it to false.
     */
    internal val _alreadyFavoriteDriverState = MutableStateFlow<Boolean>(false)
    val alreadyFavoriteDriverState: StateFlow<Boolean> = _alreadyFavoriteDriverState.asStateFlow()

    /**
     * Written only by the failure path of addFavoriteDriver, and never cleared here afterwards.
     */
    private val _addFavoriteError = MutableStateFlow<String?>(null)
    val addFavoriteError: StateFlow<String?> = _addFavoriteError.asStateFlow()

    internal val _favoriteDriverResponse = MutableStateFlow<StatusModel?>(null)
    val favoriteDriverResponse: StateFlow<StatusModel?> = _favoriteDriverResponse.asStateFlow()

    fun setComplimentIndex(index: Int) {
        _complimentIndex.value = index
    }

    fun clearComplimentIndex() {
        _complimentIndex.value = null
    }

    fun toggleTag(tag: String) {
        // The set is copied before editing so the flow receives a new value. Editing the current
        // set in place would leave an equal value, and MutableStateFlow would emit nothing.
        // Example: from {"a"}, toggling "a" gives {} and toggling "b" gives {"a","b"}.
        val currentTags = _selectedTags.value.toMutableSet()
        if (currentTags.contains(tag)) {
            currentTags.remove(tag)
        } else {
            currentTags.add(tag)
        }
        _selectedTags.value = currentTags
    }

    fun setRating(value: Float) {
        _rating.value = value
    }

    fun setCommentText(value: String?) {
        _commentText.value = value
    }

    fun setSelectedTags(tags: Set<String>) {
        _selectedTags.value = tags
    }

    fun setBlacklistState(value: Boolean?) {
        _blacklistState.value = value
    }

    fun setFavoriteDriverState(value: Boolean?) {
        _favoriteDriverState.value = value
    }

    fun setAlreadyFavoriteDriverState(value: Boolean) {
        _alreadyFavoriteDriverState.value = value
    }

    /**
     * TAG is the default, and every other BusinessType is sent to the courier endpoint.
     */
    fun setReviewInfo(request: TripReviewRequest, type: BusinessType = BusinessType.TAG) {
        if (type == BusinessType.TAG) {
            actionTagReview(request)
        } else {
            actionCourierReview(request)
        }
    }

    private fun actionTagReview(request: TripReviewRequest) {
        reviewUseCase.invoke(request).collectFlow(
            onSuccess = { response ->
                _reviewInfoFlow.value = response
            }
        )
    }

    fun updateTripReview(request: TripReviewRequest) {
        updateTripReviewUseCase.invoke(request).collectFlow(
            onSuccess = { response ->
                _reviewInfoFlow.value = response
            }
        )
    }

    private fun actionCourierReview(request: TripReviewRequest) {
        courierReviewUseCase.invoke(request).collectBaseFlow(
            onSuccess = { response ->
                _reviewInfoFlow.value = StatusModel(true)
            }
        )

    }

    fun setRiderReview(request: RiderReviewRequest) {
        setRiderReviewUseCase.invoke(request).collectFlow(
            onSuccess = { response ->
                _reviewInfoFlow.value = response
            }
        )
    }

    /**
     * On error the message is discarded and StatusModel(false) is published. Observers can tell
     * that the request failed but cannot see why.
     */
    fun sendBlacklistRequest(request: BlacklistRequest) {
        sendBlacklistRequestUseCase.invoke(request).collectFlow(
            onSuccess = { response ->
                _blacklistResponse.value = response
            },
            onError = { errorMessage ->
                _blacklistResponse.value = StatusModel(false)
            }
        )
    }

    fun removeBlacklistRequest(tripId: Int) {
        // This shares blacklistResponse with sendBlacklistRequest, so a send and a removal in
        // flight overwrite each other's result.
        removeBlacklistRequestUseCase.invoke(tripId).collectFlow(
            onSuccess = { response ->
                _blacklistResponse.value = response
            },
            onError = { errorMessage ->
                _blacklistResponse.value = StatusModel(false)
            }
        )
    }

    /**
     * The trip id is wrapped in a BlacklistRequest. The flow's own collector publishes the status
     * (and raises both favorite flags on success); a refusal or failure drops both flags and
     * exposes the message through addFavoriteError.
     */
    fun addFavoriteDriver(tripId: Int) {
        viewModelScope.launch {
            // Runs inside viewModelScope.launch, so the work is cancelled together with the view
            // model. The collector is built with no loading callback and isBackgroundRequest
            // false, then invoked at once with the launched coroutine's scope.
            AddFavoriteDriverCollector(addFavoriteDriverUseCase.invoke(BlacklistRequest(tripId)), null, false, this@ReviewBottomSheetVM,
                { errorMessage ->
                    _favoriteDriverState.value = false
                    _alreadyFavoriteDriverState.value = false
                    _addFavoriteError.value = errorMessage
                }, this@ReviewBottomSheetVM)(this)
        }
    }

    fun removeFavoriteDriver(tripId: Int) {
        // A failed removal publishes StatusModel(false) and leaves favoriteDriverState and
        // alreadyFavoriteDriverState as they were.
        removeFavoriteDriverUseCase.invoke(tripId).collectFlow(
            onSuccess = { response ->
                _favoriteDriverResponse.value = response
            },
            onError = { errorMessage ->
                _favoriteDriverResponse.value = StatusModel(false)
            }
        )
    }

    /**
     * By default the event is sent to all four listed targets; pass a shorter list to limit it.
     * eventProperties may be null.
     */
    fun trackEvent(
        eventName: EventTypesNew,
        eventProperties: Map<String, Any>? = null,
        targets:  List<EventTarget> =  listOf(
            EventTarget.AMPLITUDE,
            EventTarget.INSIDER,
            EventTarget.FIREBASE,
            EventTarget.DENGAGE
        )
    ) {
        trackEventsUseCase.invoke(targets, eventName, eventProperties)
    }
}
