/*
 * Receives each default-card response and stores its data and card id in RideStartedVM. Any
 * failure it throws is turned into an error key on the view model or onError.
 */
package com.bridatix.rider.startride

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import com.bridatix.base.basepackage.domain.entitiy.response.DefaultCardResponse
import java.io.EOFException
import java.net.ProtocolException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

class DefaultPaymentDetailCollector(
    private val baseViewModel: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val launchScope: CoroutineScope,
    private val rideStartedVM: RideStartedVM
) : FlowCollector<BaseResponse> {

    override suspend fun emit(value: BaseResponse) {
        try {
            // A failed response is reported, but its card data is still published below
            if (value.isSuccess == false) {
                val errorKey = value.message ?: "UNKNOWN_ERROR"
                baseViewModel.logBackendError(errorKey, value.ep)
                onError?.invoke(errorKey)
            }

            // Any other BaseResponse subtype throws ClassCastException here. That exception lands
            // in the else branch below, where its message is reported.
            val defaultCardValue = value as DefaultCardResponse
            rideStartedVM._getDefaultPaymentDetail.value = defaultCardValue.data
            // Null data or a null id both store 0, so lastCardId is never null.
            rideStartedVM.lastCardId = defaultCardValue.data?.id ?: 0

        } catch (e: Exception) {
            when (e) {
                is TimeoutException -> {
                    baseViewModel._errorState.value = "TIME_OUT"
                }

                is ProtocolException -> {
                    baseViewModel._errorState.value =
                        "TRY_AGAIN"
                }

                is EOFException -> {
                    baseViewModel._errorState.value = "ERROR_EOFE"
                }

                is HttpException -> {
                    when (e.code()) {
                        // Every HTTP status maps to the same key. For example, 404 and 503 both
                        // set UNKNOWN_ERROR. 502 is matched first even though it also falls in
                        // 500..599.
                        502 -> baseViewModel._errorState.value =
                            "UNKNOWN_ERROR"

                        in 500..599 -> baseViewModel._errorState.value =
                            "UNKNOWN_ERROR"

                        in 400..499 -> baseViewModel._errorState.value =
                            "UNKNOWN_ERROR"

                        else -> baseViewModel._errorState.value =
                            "UNKNOWN_ERROR"
                    }
                }

                else -> {
                    // The view-model error state gets the message only when onError is null. When
                    // the callback exists, it alone receives the message.
                    onError?.invoke(e.message) ?: run {
                        baseViewModel._errorState.value = e.message
                    }
                }
            }
        }
    }
}
