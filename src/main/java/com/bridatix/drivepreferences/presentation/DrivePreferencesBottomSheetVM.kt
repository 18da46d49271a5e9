/*
 * Backs a bottom sheet where the user cycles through booking preference options for one vehicle
 * type and can tick a do-not-show-again box. init loads the rows and the ask-every-trip setting
 * into state flows. cycleRow changes the rows in memory. confirm first writes the inverted box
 * value and then saves the selections, while close only saves the selections. Both paths end by
 * publishing the selections in confirmed, even when saving fails. Analytics events are sent when
 * the sheet is viewed, when an option changes, and when the sheet is approved or closed.
 */
package com.bridatix.drivepreferences.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.drivepreferences.domain.entity.BookingPreferenceRow
import com.bridatix.drivepreferences.domain.entity.BookingPreferenceSelection
import com.bridatix.drivepreferences.domain.usecase.GetBookingPreferencesAskEveryTripOrNullUseCase
import com.bridatix.drivepreferences.domain.usecase.GetBookingPreferencesUseCase
import com.bridatix.drivepreferences.domain.usecase.SaveBookingPreferencesUseCase
import com.bridatix.drivepreferences.domain.usecase.SetBookingPreferencesAskEveryTripUseCase
import com.bridatix.monitoring.domain.type.EventTarget
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.type.PropertyName
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class DrivePreferencesBottomSheetVM @Inject constructor(
    private val getBookingPreferencesUseCase: GetBookingPreferencesUseCase,
    private val saveBookingPreferencesUseCase: SaveBookingPreferencesUseCase,
    private val getAskEveryTripOrNullUseCase: GetBookingPreferencesAskEveryTripOrNullUseCase,
    private val setAskEveryTripUseCase: SetBookingPreferencesAskEveryTripUseCase,
    private val trackEventsUseCase: TrackEventsUseCase
) : BaseViewModel() {

    internal val _rows = MutableStateFlow<List<BookingPreferenceRow>>(emptyList())
    val rows: StateFlow<List<BookingPreferenceRow>> = _rows.asStateFlow()

    /**
     * Stays null until a save attempt finishes, whether it succeeded or failed.
     */
    internal val _confirmed = MutableStateFlow<List<BookingPreferenceSelection>?>(null)
    val confirmed: StateFlow<List<BookingPreferenceSelection>?> = _confirmed.asStateFlow()

    /**
     * Holds the inverse of the stored ask-every-trip setting. Null means no value has been loaded
     * or set yet.
     */
    internal val _doNotShowAgain = MutableStateFlow<Boolean?>(null)
    val doNotShowAgain: StateFlow<Boolean?> = _doNotShowAgain.asStateFlow()

    private var initialized = false
    private var vehicleTypeId: Int = -1
    /**
     * Snapshot of each row's selected index from the last load. The tracking methods compare the
     * current rows against it to report whether anything changed.
     */
    internal var originalSelections: Map<Int, Int> = emptyMap()

    fun init(vehicleTypeId: Int) {
        // Calling init again with the same vehicle type does nothing. A different vehicle type
        // reloads the data and sends the viewed event again.
        if (initialized && this.vehicleTypeId == vehicleTypeId) return
        this.vehicleTypeId = vehicleTypeId
        initialized = true

        trackEvent(
            EventTypesNew.BOOKING_PREF_VIEWED,
            mapOf(PropertyName.VEHICLE_TYPE.toString() to vehicleTypeId)
        )

        collectBaseFlow(
            getBookingPreferencesUseCase(vehicleTypeId),
            isBackgroundRequest = true,
            onError = { }
        ) { preferences ->
            originalSelections = preferences.associate { it.id to it.selectedIndex }
            _rows.value = preferences
        }

        collectBaseFlow(
            getAskEveryTripOrNullUseCase(Unit),
            isBackgroundRequest = true,
            onError = {
                // On failure, fall back to an unchecked box unless a value is already set.
                if (_doNotShowAgain.value == null) {
                    _doNotShowAgain.value = false
                }
            }
        ) { askEveryTripValue ->
            _doNotShowAgain.value = askEveryTripValue?.let { !it }
        }
    }

    fun setDoNotShowAgain(checked: Boolean) {
        _doNotShowAgain.value = checked
    }

    private fun trackEvent(
        event: EventTypesNew,
        extraParams: Map<String, Any> = emptyMap()
    ) {
        trackEventsUseCase(
            listOf(
                EventTarget.AMPLITUDE,
                EventTarget.INSIDER,
                EventTarget.FIREBASE,
                EventTarget.DENGAGE
            ),
            event,
            extraParams.ifEmpty { null }
        )
    }

    fun cycleRow(rowId: Int) {
        val current = _rows.value
        val index = current.indexOfFirst { it.id == rowId }
        if (index < 0) return
        val row = current[index]
        if (row.options.isEmpty()) return
        // Wraps around to the first option. With 3 options and selectedIndex 2, the new index is
        // (2 + 1) % 3 = 0.
        val newIndex = (row.selectedIndex + 1) % row.options.size
        // Swaps in a new list with a copied row, so the StateFlow receives a value that is not
        // equal to the old one and emits it.
        _rows.value = current.toMutableList().apply {
            this[index] = row.copy(selectedIndex = newIndex)
        }
        trackEvent(
            EventTypesNew.BOOKING_PREF_OPT_SELECTED,
            mapOf(
                PropertyName.PREF_TYPE.toString() to "bookingPreferences$rowId",
                PropertyName.PREF_VALUE.toString() to "bookingPreferences${rowId}Option${newIndex + 1}"
            )
        )
    }

    fun confirm() {
        trackApprovedEvents()
        val doNotShow = _doNotShowAgain.value
        // If the box state is unknown, the stored ask-every-trip setting is left alone and only
        // the selections are saved.
        if (doNotShow == null) {
            saveAndEmitResult()
            return
        }
        // The selections are saved only after this write completes, whether it succeeds or fails,
        // so the two saves never run at the same time.
        collectBaseFlow(
            setAskEveryTripUseCase(!doNotShow),
            isBackgroundRequest = true,
            onError = { saveAndEmitResult() }
        ) {
            saveAndEmitResult()
        }
    }

    fun close() {
        trackClosedEvents()
        saveAndEmitResult()
    }

    internal fun saveAndEmitResult() {
        val rows = _rows.value
        // If two rows share an id, associate keeps the last one.
        val selectionsByRowId = rows.associate { it.id to it.selectedIndex }
        collectBaseFlow(
            saveBookingPreferencesUseCase(selectionsByRowId),
            isBackgroundRequest = true,
            onError = { _confirmed.value = selectionsByRowId.toSelections() }
        ) {
            _confirmed.value = selectionsByRowId.toSelections()
        }
    }

    private fun trackApprovedEvents() {
        val current = _rows.value
        // A row whose id is missing from the snapshot compares null with an Int, which counts as
        // changed.
        val hasChanged = current.any { row ->
            originalSelections[row.id] != row.selectedIndex
        }
        trackEvent(
            EventTypesNew.BOOKING_PREF_APPROVED,
            mapOf(
                PropertyName.VEHICLE_TYPE.toString() to vehicleTypeId,
                PropertyName.PREF_TYPE.toString() to current.joinToString(",") { "bookingPreferences${it.id}" },
                PropertyName.PREF_VALUE.toString() to current.joinToString(",") { "bookingPreferences${it.id}Option${it.selectedIndex + 1}" },
                PropertyName.HAS_PREF_CHANGED.toString() to hasChanged,
                PropertyName.ASK_EVERY_TRIP.toString() to (_doNotShowAgain.value?.not() ?: false)
            )
        )
    }

    private fun trackClosedEvents() {
        val current = _rows.value
        val hasChanged = current.any { row ->
            originalSelections[row.id] != row.selectedIndex
        }
        trackEvent(
            EventTypesNew.BOOKING_PREF_CLOSED,
            mapOf(
                PropertyName.VEHICLE_TYPE.toString() to vehicleTypeId,
                PropertyName.PREF_TYPE.toString() to current.joinToString(",") { "bookingPreferences${it.id}" },
                PropertyName.PREF_VALUE.toString() to current.joinToString(",") { "bookingPreferences${it.id}Option${it.selectedIndex + 1}" },
                PropertyName.HAS_CHANGED.toString() to hasChanged
            )
        )
    }

    /**
     * associate builds an insertion-ordered map, so the selections come out in the same order as
     * the rows.
     */
    internal fun Map<Int, Int>.toSelections(): List<BookingPreferenceSelection> =
        map { (rowId, selectedIndex) ->
            BookingPreferenceSelection(rowId, selectedIndex)
        }
}
