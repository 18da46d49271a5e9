/*
 * Turns each add-favorite-driver response into a StatusModel on the view model and raises the
 * favourite flags on success. A BaseResponse with isSuccess == false is logged and passed to
 * onError. Unlike the review collector it does not return, so a status is still computed and
 * published for it. Exceptions thrown while handling a value map to fixed error strings on the
 * shared error state. Other exceptions go to onError when it is set.
 */
package com.bridatix.review.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import com.bridatix.base.basepackage.domain.entitiy.model.StatusModel
import com.bridatix.base.basepackage.domain.entitiy.response.StatusResponse
import java.io.EOFException
import java.net.ProtocolException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

@FlowPreview
class AddFavoriteDriverCollector(
    private val model: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val scope: CoroutineScope,
    private val vm: TripEndReviewVM,
) : FlowCollector<StatusResponse?> {
    @OptIn(InternalCoroutinesApi::class)
    override suspend fun emit(value: StatusResponse?) {
        try {
            when {
                value is BaseResponse && (value as BaseResponse).isSuccess == false -> {
                    val backendErrorMsg = (value as BaseResponse).message ?: "UNKNOWN_ERROR"
                    model.logBackendError(backendErrorMsg, (value as BaseResponse).ep)
                    // There is no return here, so control continues to the status computation
                    // below. When onError is null the failure is only logged.
                    onError?.invoke(backendErrorMsg)
                }

                else -> {

                }
            }
            // This shadows the parameter. A null value makes the cast throw, which ends in the
            // final else branch with the exception's message.
            val value = (value as StatusResponse)
            // Either flag being true is enough. For example, isSuccess null with data.status true
            // gives true, while isSuccess false with null data gives false.
            val status = when {
                value.isSuccess == true -> true
                value.data?.status == true -> true
                else -> false
            }
            // The response model is published for both outcomes, so observers also see a false
            // status.
            vm. _favoriteDriverResponse.value  =  StatusModel(status = status)
            // The two state flags are only ever set to true here. A false status leaves them at
            // whatever value they already held.
            if(status){
                vm._favoriteDriverState.value = true
                vm._alreadyFavoriteDriverState.value = true
            }
        } catch (e: Exception) {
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
                    // All status codes produce the same "UNKNOWN_ERROR". The ranges separate 502,
                    // other 5xx, 4xx and remaining codes without changing the result.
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
                    // Exceptions of any other type prefer the caller's callback and fall back to
                    // the shared error state.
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
