/*
 * Receives each address response and publishes its list to the view model's force-touch flow.
 * Before that, it reports a backend error when the response says it failed. Its own try block
 * turns any exception from that work into a short error text. It routes that text either to the
 * shared error state or to the caller's callback.
 */
package com.bridatix.main.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import com.bridatix.base.basepackage.domain.entitiy.model.MyAddressesModel
import com.bridatix.base.basepackage.domain.entitiy.response.MyAddressesResponse
import java.io.EOFException
import java.net.ProtocolException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

internal class ForceTouchCollector(
    private val model: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val scope: CoroutineScope,
    private val vm: MainVM
) : FlowCollector<MyAddressesResponse> {
    override suspend fun emit(value: MyAddressesResponse) {
        // This block is the only handler for failures raised while emitting, since the upstream
        // catch operator never sees downstream exceptions.
        try {
            // Report a backend error when the response is marked as unsuccessful
            (value as? BaseResponse)?.let { response ->
                if (response.isSuccess == false) {
                    // A failed response with no message is still reported, using the fixed text.
                    val msg = response.message ?: "UNKNOWN_ERROR"
                    model.logBackendError(msg, response.ep)
                    onError?.invoke(msg)
                }
            }

            // A failed response is not skipped: the list is still emitted, and it is empty when
            // data or result is null.
            val uiList: List<MyAddressesModel> =
                value.data?.result ?: emptyList()
            vm._forceTouchAddressesFlow.emit(uiList)

        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine stops normally instead of being shown as
            // an error.
            throw e
        } catch (e: Exception) {
            // Known network types map to fixed texts, and every HTTP status gives "UNKNOWN_ERROR",
            // for example a 404. Any other exception yields its own message, which may be null.
            val finalError = when (e) {
                is TimeoutException -> "TIME_OUT"
                is ProtocolException -> "TRY_AGAIN"
                is EOFException -> "ERROR_EOFE"
                is HttpException -> when (e.code()) {
                    502 -> "UNKNOWN_ERROR"
                    in 500..599 -> "UNKNOWN_ERROR"
                    in 400..499 -> "UNKNOWN_ERROR"
                    else -> "UNKNOWN_ERROR"
                }
                else -> e.message
            }
            // Known network errors always go to the error state; others prefer the callback
            if (e is TimeoutException || e is ProtocolException || e is EOFException ||
                e is HttpException || onError == null) {
                model._errorState.value = finalError
            } else {
                onError.invoke(finalError)
            }
        }
    }
}
