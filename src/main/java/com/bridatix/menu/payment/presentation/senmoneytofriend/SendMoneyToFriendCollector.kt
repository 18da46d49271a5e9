/*
 * Handles each CommonData from the send-money flow. A successful response with data is stored in
 * vm._sendMoneyToFriend, and a successful one without data sets a fixed error text. A failed one
 * feeds onErrorDataTyped, the message route and backend logging. Messages go to onError when it is
 * given, otherwise to model._errorState.
 */
package com.bridatix.menu.payment.presentation.senmoneytofriend

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.StatusModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class SendMoneyToFriendCollector<T>(
    private val scope: CoroutineScope,
    private val onErrorDataTyped: (suspend (Any?) -> Unit)?,
    private val onError: ((String?) -> Unit)?,
    private val model: BaseViewModel,
    private val vm: SendMoneyToFriendVM
) : FlowCollector<CommonData<T>> {

    override suspend fun emit(value: CommonData<T>) {
        try {
            // A null isSuccess counts as failure.
            if (value.isSuccess == true) {
                value.data?.let {
                    // Data of another type throws ClassCastException here, and the catch below
                    // routes it as an error message.
                    vm._sendMoneyToFriend.value = it as StatusModel

                } ?: run {
                    model._errorState.value = "Bir hata oluştu"
                }
            } else {
                onErrorDataTyped?.invoke(value.data)
                if (onError != null) {
                    (onError as (String?) -> Unit).invoke(value.message)
                } else {
                    model._errorState.value = value.message
                }
                model.logBackendError(value.message, value.ep)
            }
        } catch (e: Exception) {
            if (onError != null) {
                (onError as (String?) -> Unit).invoke(e.message)
            } else {
                model._errorState.value = e.message
            }
        }
    }
}
