/*
 * Turns each add-favourite emission into review sheet state. A failed BaseResponse is logged and
 * reported first, then the value is read as a StatusResponse to decide success. Exceptions raised
 * while doing this are mapped to error-state codes or passed to the caller's error callback.
 */
package com.bridatix.review.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import com.bridatix.base.basepackage.domain.entitiy.model.StatusModel
import com.bridatix.base.basepackage.domain.entitiy.response.StatusResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException
import java.io.EOFException
import java.net.ProtocolException
import java.util.concurrent.TimeoutException

internal class AddFavoriteDriverEmitter<T>(
    private val baseViewModel: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val reviewVM: ReviewBottomSheetVM,
    private val scope: CoroutineScope
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        try {
            if (value is BaseResponse) {
                // BaseResponse sarmalayıcısı başarısız geldiğinde logla
                if (value.isSuccess == false) {
                    // The backend message doubles as the error code, falling back to UNKNOWN_ERROR
                    // when it is null.
                    val errorCode = value.message ?: "UNKNOWN_ERROR"
                    baseViewModel.logBackendError(errorCode, value.ep)
                    onError?.invoke(errorCode)
                }
            }

            // StatusResponse bekliyoruz (isSuccess, data: StatusModel?)
            val response = value as StatusResponse
            // Either flag is enough for success. For example, isSuccess null with data.status true
            // gives true, while both null gives false. The cast just above throws for any
            // non-StatusResponse value, which ends in the catch's else branch.
            val success = when {
                response.isSuccess == true    -> true
                (response.data?.status == true) -> true
                else                            -> false
            }

            // _favoriteDriverResponse içine StatusModel(success) setle
            reviewVM._favoriteDriverResponse.value =
                StatusModel(status = success)

            // Başarılıysa favoriye ekleme sonrası state'i güncelle
            if (success) {
                // The favourite flags are only ever set to true here; a failed response leaves
                // their earlier values in place.
                reviewVM._favoriteDriverState.value = true
                reviewVM._alreadyFavoriteDriverState.value = true
            }

        } catch (e: Exception) {
            // In the else branch, run only executes when onError is null, since invoke returns
            // non-null Unit.
            when (e) {
                is TimeoutException       -> baseViewModel._errorState.value = "TIME_OUT"
                is ProtocolException      -> baseViewModel._errorState.value = "TRY_AGAIN"
                is EOFException           -> baseViewModel._errorState.value = "ERROR_EOFE"
                is HttpException          -> {
                    // Every status code, 502 included, ends as UNKNOWN_ERROR.
                    when (e.code()) {
                        502                 -> baseViewModel._errorState.value = "UNKNOWN_ERROR"
                        in 500..599         -> baseViewModel._errorState.value = "UNKNOWN_ERROR"
                        in 400..499         -> baseViewModel._errorState.value = "UNKNOWN_ERROR"
                        else                -> baseViewModel._errorState.value = "UNKNOWN_ERROR"
                    }
                }
                else                      -> onError?.invoke(e.message)
                    ?: run { baseViewModel._errorState.value = e.message }
            }
        }
    }
}
