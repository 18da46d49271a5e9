/*
 * Holds a trusted-contact picker for sharing a trip and also sends a request to share the user's
 * location. The contacts come from a JSON cache in SharedPreferences, and the cache is read again
 * whenever the session store signals that the list changed. The contacts, the selected ids and the
 * already-shared ids are combined into display rows. shareWithSelected and shareMyLocation each
 * collect a use-case flow on the main dispatcher and report progress and failures through the
 * loading and error state inherited from BaseViewModel.
 */
package com.bridatix.trip.presentation.sharetrip

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.request.ShareTripWithContactsRequest
import com.bridatix.base.basepackage.domain.entitiy.response.TrustedContactsListModel
import com.bridatix.local.datastore.PreferencesManager
import com.bridatix.local.sharedpref.SharedPrefManager
import com.bridatix.menu.trustedcontacts.domain.entity.TrustedContactItem
import com.bridatix.menu.trustedcontacts.domain.entity.toItem
import com.bridatix.menu.trustedcontacts.domain.usecase.ShareTripWithContactsUseCase
import com.bridatix.monitoring.domain.type.EventTarget
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.type.PropertyName
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase
import com.bridatix.trip.data.ShareMyLocationModel
import com.bridatix.trip.domain.usecase.ShareMyLocationToFriendsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch
import retrofit2.HttpException
import timber.log.Timber

