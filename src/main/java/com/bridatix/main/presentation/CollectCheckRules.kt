/*
 * Collects a rule-check flow and hands each emitted item to a CheckRulesCollector. Loading and
 * errors go to the optional callbacks when they are supplied. Otherwise they go to the model's
 * shared state, and background requests leave the loading flag alone.
 */
package com.bridatix.main.presentation

import androidx.lifecycle.viewModelScope
import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.type.BusinessType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import retrofit2.HttpException

internal suspend fun <T> MainVM.collectCheckRules(
    flow: Flow<CommonData<out T>>,
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundReq: Boolean,
    model: BaseViewModel,
    onError: ((String?) -> Unit)?,
    onErrorDataTyped: (suspend (T?) -> Unit)?,
    type: BusinessType
) {
    flow
        .onStart {
            // A supplied onLoading callback takes precedence, so the model's loading flag is
            // untouched even for foreground requests.
            when {
                onLoading != null -> onLoading.invoke(true)
                !isBackgroundReq -> model._loadingState.value = true
            }
        }
        .catch { e ->
            when {
                onLoading != null -> onLoading.invoke(false)
                !isBackgroundReq -> model._loadingState.value = false
            }
            // Prefers the model's mapped error constant. Failing that, an HttpException becomes
            // UNKNOWN_ERROR and anything else uses its message, which may be null.
            val mapped = (e as? Exception)?.let(model::mapToErrorConstantOrNull)
                ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message
            when {
                onError != null -> onError(mapped)
                else -> model._errorState.value = mapped
            }
        }
        .onCompletion {
            // Also runs after catch has handled a failure, so loading is switched off a second
            // time then.
            when {
                onLoading != null -> onLoading.invoke(false)
                !isBackgroundReq -> model._loadingState.value = false
            }
        }
        .collect(CheckRulesCollector(onErrorDataTyped, onError, model, this, type, viewModelScope))
}
