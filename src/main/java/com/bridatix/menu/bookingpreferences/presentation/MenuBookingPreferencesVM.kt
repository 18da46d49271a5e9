/*
 * Backs a menu screen where the user sets booking preferences: rows that each cycle through a list
 * of options, plus an "ask every trip" toggle. `init` loads both pieces through use-case flows and
 * keeps a snapshot of the loaded values. The UI then changes local state through `cycleRow` and
 * `setAskEveryTrip`. `confirm` compares that state with the snapshot for analytics, then saves it.
 * Every flow runs through `launchBaseFlow`, which sends backend or thrown errors either to a
 * caller callback or to the shared error state.
 */
package com.bridatix.menu.bookingpreferences.presentation

import androidx.lifecycle.viewModelScope
import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import com.bridatix.base.utils.Event
import com.bridatix.drivepreferences.domain.entity.BookingPreferenceRow
import com.bridatix.drivepreferences.domain.usecase.GetBookingPreferencesAskEveryTripUseCase
import com.bridatix.drivepreferences.domain.usecase.GetMenuBookingPreferencesUseCase
import com.bridatix.drivepreferences.domain.usecase.SaveMenuBookingPreferencesParams
import com.bridatix.drivepreferences.domain.usecase.SaveMenuBookingPreferencesUseCase
import com.bridatix.monitoring.domain.type.EventTarget
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.type.PropertyName
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase
import java.io.EOFException
import java.net.ProtocolException
import java.util.concurrent.TimeoutException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import retrofit2.HttpException

