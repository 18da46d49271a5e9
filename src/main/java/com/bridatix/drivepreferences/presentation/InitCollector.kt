/*
 * Stores the loaded preference rows on the bottom-sheet view model. It also records each row's
 * starting selectedIndex, keyed by id, in originalSelections. A BaseResponse marked unsuccessful
 * is logged and reported first. Exceptions raised while storing are converted to error constants
 * on the model; unrecognised ones go to onError when it is present.
 */
package com.bridatix.drivepreferences.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import com.bridatix.drivepreferences.domain.entity.BookingPreferenceRow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException
import java.io.EOFException
import java.net.ProtocolException
import java.util.concurrent.TimeoutException

class InitCollector<T>(
    private val model: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val scope: CoroutineScope,
    private val vm: DrivePreferencesBottomSheetVM
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        try {

            if (value is BaseResponse)
                // Only an explicit false is treated as a failure. The message falls back to
                // UNKNOWN_ERROR and is then logged with value.ep and passed to the optional
                // callback.
                if (value.isSuccess == false) {
                    val msg = value.message ?: "UNKNOWN_ERROR"
                    model.logBackendError(msg, value.ep)
                    onError?.invoke(msg)
                }

            // Because of type erasure, the cast checks only that the value is a List. A non-List
            // value throws ClassCastException, which the generic branch below catches.
            vm._rows.value = value as List<BookingPreferenceRow>
            // associate keeps the last entry for a duplicate id. For example, rows (id 1, index 0)
            // and (id 2, index 3) give {1=0, 2=3}, and an empty list gives an empty map.
            vm.originalSelections = value.size.let { value.associate { it.id to it.selectedIndex } }
        } catch (e: Exception) {
            // Uses the same mapping as the confirm collector: TimeoutException gives TIME_OUT,
            // ProtocolException gives TRY_AGAIN, EOFException gives ERROR_EOFE, and every HTTP
            // code gives UNKNOWN_ERROR. All of these are written to the error state without
            // calling onError.
            when (e) {
                is TimeoutException -> {
                    model._errorState.value = "TIME_OUT"
                }

                is ProtocolException -> {
                    model._errorState.value = "TRY_AGAIN"
                }


                is EOFException -> {
                    model._errorState.value = "ERROR_EOFE"
                }

                is HttpException -> {
                    when (e.code()) {
                        502 -> {
                            model._errorState.value = "UNKNOWN_ERROR"
                        }

                        in 500..599 -> {
                            model._errorState.value = "UNKNOWN_ERROR"
                        }

                        in 400..499 -> {
                            model._errorState.value = "UNKNOWN_ERROR"
                        }

                        else -> {
                            model._errorState.value = "UNKNOWN_ERROR"
                        }
                    }
                }

                else -> {
                    // Anything else, such as a failed cast, passes its message to onError if it is
                    // present, and otherwise to the error state.
                    if (onError != null) {
                        onError.invoke(e.message)
                    } else {
                        model._errorState.value = e.message
                    }

                }
            }
        }
    }
}
