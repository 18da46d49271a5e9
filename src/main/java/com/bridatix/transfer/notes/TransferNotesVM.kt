/*
 * Saves a note on a transfer and reports the result as one-time events. save builds the edit
 * request, collects it on the main dispatcher within viewModelScope, and sets the inherited
 * loading state around the work. Success goes to saved, a failed response or thrown error goes to
 * saveError, and a success with no data goes to the inherited error state.
 */
package com.bridatix.transfer.notes

import androidx.lifecycle.viewModelScope
import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.request.TransferEditRequest
import com.bridatix.base.utils.Event
import com.bridatix.transfer.domain.usecase.TransferEditUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import retrofit2.HttpException

class TransferNotesVM @Inject constructor(
    private val transferEditUseCase: TransferEditUseCase
) : BaseViewModel() {

    /**
     * Starts as null and then holds the last saved note inside an Event.
     */
    private val _saved = MutableStateFlow<Event<String>?>(null)
    val saved: StateFlow<Event<String>?> = _saved.asStateFlow()

    private val _saveError = MutableStateFlow<Event<String>?>(null)
    val saveError: StateFlow<Event<String>?> = _saveError.asStateFlow()

    fun save(transferId: Int, note: String) {
        val flow = transferEditUseCase(transferId to TransferEditRequest(transferNotes = note))
        // Dispatchers.Main.immediate runs the work at once when the caller is already on the main
        // thread.
        viewModelScope.launch(Dispatchers.Main.immediate) {
            flow.onStart {
                _loadingState.value = true
            }.catch { e ->
                _loadingState.value = false
                // Prefer a mapped error constant; HTTP failures without one become a generic error
                val message = (e as? Exception)?.let { mapToErrorConstantOrNull(it) }
                    ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message
                _saveError.value = Event(message ?: "UNKNOWN_ERROR")
            }.onCompletion {
                // Runs on success, failure or cancellation, so the loading state is always reset.
                _loadingState.value = false
            }.collect { data ->
                try {
                    // Comparing with true sends a null isSuccess to the failure branch.
                    if (data.isSuccess == true) {
                        if (data.data != null) {
                            // Emits the note that was sent, not the server data.
                            _saved.value = Event(note)
                        } else {
                            // This case writes to errorState, not saveError, so observers of
                            // saveError never see it.
                            _errorState.value = "Bir hata olu\u015ftu"
                        }
                    } else {
                        _saveError.value = Event(data.message ?: "UNKNOWN_ERROR")
                        logBackendError(data.message, data.ep)
                    }
                } catch (e: Exception) {
                    _saveError.value = Event(e.message ?: "UNKNOWN_ERROR")
                }
            }
        }
    }
}
