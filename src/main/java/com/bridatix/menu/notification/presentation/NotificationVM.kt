/*
 * Loads the notification list and marks single notifications as read. Each action gets a flow from
 * its use case and collects it on the main dispatcher. Both paths drive the same loading and error
 * states: loading is set true when collection starts and false on completion or failure. Upstream
 * failures become an error string, and responses flagged unsuccessful are logged with their
 * message. Only the fetch path publishes data, into the notifications flow.
 */
package com.bridatix.menu.notification.presentation

import androidx.lifecycle.viewModelScope
import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import com.bridatix.base.basepackage.domain.entitiy.model.NotificationModel
import com.bridatix.base.basepackage.domain.entitiy.request.NotificationReadRequest
import com.bridatix.menu.notification.domain.usecase.GetNotificationsUseCase
import com.bridatix.menu.notification.domain.usecase.ReadNotificationUseCase
import java.io.EOFException
import java.net.ProtocolException
import java.util.concurrent.TimeoutException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import retrofit2.HttpException

class NotificationVM @Inject constructor(
    private val getNotificationsUseCase: GetNotificationsUseCase,
    private val readNotificationUseCase: ReadNotificationUseCase
) : BaseViewModel() {

    /**
     * Starts empty, so observers see an empty list before the first fetch; afterwards it holds the
     * last list received.
     */
    private val _notifications = MutableStateFlow<List<NotificationModel>>(emptyList())
    val notifications: StateFlow<List<NotificationModel>> get() = _notifications

    fun fetchNotifications() {
        viewModelScope.launch {
            // The use case is invoked in the outer coroutine to obtain the flow. Collection runs
            // in a second coroutine on Dispatchers.Main.immediate, so state updates happen on the
            // main thread, without a dispatch when already there.
            val flow = getNotificationsUseCase.invoke(Unit)
            viewModelScope.launch(Dispatchers.Main.immediate) {
                flow
                    .onStart { _loadingState.value = true }
                    .catch { e ->
                        _loadingState.value = false
                        // A failure the mapper recognises gives its constant. Otherwise an
                        // HttpException yields "UNKNOWN_ERROR", and any other throwable yields its
                        // message, which may be null.
                        val error = (e as? Exception)?.let { mapToErrorConstantOrNull(it) }
                            ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message
                        _errorState.value = error
                    }
                    .onCompletion { _loadingState.value = false }
                    .collect { response ->
                        try {
                            // Comparing with false excludes a null flag, so only an explicit false
                            // is logged; the data below is still applied either way.
                            if (response is BaseResponse && response.isSuccess == false) {
                                val message = response.message ?: "UNKNOWN_ERROR"
                                logBackendError(message, response.ep)
                            }
                            // Null data leaves the current list unchanged rather than clearing it.
                            response.data?.let {
                                _notifications.value = it
                            }
                        } catch (e: Exception) {
                            // Exceptions thrown inside the collect block are not seen by the
                            // upstream catch operator, so they are mapped here instead.
                            handleCollectError(e)
                        }
                    }
            }
        }
    }

    fun readNotification(notificationId: Int) {
        viewModelScope.launch {
            // Same pipeline as the fetch, but no data is published; the response only affects the
            // loading and error states and the backend log.
            val flow = readNotificationUseCase.invoke(NotificationReadRequest(notificationId))
            viewModelScope.launch(Dispatchers.Main.immediate) {
                flow
                    .onStart { _loadingState.value = true }
                    .catch { e ->
                        _loadingState.value = false
                        val error = (e as? Exception)?.let { mapToErrorConstantOrNull(it) }
                            ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message
                        _errorState.value = error
                    }
                    .onCompletion { _loadingState.value = false }
                    .collect { response ->
                        try {
                            if (response is BaseResponse && response.isSuccess == false) {
                                val message = response.message ?: "UNKNOWN_ERROR"
                                logBackendError(message, response.ep)
                            }
                        } catch (e: Exception) {
                            handleCollectError(e)
                        }
                    }
            }
        }
    }

    // Maps a failure thrown while handling an emitted response to an error state
    private fun handleCollectError(e: Exception) {
        // Branches are tested in order, and any other exception sets its own message, which may be
        // null.
        when (e) {
            is TimeoutException -> _errorState.value = "TIME_OUT"
            is ProtocolException -> _errorState.value = "TRY_AGAIN"
            is EOFException -> _errorState.value = "ERROR_EOFE"
            is HttpException -> when (e.code()) {
                502 -> _errorState.value = "UNKNOWN_ERROR"
                in 500..599 -> _errorState.value = "UNKNOWN_ERROR"
                in 400..499 -> _errorState.value = "UNKNOWN_ERROR"
                else -> _errorState.value = "UNKNOWN_ERROR"
            }
            else -> _errorState.value = e.message
        }
    }

}
