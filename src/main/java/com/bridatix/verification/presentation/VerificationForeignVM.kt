/*
 * Backs the foreign verification screen in three ways: it keeps the user's chosen gender in a
 * state flow, forwards analytics events to the tracking use case, and reads the stored first and
 * last name from preferences. The gender lives only in this view model and stays NOT_SELECTED
 * until setSelectedGender is called. The name getters block the calling thread until the
 * preference read finishes, so they return a value directly instead of suspending.
 */
package com.bridatix.verification.presentation

import androidx.lifecycle.viewModelScope

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.type.Gender
import com.bridatix.local.datastore.PreferencesManager
import com.bridatix.monitoring.domain.type.EventTarget
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import timber.log.Timber

class VerificationForeignVM @Inject constructor(
    private val preferencesManager: PreferencesManager,
    private val trackEventsUseCase: TrackEventsUseCase
) : BaseViewModel() {

    private val _selectedGender = MutableStateFlow(Gender.NOT_SELECTED)
    /**
     * Read-only view of the gender; StateFlow drops a value equal to the current one, so setting
     * the same gender twice does not notify collectors again.
     */
    val selectedGender: StateFlow<Gender> = _selectedGender.asStateFlow()

    /**
     * When targets is omitted, the event goes to Amplitude, Insider and Firebase; passing a list
     * replaces that set rather than adding to it.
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
        // The use case takes targets first, then the event name and properties, which differs from
        // this method's parameter order.
        trackEventsUseCase(targets, eventName, eventProperties)
    }


    fun setSelectedGender(gender: Gender) {
        _selectedGender.value = gender
    }

    // Reads the stored first name; a failed read is logged and leaves null.
    fun getUserFirstName(): String? {
        var firstName: String? = null
        // runBlocking waits for the suspending read on the current thread, including the main
        // thread, for as long as the read takes.
        runBlocking {
            try {
                firstName = preferencesManager.getUserFirstName()
            } catch (e: Exception) {
                // Only the exception message is logged, at debug level under the Error tag; the
                // stack trace is not kept.
                Timber.Forest.tag("Error").d("dataStoreProcess: ${e.message}")
            }
        }
        return firstName
    }

    // Reads the stored last name; a failed read is logged and leaves null.
    fun getUserLastName(): String? {
        var lastName: String? = null
        runBlocking {
            try {
                lastName = preferencesManager.getUserLastName()
            } catch (e: Exception) {
                Timber.Forest.tag("Error").d("dataStoreProcess: ${e.message}")
            }
        }
        return lastName
    }
}
