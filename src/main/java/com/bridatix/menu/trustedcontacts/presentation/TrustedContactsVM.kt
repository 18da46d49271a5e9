/*
 * Keeps the trusted-contacts list that the screen shows. On creation, it fills the list from a
 * local preferences cache and asynchronously reads the capacity limit from the passenger config.
 * fetchContacts then refreshes the list by collecting the use case's flow. A successful result
 * overwrites the cache under the same file and key that loadFromCache reads, replaces contacts and
 * notifies the trip share session store. Loading and error states live in BaseViewModel and are
 * set here around that flow.
 */
package com.bridatix.menu.trustedcontacts.presentation

import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.TrustedContactsListModel
import com.bridatix.local.datastore.PreferencesManager
import com.bridatix.local.sharedpref.SharedPrefManager
import com.bridatix.menu.trustedcontacts.domain.entity.TrustedContactItem
import com.bridatix.menu.trustedcontacts.domain.entity.toItem
import com.bridatix.menu.trustedcontacts.domain.usecase.GetTrustedContactsUseCase
import com.bridatix.monitoring.domain.type.EventTarget
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase
import com.bridatix.permission.domain.PermissionManager
import com.bridatix.trip.presentation.sharetrip.TripShareSessionStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import retrofit2.HttpException
import javax.inject.Inject

class TrustedContactsVM @Inject constructor(
    private val preferencesManager: PreferencesManager,
    private val getTrustedContactsUseCase: GetTrustedContactsUseCase,
    internal val sharedPrefManager: SharedPrefManager,
    private val trackEventsUseCase: TrackEventsUseCase,
    internal val tripShareSessionStore: TripShareSessionStore,
    val permissionManager: PermissionManager,
) : BaseViewModel() {

    /**
     * Whether this list is empty decides if fetchContacts shows the full-screen loader or
     * refreshes silently.
     */
    private val _contacts = MutableStateFlow<List<TrustedContactItem>>(emptyList())
    val contacts: StateFlow<List<TrustedContactItem>> = _contacts.asStateFlow()

    /**
     * Stays at 10 until the config coroutine in init assigns the configured capacity, so
     * isMaxReached can use the default during that window. It keeps the default for good if no
     * config is returned.
     */
    var maxCount: Int = DEFAULT_MAX_COUNT
        private set

    companion object {
        private const val DEFAULT_MAX_COUNT = 10
    }

    init {
        viewModelScope.launch {
            preferencesManager.getPassengerConfig()?.let {
                maxCount = it.trustedContactsListCapacity
            }
        }
        loadFromCache()
    }

    private fun loadFromCache() {
        val prefs = sharedPrefManager.context
            .getSharedPreferences("trustedContactsPrefs", android.content.Context.MODE_PRIVATE)
        val json = prefs.getString("trustedContactsList", null)
        // A missing value, a blank value or the literal text "null" gives no list, and a parse
        // failure is swallowed, so an unreadable cache falls back to an empty list instead of
        // throwing from init.
        val list = if (!json.isNullOrBlank() && json != "null") try {
            Gson().fromJson(json, TrustedContactsListModel::class.java)
        } catch (e: Exception) { null } else null
        _contacts.value = list?.contacts?.map { it.toItem() } ?: emptyList()
    }

    fun fetchContacts() {
        val flow = getTrustedContactsUseCase(Unit)
        // Only show full-screen loading on first fetch; background refetches stay silent.
        val isBackgroundReq = _contacts.value.isNotEmpty()
        viewModelScope.launch(Dispatchers.Main.immediate) {
            flow
                .onStart { if (!isBackgroundReq) _loadingState.value = true }
                .catch { error ->
                    if (!isBackgroundReq) _loadingState.value = false
                    // The base class mapping is tried first. If it gives no constant, an
                    // HttpException becomes "UNKNOWN_ERROR" and any other error uses its own
                    // message, which may be null.
                    val msg = (error as? Exception)?.let { mapToErrorConstantOrNull(it) }
                        ?: if (error is HttpException) "UNKNOWN_ERROR" else error.message
                    _errorState.value = msg
                }.onCompletion {
                    if (!isBackgroundReq) _loadingState.value = false
                }.collect { result ->
                    try {
                        // isSuccess is compared to true, so a null flag counts as failure and goes
                        // to the else branch.
                        if (result.isSuccess == true) {
                            val data = result.data
                            if (data != null) {
                                // Saved before contacts is replaced, using the same file and key
                                // that loadFromCache reads, so a later ViewModel starts from this
                                // result.
                                sharedPrefManager.saveDataToSharedPrefs(
                                    "trustedContactsPrefs",
                                    "trustedContactsList",
                                    data
                                )
                                _contacts.value = data.contacts.map { it.toItem() }
                                tripShareSessionStore.notifyContactsListMutated()
                            } else {
                                // A successful response without data is still reported as an error
                                // with a fixed message, and it leaves both the current list and
                                // the cache untouched.
                                val errorMsg = "Bir hata oluştu"
                                _errorState.value = errorMsg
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
     * With maxCount 10, ten contacts give true and nine give false.
     */
    fun isMaxReached(): Boolean = _contacts.value.size >= maxCount

    fun trackEvent(
        eventName: EventTypesNew,
        eventProperties: Map<String, Any>? = null,
        targets: List<EventTarget> = listOf(EventTarget.AMPLITUDE, EventTarget.FIREBASE),
    ) {
        // By default each event goes to both Amplitude and Firebase. Note that the use case takes
        // targets first, unlike this method's parameter order.
        trackEventsUseCase(targets, eventName, eventProperties)
    }
}
