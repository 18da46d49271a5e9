/*
 * ViewModel for the end-of-trip review screen. It holds the review form (rating, compliment, tags,
 * comment) and the result of each server request in its own MutableStateFlow, and the UI reads
 * them through read-only StateFlow views. Each action method calls one injected use case, and the
 * block given to collectFlow or collectBaseFlow writes what it gets into the matching flow. Tag
 * and courier reviews share one result flow, and add and remove favorite share another. The trip
 * and card models are plain fields that observers are not told about, and analytics calls go
 * straight to the tracking use case.
 */
package com.bridatix.review.presentation

import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.model.CardListModel
import com.bridatix.base.basepackage.domain.entitiy.model.EndRideModel
import com.bridatix.base.basepackage.domain.entitiy.model.GetLastCompletedTripModel
import com.bridatix.base.basepackage.domain.entitiy.model.PaymentPreviewModel
import com.bridatix.base.basepackage.domain.entitiy.model.StatusModel
import com.bridatix.base.basepackage.domain.entitiy.request.BlacklistRequest
import com.bridatix.base.basepackage.domain.entitiy.request.GetOngoingCampaignsRequest
import com.bridatix.base.basepackage.domain.entitiy.request.PaymentReviewRequest
import com.bridatix.base.basepackage.domain.entitiy.request.RiderReviewRequest
import com.bridatix.base.basepackage.domain.entitiy.request.TripReviewRequest
import com.bridatix.base.basepackage.domain.entitiy.type.BusinessType
import com.bridatix.courier.domain.usecase.CourierReviewSubmitUseCase
import com.bridatix.local.datastore.PreferencesManager
import com.bridatix.menu.campaign.domain.CampaignAdapterModel
import com.bridatix.menu.campaign.domain.usecase.GetOngoingCampaignsUseCase
import com.bridatix.monitoring.domain.type.EventTarget
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase
import com.bridatix.review.domain.usecase.AddFavoriteDriverUseCase
import com.bridatix.review.domain.usecase.GetLastCompletedTripReviewUseCase
import com.bridatix.review.domain.usecase.RemoveFavoriteDriverUseCase
import com.bridatix.review.domain.usecase.SendBlacklistRequestUseCase
import com.bridatix.review.domain.usecase.SetReviewInfoUseCase
import com.bridatix.review.domain.usecase.SetRiderReviewUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class TripEndReviewVM
    @Inject
    constructor(
        private val reviewUseCase: SetReviewInfoUseCase,
        private val getLastCompletedTripUseCase: GetLastCompletedTripReviewUseCase,
        private val getOngoingCampaignsUseCase: GetOngoingCampaignsUseCase,
        private val setRiderReviewUseCase: SetRiderReviewUseCase,
        private val paymentPreviewUseCase: PaymentPreviewUseCase,
        private val courierReviewUseCase: CourierReviewSubmitUseCase,
        private val trackEventsUseCase: TrackEventsUseCase,
        private val preferencesManager: PreferencesManager,
        private val sendBlacklistRequestUseCase: SendBlacklistRequestUseCase,
        private val addFavoriteDriverUseCase: AddFavoriteDriverUseCase,
        private val removeFavoriteDriverUseCase: RemoveFavoriteDriverUseCase,
    ) : BaseViewModel() {
        var reviewType: Int = -1
        // A plain field, not a flow, so changing it does not notify any observer; the UI must read
        // it again through getCardDetail.
        internal var cardDetail: CardListModel? = null
        internal var endRideModel: EndRideModel? = null

        // Returns whatever setEndRideModel last stored, or null if it was never set.
        fun getEndRideModel(): EndRideModel? = endRideModel

        fun setEndRideModel(value: EndRideModel?) {
            endRideModel = value
        }

        fun getCardDetail(): CardListModel? = cardDetail

        fun setCardDetail(value: CardListModel?) {
            cardDetail = value
        }

        // ==================== Review UI State ====================
        private val _rating = MutableStateFlow(0f)
        // Starts at 0f until setRating is called.
        val rating: StateFlow<Float> = _rating.asStateFlow()

        private val _complimentIndex = MutableStateFlow<Int?>(null)
        // Null means no compliment is selected; setComplimentIndex and clearComplimentIndex are
        // the only writers.
        val complimentIndex: StateFlow<Int?> = _complimentIndex

        fun setComplimentIndex(index: Int) {
            _complimentIndex.value = index
        }

        fun clearComplimentIndex() {
            _complimentIndex.value = null
        }

        // Copies the set, flips the tag, and assigns a new instance. StateFlow conflates equal
        // values, so assigning a fresh set is what makes observers see the change. Example: {"a"}
        // toggling "b" gives {"a","b"}, then toggling "a" gives {"b"}.
        fun toggleTag(tag: String) {
            val current = _selectedTags.value.toMutableSet()
            if (current.contains(tag)) current.remove(tag) else current.add(tag)
            _selectedTags.value = current
        }

        // Starts as null rather than an empty string; setCommentText can put it back to null.
        private val _commentText = MutableStateFlow<String?>(null)
        val commentText: StateFlow<String?> = _commentText.asStateFlow()

        fun setRating(value: Float) {
            _rating.value = value
        }

        fun setCommentText(value: String?) {
            _commentText.value = value
        }

        // Declared below toggleTag, but properties are set up at construction, so it already
        // exists when any method runs.
        private val _selectedTags = MutableStateFlow<Set<String>>(emptySet())
        val selectedTags: StateFlow<Set<String>> = _selectedTags.asStateFlow()

        // Replaces the whole selection, dropping any tags toggled before.
        fun setSelectedTags(tags: Set<String>) {
            _selectedTags.value = tags
        }

        // ==================== Review Info State ====================
        internal val _reviewInfoFlow = MutableStateFlow<StatusModel?>(null)
        // Both review paths in setReviewInfo write here, so an observer cannot tell from this flow
        // which path answered.
        val reviewInfoFlow: StateFlow<StatusModel?> = _reviewInfoFlow.asStateFlow()

        private val _reviewRideInfoFlow = MutableStateFlow<StatusModel?>(null)
        // Kept apart from reviewInfoFlow, so a rider review result never overwrites a trip review
        // result.
        val reviewRideInfoFlow: StateFlow<StatusModel?> = _reviewRideInfoFlow.asStateFlow()

        internal val _getLastCompletedTripFlow =
            MutableStateFlow<GetLastCompletedTripModel?>(null)
        val getLastCompletedTripFlow: StateFlow<GetLastCompletedTripModel?> =
            _getLastCompletedTripFlow.asStateFlow()

        internal val _paymentPreviewStateFlow =
            MutableStateFlow<PaymentPreviewModel?>(null)
        val paymentPreviewStateFlow: StateFlow<PaymentPreviewModel?> =
            _paymentPreviewStateFlow.asStateFlow()

        // Blacklist response state
        internal val _blacklistResponse = MutableStateFlow<StatusModel?>(null)
        val blacklistResponse: StateFlow<StatusModel?> = _blacklistResponse.asStateFlow()

        // Blacklist state
        private val _blacklistState = MutableStateFlow<Boolean?>(null)
        // No request in this class changes it; only setBlacklistState writes it.
        val blacklistState: StateFlow<Boolean?> = _blacklistState

        fun setBlacklistState(value: Boolean?) {
            _blacklistState.value = value
        }

        // Favorite driver state
        internal val _favoriteDriverState = MutableStateFlow<Boolean?>(null)
        // Written by its setter, and set to false by removeFavoriteDriver after a removal.
        val favoriteDriverState: StateFlow<Boolean?> = _favoriteDriverState

        fun setFavoriteDriverState(value: Boolean?) {
            _favoriteDriverState.value = value
        }

        // Already favorite driver state
        internal val _alreadyFavoriteDriverState = MutableStateFlow(false)
        // Non-null and starts false, unlike the nullable favorite flag above.
        val alreadyFavoriteDriverState: StateFlow<Boolean> = _alreadyFavoriteDriverState.asStateFlow()

        fun setAlreadyFavoriteDriverState(value: Boolean) {
            _alreadyFavoriteDriverState.value = value
        }

        // Favorite driver response state
        internal val _favoriteDriverResponse = MutableStateFlow<StatusModel?>(null)
        // Shared by addFavoriteDriver and removeFavoriteDriver, so the latest response from either
        // request replaces the earlier one.
        val favoriteDriverResponse: StateFlow<StatusModel?> =
            _favoriteDriverResponse.asStateFlow()

        internal val _ongoingCampaigns =
            MutableStateFlow<List<CampaignAdapterModel>>(emptyList())
        // Starts empty and goes back to empty on any campaign load error.
        val ongoingCampaigns: StateFlow<List<CampaignAdapterModel>> =
            _ongoingCampaigns.asStateFlow()

        // TAG is the default, and every other BusinessType goes to the courier path. Example:
        // setReviewInfo(req) submits a tag review, while setReviewInfo(req, a non-TAG type)
        // submits a courier review.
        fun setReviewInfo(
            request: TripReviewRequest,
            type: BusinessType = BusinessType.TAG,
        ) {
            if (type == BusinessType.TAG) {
                actionTagReview(request)
            } else {
                actionCourierReview(request)
            }
        }

        /**
         * Submits a tag-based review.
         */
        private fun actionTagReview(requests: TripReviewRequest) {
            // Stores the StatusModel from the use case unchanged.
            reviewUseCase.invoke(requests).collectFlow {
                _reviewInfoFlow.value = it
            }
        }

        /**
         * Submits a courier review.
         */
        private fun actionCourierReview(requests: TripReviewRequest) {
            // Ignores the emitted value.
            courierReviewUseCase.invoke(requests).collectFlow {
                // Posts StatusModel(true) each time the block runs, so observers get the same kind
                // of value as a tag review.
                _reviewInfoFlow.value = StatusModel(true)
            }
        }

        // The use case takes no input, so Unit is passed. The latest trip result replaces any
        // earlier one; its own collector also loads the campaigns the trip counts towards.
        fun getLastCompletedTrip() {
            getLastCompletedTripUseCase
                .invoke(Unit)
                .collectBaseFlow {
                    // Builds a new collector for every emitted result and hands it that result
                    // through emit.
                    TripEndReviewVMGetLastCompletedTripCollector(viewModelScope, null, null, this, this).emit(it)
                }
        }

        /**
         * Loads ongoing campaigns for [tripId]; a CAMPAIGN_NOT_FOUND error only clears the list.
         */
        fun loadOngoingCampaigns(tripId: Int) {
            // Launched in viewModelScope, so the load is cancelled when the ViewModel is cleared.
            // No loading callback is passed.
            viewModelScope.launch {
                collectOngoingCampaigns(
                    flow = getOngoingCampaignsUseCase.invoke(GetOngoingCampaignsRequest(tripId = tripId)),
                    onLoading = null,
                    isBackgroundRequest = true,
                    model = this@TripEndReviewVM,
                    onError = { error ->
                        _ongoingCampaigns.value = emptyList()
                        if (error != "CAMPAIGN_NOT_FOUND") {
                            // _errorState comes from BaseViewModel. Example: "CAMPAIGN_NOT_FOUND"
                            // only empties the list, while any other error string empties it and
                            // also sets the error state.
                            _errorState.value = error
                        }
                    },
                    vm = this@TripEndReviewVM,
                )
            }
        }

        fun setRiderReview(request: RiderReviewRequest) {
            // The result goes to reviewRideInfoFlow, not reviewInfoFlow.
            setRiderReviewUseCase.invoke(request).collectFlow {
                _reviewRideInfoFlow.value = it
            }
        }

        fun paymentPreview(request: PaymentReviewRequest) {
            paymentPreviewUseCase
                .invoke(request)
                .collectFlow {
                    // Each new preview replaces the last one; nothing here clears it between
                    // requests.
                    _paymentPreviewStateFlow.value = it
                }
        }

        fun sendBlacklistRequest(request: BlacklistRequest) {
            // Only the response flow is updated; blacklistState is left for the caller to set.
            sendBlacklistRequestUseCase.invoke(request).collectFlow {
                _blacklistResponse.value = it
            }
        }

        fun addFavoriteDriver(tripId: Int) {
            // Reuses BlacklistRequest to carry the trip id. Unlike removal, this path leaves
            // favoriteDriverState and alreadyFavoriteDriverState as they are.
            addFavoriteDriverUseCase.invoke(BlacklistRequest(tripId = tripId))
                .collectFlow {
                    _favoriteDriverResponse.value = it
                }
        }

        fun removeFavoriteDriver(tripId: Int) {
            // Takes the raw trip id rather than a request object.
            removeFavoriteDriverUseCase.invoke(tripId)
                .collectFlow {
                    // Both flags are cleared before the response is posted, so an observer
                    // reacting to the response already sees them as false.
                    _favoriteDriverState.value = false
                    _alreadyFavoriteDriverState.value = false
                    _favoriteDriverResponse.value = it
                }
        }

        /**
         * Tracks an event (Amplitude+Insider+Firebase by default; targets can be overridden per-call).
         */
        fun trackEvent(
            eventName: EventTypesNew,
            eventProperties: Map<String, Any?>? = null,
            targets: List<EventTarget> =
                listOf(
                    EventTarget.AMPLITUDE,
                    EventTarget.INSIDER,
                    EventTarget.FIREBASE,
                ),
        ) {
            // Passes the arguments straight through. eventProperties may be null, and targets
            // falls back to the three defaults when the caller leaves it out.
            trackEventsUseCase.invoke(
                targets = targets,
                event = eventName,
                params = eventProperties,
            )
        }

        // Drop-off track events
        fun trackDropOffWarningShown() {
            // Sent with no properties to the default targets, as are the two drop-off events
            // below.
            trackEvent(eventName = EventTypesNew.DROP_OFF_WARNING_SHOWN)
        }

        fun trackDropOffWarningClosed() {
            trackEvent(eventName = EventTypesNew.DROP_OFF_WARNING_CLOSED)
        }

        fun trackDropOffWarningCallCenter() {
            trackEvent(eventName = EventTypesNew.DROP_OFF_WARNING_CALL_CENTER)
        }

        /**
         * Clears the ETA logs buffer.
         */
        suspend fun clearEtaLogs() {
            // Not launched here; as a suspend function it must be called from a coroutine the
            // caller owns.
            preferencesManager.clearEtaLogsBuffer()
        }
    }