@HiltViewModel
class ShareTripStatusVM @Inject constructor(
    private val sharedPrefManager: SharedPrefManager,
    internal val preferencesManager: PreferencesManager,
    private val shareTripWithContactsUseCase: ShareTripWithContactsUseCase,
    private val shareMyLocationToFriendsUseCase: ShareMyLocationToFriendsUseCase,
    private val trackEventsUseCase: TrackEventsUseCase,
    internal val tripShareSessionStore: TripShareSessionStore,
) : BaseViewModel() {
    /**
     * Passed to emitShareCompleted, so setFromBanner must be called before shareWithSelected, or
     * false is sent.
     */
    private var fromBanner: Boolean = false

    private val _contacts = MutableStateFlow<List<TrustedContactItem>>(emptyList())
    val contacts: StateFlow<List<TrustedContactItem>> = _contacts.asStateFlow()

    private val _selectedIds = MutableStateFlow<Set<Int>>(emptySet())
    val selectedIds: StateFlow<Set<Int>> = _selectedIds.asStateFlow()

    private val _alreadySharedIds = MutableStateFlow<Set<Int>>(emptySet())
    val alreadySharedIds: StateFlow<Set<Int>> = _alreadySharedIds.asStateFlow()

    internal val _shareSuccess =
        MutableStateFlow<com.bridatix.base.utils.Event<List<Int>>?>(null)
    val shareSuccess: StateFlow<com.bridatix.base.utils.Event<List<Int>>?> =
        _shareSuccess.asStateFlow()

    /**
     * A row is marked selected only if it is not already shared; for example, contacts 1 and 2
     * with selected {1,2} and shared {2} give Add, Contact(1, true, false), Contact(2, false,
     * true). Eager sharing keeps the value current even with no collectors, and until the first
     * combine runs it holds only the Add row.
     */
    val displayItems: StateFlow<List<ShareTripListItem>> =
        combine(_contacts, _selectedIds, _alreadySharedIds) { contactList, selected, shared ->
            buildList {
                add(ShareTripListItem.Add)
                contactList.forEach { c ->
                    add(
                        ShareTripListItem.Contact(
                            c,
                            c.id in selected && c.id !in shared,
                            c.id in shared,
                        )
                    )
                }
            }
        }.stateIn(viewModelScope, SharingStarted.Eagerly, listOf(ShareTripListItem.Add))

    internal val _shareMyLocationState = MutableStateFlow<ShareMyLocationModel?>(null)
    val shareMyLocationState: StateFlow<ShareMyLocationModel?> = _shareMyLocationState.asStateFlow()

    internal val _passengerName = MutableStateFlow<String?>(null)

    init {
        // Loads synchronously so contacts are filled before any collector subscribes.
        loadContactsFromCache()
        // Reload cached contacts whenever the trusted contacts list changes
        viewModelScope.launch {
            tripShareSessionStore.contactsListMutated.collect {
                loadContactsFromCache()
            }
        }
        viewModelScope.launch {
            try {
                // Read asynchronously; until it finishes, or if it throws, passengerName() returns
                // an empty string.
                _passengerName.value = preferencesManager.getUserFirstName()
            } catch (e: Exception) {
                Timber.tag("Error").d("dataStoreProcess: ${e.message}")
            }
        }
    }

    fun setFromBanner(value: Boolean) {
        fromBanner = value
    }

    fun setAlreadySharedIds(ids: Set<Int>) {
        _alreadySharedIds.value = ids
    }

    /**
     * Replaces the current contacts on every call; a missing or blank value, the literal text
     * null, or JSON that fails to parse all produce an empty list.
     */
    internal fun loadContactsFromCache() {
        val prefs = sharedPrefManager.context.getSharedPreferences("trustedContactsPrefs", Context.MODE_PRIVATE)
        val cachedJson = prefs.getString("trustedContactsList", null)
        val cachedModel: TrustedContactsListModel? = if (!cachedJson.isNullOrBlank() && cachedJson != "null") {
            try {
                Gson().fromJson(cachedJson, TrustedContactsListModel::class.java)
            } catch (_: Exception) {
                null
            }
        } else null

        // A parsed model whose contacts field is null also yields an empty list.
        val contactList = cachedModel?.contacts ?: emptyList()

        _contacts.value = contactList.map { it.toItem() }
    }

    fun toggleContact(item: TrustedContactItem) {
        // Already-shared contacts can't be toggled, so they never enter the selection from this
        // call.
        if (item.id in _alreadySharedIds.value) return
        // A fresh copy is assigned because mutating the set held by the StateFlow in place would
        // not trigger an emission.
        val current = _selectedIds.value.toMutableSet()
        if (current.contains(item.id)) current.remove(item.id) else current.add(item.id)
        _selectedIds.value = current
    }

    fun shareMyLocation(){
        // The flow is built here but does no work until it is collected in the coroutine below.
        val response = shareMyLocationToFriendsUseCase(Unit)

        viewModelScope.launch(Dispatchers.Main.immediate) {
            response.onStart {
                _loadingState.value = true
            }.catch {
                _loadingState.value = false
                // If the error is an Exception, its mapped constant is used first; when that
                // mapping gives null, an HttpException becomes UNKNOWN_ERROR and anything else
                // uses its message.
                val constant = (it as? Exception)?.let { e -> mapToErrorConstantOrNull(e) }
                    ?: if (it is HttpException) "UNKNOWN_ERROR" else it.message
                _errorState.value = constant
            }.onCompletion {
                // onCompletion also runs after catch has handled an error, so loading is reset on
                // every path.
                _loadingState.value = false
            }.collect { result ->
                try {
                    // isSuccess is compared to true, so both null and false go to the else branch.
                    if (result.isSuccess == true) {
                        result.data?.let { data ->
                            _shareMyLocationState.value = data
                        } ?: run {
                            _errorState.value = "Bir hata oluştu"
                        }

                    } else {
                        _errorState.value = result.message
                        logBackendError(result.message, result.ep)
                    }
                } catch (e: Exception) {
                    _errorState.value = e.message
                }
            }
        }
    }

    fun passengerName(): String {
        return _passengerName.value ?: ""
    }

    fun shareWithSelected() {
        // Snapshot taken before launch, so toggles made during the request change neither the
        // request nor the ids reported on success.
        val toShare = _selectedIds.value.toList()
        // An empty selection returns without a request or any loading state.
        if (toShare.isEmpty()) return
        val request = ShareTripWithContactsRequest(toShare)

        val response = shareTripWithContactsUseCase(request)

        viewModelScope.launch(Dispatchers.Main.immediate) {
            response.onStart {
                _loadingState.value = true
            }.catch {
                _loadingState.value = false
                val constant = (it as? Exception)?.let { e -> mapToErrorConstantOrNull(e) }
                    ?: if (it is HttpException) "UNKNOWN_ERROR" else it.message
                _errorState.value = constant
            }.onCompletion {
                _loadingState.value = false
            }.collect { result ->
                try {
                    if (result.isSuccess == true) {
                        result.data?.let {
                            // Runs only when the response carries data; the session store is
                            // notified first, then the one-shot success event is set, then the
                            // analytics event is tracked. The selection itself is not cleared
                            // here.
                            tripShareSessionStore.emitShareCompleted(fromBanner, toShare)
                            _shareSuccess.value = com.bridatix.base.utils.Event(toShare)
                            trackEvent(
                                EventTypesNew.TRUSTED_CONTACTS_LOCATION_SHARED,
                                mapOf(PropertyName.TRIGGER_POINT.toString() to "Bottomsheet")
                            )
                        } ?: run {
                            _errorState.value = "Bir hata oluştu"
                        }

                    } else {
                        _errorState.value = result.message
                        logBackendError(result.message, result.ep)
                    }
                } catch (e: Exception) {
                    _errorState.value = e.message
                }
            }
        }
    }

    /**
     * By default the event is sent to both Amplitude and Firebase targets.
     */
    fun trackEvent(
        eventName: EventTypesNew,
        eventProperties: Map<String, Any>? = null,
        targets: List<EventTarget> = listOf(EventTarget.AMPLITUDE, EventTarget.FIREBASE),
    ) {
        trackEventsUseCase(targets, eventName, eventProperties)
    }

}
