/*
 * Runs a default-card flow through start, catch and completion handlers and collects it with
 * DefaultPaymentDetailCollector. The catch step only sees exceptions from baseFlow and onStart,
 * because the collector handles its own. Since onCompletion sits after catch, an error that catch
 * has handled reaches onCompletion as a null cause.
 */
package com.bridatix.reservation

import com.bridatix.base.basepackage.domain.entitiy.response.DefaultCardResponse

import com.bridatix.base.base.viewmodel.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal class DefaultPaymentDetailLoader(
    private val baseFlow: Flow<DefaultCardResponse?>,
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundRequest: Boolean?,
    private val model: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val reservationVm: ReservationStartVM
){
    /**
     * Suspends until the flow completes. The scope is only handed on to the collector.
     */
    suspend fun load(  scope: CoroutineScope){
        baseFlow
            .onStart { DefaultPaymentDetailOnStart(onLoading, isBackgroundRequest, model).invoke(this) }
            .catch { DefaultPaymentDetailCatch(onLoading, model, onError, isBackgroundRequest).invoke(this, it) }
            .onCompletion { DefaultPaymentDetailOnCompletion(onLoading, isBackgroundRequest, model).invoke(this, it) }
            .collect(DefaultPaymentDetailCollector<DefaultCardResponse?>(model, onError,scope,reservationVm))
    }
}
