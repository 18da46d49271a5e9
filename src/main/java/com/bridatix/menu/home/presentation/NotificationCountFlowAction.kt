/*
 * Collects a flow of wrapped integer responses and stores a successful value as the menu view
 * model's notification count, reporting loading and errors along the way. Loading is switched on
 * at start and switched off both in the catch step and on completion. Each optional callback, when
 * passed, takes the place of the matching shared view model state. The shared loading flag is
 * changed only for requests that are not background ones. Unsuccessful responses pass their data
 * to the typed error callback, report their message and are logged with their endpoint.
 */
package com.bridatix.menu.home.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import retrofit2.HttpException

class NotificationCountFlowAction(
    private val flow: Flow<CommonData<Int>>,
    private val onLoading: ((isLoading: Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val viewModel: BaseViewModel,
    private val onError: ((resMessage: String?) -> Unit)?,
    private val onErrorDataTyped: (suspend (Int?) -> Unit)?,
    private val menuVm: MenuVM,

    ) {
    suspend operator fun invoke(scope: CoroutineScope) {
        flow
            .onStart {
                // A given callback returns Unit, not null, so the run block runs only when no
                // callback was passed.
                onLoading?.invoke(true) ?: run {
                    if (!isBackgroundReq) viewModel._loadingState.value = true
                }
            }.catch { e ->
                onLoading?.invoke(false) ?: run {
                    if (!isBackgroundReq) viewModel._loadingState.value = false
                }

                // Only Exceptions get the view model's mapped constant. An unmapped HttpException
                // falls back to the fixed UNKNOWN_ERROR text, and anything else to its raw
                // message, which may be null.
                val errorMessage = (e as? Exception)?.let { viewModel.mapToErrorConstantOrNull(it) }
                    ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message

                onError?.invoke(errorMessage) ?: run {
                    viewModel._errorState.value = errorMessage
                }

            }.onCompletion {
                onLoading?.invoke(false) ?: run {
                    if (!isBackgroundReq) viewModel._loadingState.value = false
                }
            }.collect(object : FlowCollector<CommonData<Int>> {
                override suspend fun emit(value: CommonData<Int>) {
                    try {
                        value.let { resData ->
                            if (resData.isSuccess == true) {
                                // A success flag with null data is still reported as an error, and
                                // the count keeps its old value.
                                resData.data?.let { dataModel ->
                                    menuVm._notificationCount.value = dataModel
                                } ?: kotlin.run {
                                    viewModel._errorState.value = "Bir hata oluştu"
                                }
                            } else {
                                // Both the typed callback and the message callback run for one
                                // failed response.
                                onErrorDataTyped?.invoke(resData.data)
                                onError?.invoke(resData.message) ?: run {
                                    viewModel._errorState.value = resData.message
                                }
                                viewModel.logBackendError(resData.message, resData.ep)
                            }
                        }
                    } catch (e: Exception) {
                        // An exception thrown while handling one value is reported here, so
                        // collection goes on with later values.
                        onError?.invoke(e.message) ?: run {
                            viewModel._errorState.value = e.message
                        }
                    }
                }
            })
    }
}