class MenuBookingPreferencesVM @Inject constructor(
    private val getMenuBookingPreferencesUseCase: GetMenuBookingPreferencesUseCase,
    private val getBookingPreferencesAskEveryTripUseCase: GetBookingPreferencesAskEveryTripUseCase,
    private val saveMenuBookingPreferencesUseCase: SaveMenuBookingPreferencesUseCase,
    private val trackEventsUseCase: TrackEventsUseCase,
) : BaseViewModel() {

    private val _rows = MutableStateFlow<List<BookingPreferenceRow>>(emptyList())
    val rows: StateFlow<List<BookingPreferenceRow>> = _rows.asStateFlow()

    private val _askEveryTrip = MutableStateFlow(true)
    val askEveryTrip: StateFlow<Boolean> = _askEveryTrip.asStateFlow()

    /**
     * Stays null until a save succeeds, then holds a one-shot `Event(true)` so the screen can
     * react to it once.
     */
    private val _saved = MutableStateFlow<Event<Boolean>?>(null)
    val saved: StateFlow<Event<Boolean>?> = _saved.asStateFlow()

    /**
     * Guards `init` so the loads and the "viewed" event happen once per ViewModel, even if the
     * screen calls `init` again.
     */
    private var initialized = false
    // Snapshot captured at load time so confirm can tell whether
    // anything was actually changed.
    private var originalSelections: Map<Int, Int> = emptyMap()
    /**
     * Starts as true to match `_askEveryTrip`, so nothing counts as a toggle change if the load
     * never emits.
     */
    private var originalAskEveryTrip: Boolean = true

    /**
     * Launches two independent collections with no ordering between them, and both swallow errors
     * through an empty `onError`. If a load fails, its state keeps the default: an empty row list,
     * or a toggle of true.
     */
    fun init() {
        if (initialized) return
        initialized = true

        getBookingPreferencesAskEveryTripUseCase(Unit).launchBaseFlow(
            isBackgroundRequest = true,
            onError = { },
        ) { askEveryTrip ->
            _askEveryTrip.value = askEveryTrip
            // Overwritten on every emission, so the baseline for `hasToggleChange` is always the
            // latest loaded value.
            originalAskEveryTrip = askEveryTrip
            // Each emission is tracked as the screen being viewed.
            trackEvent(
                event = EventTypesNew.MENU_BOOKING_PREF_VIEWED,
                properties = mapOf(PropertyName.ASK_EVERY_TRIP.toString() to askEveryTrip),
            )
        }

        getMenuBookingPreferencesUseCase(Unit).launchBaseFlow(
            isBackgroundRequest = true,
            onError = { },
        ) { rowList ->
            _rows.value = rowList
            // Keys each row id to its loaded option index, e.g. rows (id 1, index 0) and (id 2,
            // index 1) give {1:0, 2:1}.
            originalSelections = rowList.associate { it.id to it.selectedIndex }
        }
    }

    /**
     * Ignores unknown ids and rows without options. The latter also keeps the modulo below from
     * dividing by zero.
     */
    fun cycleRow(rowId: Int) {
        val current = _rows.value
        val index = current.indexOfFirst { it.id == rowId }
        if (index < 0) return
        val row = current[index]
        if (row.options.isEmpty()) return
        // Wraps around, e.g. with 3 options an index of 2 becomes (2+1)%3 = 0.
        val nextIndex = (row.selectedIndex + 1) % row.options.size
        _rows.value = current.toMutableList().also {
            // Replaces the list with a copy rather than mutating it, so the StateFlow sees a new
            // value and emits.
            it[index] = row.copy(selectedIndex = nextIndex)
        }
        // Reports the option 1-based, e.g. row 4 moving to index 0 sends
        // "menuBookingPreferences4Option1".
        trackEvent(
            event = EventTypesNew.MENU_BOOKING_PREF_OPT_SELECTED,
            properties = mapOf(
                PropertyName.PREF_TYPE.toString() to "menuBookingPreferences$rowId",
                PropertyName.PREF_VALUE.toString() to "menuBookingPreferences${rowId}Option${nextIndex + 1}",
            ),
        )
    }

    fun setAskEveryTrip(checked: Boolean) {
        // Setting the same value is a no-op and sends no analytics event.
        if (_askEveryTrip.value == checked) return
        _askEveryTrip.value = checked
        trackEvent(
            event = EventTypesNew.MENU_BOOKING_PREF_TOGGLE_CHANGED,
            properties = mapOf(PropertyName.ASK_EVERY_TRIP.toString() to checked),
        )
    }

    /**
     * The saved event is tracked before the request starts, so it is sent even if the save then
     * fails. With `onError` set to null, save failures land in `_errorState`.
     */
    fun confirm() {
        val preferences = _rows.value.associate { it.id to it.selectedIndex }
        val askEvery = _askEveryTrip.value
        trackSavedEvent(preferences, askEvery)
        saveMenuBookingPreferencesUseCase(SaveMenuBookingPreferencesParams(preferences, askEvery)).launchBaseFlow(
            isBackgroundRequest = true,
            onError = null,
        ) { _saved.value = Event(true) }
    }

    /**
     * Emits the single MENU_BOOKING_PREF_SAVED event:
     *   hasPrefChanged  = true if any row's selectedIndex differs from the
     *                     snapshot captured at load time.
     *   hasToggleChange = true if the askEveryTrip toggle differs from its
     *                     snapshot.
     *   askEveryTrip    = current toggle value.
     */
    private fun trackSavedEvent(preferences: Map<Int, Int>, askEveryTrip: Boolean) {
        // Only rows in the current list are checked. An id missing from the snapshot gives null,
        // which counts as changed. Example: snapshot {1:0, 2:1} against {1:0, 2:2} gives true.
        val hasPrefChanged = preferences.any { (id, index) -> originalSelections[id] != index }
        val hasToggleChange = originalAskEveryTrip != askEveryTrip
        trackEvent(
            event = EventTypesNew.MENU_BOOKING_PREF_SAVED,
            properties = mapOf(
                PropertyName.HAS_PREF_CHANGED.toString() to hasPrefChanged,
                PropertyName.HAS_TOGGLE_CHANGE.toString() to hasToggleChange,
                PropertyName.ASK_EVERY_TRIP.toString() to askEveryTrip,
            ),
        )
    }

    private fun trackEvent(
        event: EventTypesNew,
        properties: Map<String, Any> = emptyMap(),
    ) {
        // Sends the event to four fixed targets. An empty property map is passed as null.
        trackEventsUseCase(
            listOf(
                EventTarget.AMPLITUDE,
                EventTarget.INSIDER,
                EventTarget.FIREBASE,
                EventTarget.DENGAGE,
            ),
            event,
            properties.ifEmpty { null },
        )
    }

    // Collects the flow on the main thread, driving the shared loading and error state.
    private fun <T> Flow<T>.launchBaseFlow(
        isBackgroundRequest: Boolean,
        onError: ((String?) -> Unit)?,
        onSuccess: (T) -> Unit,
    ) {
        // Collects on the main dispatcher, starting immediately if already there, so the callbacks
        // can write state directly.
        viewModelScope.launch(Dispatchers.Main.immediate) {
            this@launchBaseFlow
                .onStart {
                    // Every call in this class passes `isBackgroundRequest = true`, so the loading
                    // state is never touched here.
                    if (!isBackgroundRequest) _loadingState.value = true
                }
                .catch { e ->
                    if (!isBackgroundRequest) _loadingState.value = false
                    // Only upstream failures reach this `catch`; exceptions thrown in `onSuccess`
                    // are handled inside `collect`. The mapped constant is used first. If there is
                    // none, an `HttpException` becomes "UNKNOWN_ERROR" and anything else uses its
                    // own message.
                    val message = (e as? Exception)?.let { mapToErrorConstantOrNull(it) }
                        ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message
                    if (onError != null) onError(message) else _errorState.value = message
                }
                .onCompletion {
                    if (!isBackgroundRequest) _loadingState.value = false
                }
                .collect { value ->
                    try {
                        // Only an explicit `isSuccess == false` counts as failure; a null
                        // `isSuccess` still goes to `onSuccess`.
                        if (value is BaseResponse && value.isSuccess == false) {
                            val message = value.message ?: "UNKNOWN_ERROR"
                            logBackendError(message, value.ep)
                            if (onError != null) onError(message) else _errorState.value = message
                            return@collect
                        }
                        onSuccess(value)
                    } catch (e: Exception) {
                        // The four known exception types always write `_errorState` directly, even
                        // when an `onError` callback was supplied. Only other exceptions respect
                        // it.
                        when (e) {
                            is TimeoutException -> _errorState.value = "TIME_OUT"
                            is ProtocolException -> _errorState.value = "TRY_AGAIN"
                            is EOFException -> _errorState.value = "ERROR_EOFE"
                            is HttpException -> _errorState.value = "UNKNOWN_ERROR"
                            else -> if (onError != null) onError(e.message) else _errorState.value = e.message
                        }
                    }
                }
        }
    }
}
