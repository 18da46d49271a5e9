/*
 * Runs a send-money request flow. Loading is switched on when collection starts and off when it
 * ends. Upstream failures become one error message, and each emitted CommonData goes to
 * SendMoneyToFriendCollector. Every hook uses the caller's callback first and falls back to the
 * shared BaseViewModel state only when that callback is null. isBackgroundReq suppresses only that
 * fallback loading flag.
 */
package com.bridatix.menu.payment.presentation.senmoneytofriend

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import retrofit2.HttpException

class SendMoneyToFriendCollectFlow(
    private val collectFlow: Flow<CommonData<Any?>>,
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val model: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val onErrorDataTyped: (suspend (Any?) -> Unit)?,
    private val vm: SendMoneyToFriendVM
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val fl = this.collectFlow
            .onStart {
                onLoading?.invoke(true)
                    ?: run { if (!isBackgroundReq) model._loadingState.value = true }
            }
            .catch { error ->
                onLoading?.invoke(false)
                    ?: run { if (!isBackgroundReq) model._loadingState.value = false }

                // Exceptions go through mapToErrorConstantOrNull first. If that yields null, an
                // HttpException becomes "UNKNOWN_ERROR" and anything else keeps its own message.
                val errorMessage = (error as? Exception)?.let { model.mapToErrorConstantOrNull(it) }
                    ?: if (error is HttpException) "UNKNOWN_ERROR" else error.message

                onError?.invoke(errorMessage)
                    ?: run { model._errorState.value = errorMessage }
            }
            .onCompletion {
                onLoading?.invoke(false)
                    ?: run { if (!isBackgroundReq) model._loadingState.value = false }
            }

        fl.collect(
            SendMoneyToFriendCollector<Any?>(
                scope = scope,
                onErrorDataTyped = onErrorDataTyped,
                onError = onError,
                model = model,
                vm = vm
            )
        )
    }
}
