/*
 * Runs the signing flow with loading and error reporting around it, then collects it with
 * SignAgreementsCollector. Loading goes to the onLoading callback when one is given. Without a
 * callback it goes to the model's loading state, but only for a request explicitly marked as not
 * background, and a null flag reports neither.
 */
package com.bridatix.main.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class SignAgreementsLaunch(
    private val flow: Flow<BaseResponse>,
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundRequest: Boolean?,
    private val model: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val vm: MainVM
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val flowWithStart = flow.onStart {
            if (onLoading != null) onLoading.invoke(true)
            else if (isBackgroundRequest != null && isBackgroundRequest == false) {
                model._loadingState.emit(true)
            }
        }

        // catch sees only failures from the source and from onStart. If there is no callback and
        // the request is not a foreground one, the error ends the flow without being reported.
        val flowWithCatch = flowWithStart.catch { e ->
            if (onLoading != null) {
                onLoading.invoke(false)
                onError?.invoke(e.message) ?: run { model._errorState.value = e.message }
            } else if (isBackgroundRequest != null && isBackgroundRequest == false) {
                model._loadingState.value = false
                onError?.invoke(e.message) ?: run { model._errorState.value = e.message }
            }
        }

        // This runs after catch, so on an error loading is cleared a second time. It also runs on
        // cancellation.
        val flowWithCompletion = flowWithCatch.onCompletion {
            onLoading?.invoke(false) ?: run {
                if (isBackgroundRequest == false) {
                    model._loadingState.value = false
                }
            }
        }
        val collector = SignAgreementsCollector(model, onError, scope, vm)
        flowWithCompletion.collect(collector)
    }
}
