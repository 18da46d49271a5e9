/*
 * Handles each CommonData result of a rules check: a success with data gets the collector's
 * BusinessType stamped onto its CheckRulesModel and is published as an Event through MainVM's
 * check-rules flow. A failure is routed to the caller's callbacks, or to BaseViewModel's error
 * state, and logged. Exceptions raised while handling a value go to onError when one is given,
 * otherwise to the error state.
 */
package com.bridatix.main.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.CheckRulesModel
import com.bridatix.base.basepackage.domain.entitiy.type.BusinessType
import com.bridatix.base.utils.Event
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class CheckRulesCollector<T>(
    private val onErrorDataTyped: (suspend (T?) -> Unit)?,
    private val onError: ((String?) -> Unit)?,
    private val model: BaseViewModel,
    private val vm: MainVM,
    private val type: BusinessType,
    private val scope: CoroutineScope
) : FlowCollector<CommonData<out T>> {
    override suspend fun emit(value: CommonData<out T>) {
        try {
            if (value.isSuccess == true) {
                val data = value.data
                if (data != null) {
                    // Data that is not a CheckRulesModel throws ClassCastException here, which the
                    // catch below sends to onError or the error state.
                    val rulesModel = data as CheckRulesModel
                    val updated = rulesModel.copy(businessType = type)
                    vm._checkRulesFlow.value = Event(updated)
                } else {
                    model._errorState.value = "Bir hata oluştu"
                }
            } else {
                if (onErrorDataTyped != null) {
                    onErrorDataTyped(value.data)
                }
                // onErrorDataTyped has already run with the raw data; onError replaces the default
                // error-state write rather than adding to it.
                if (onError != null) {
                    onError(value.message)
                } else {
                    model._errorState.value = value.message
                }
                model.logBackendError(value.message, value.ep)
            }
        } catch (e: Exception) {
            if (onError != null) {
                onError(e.message)
            } else {
                model._errorState.value = e.message
            }
        }
    }
}
