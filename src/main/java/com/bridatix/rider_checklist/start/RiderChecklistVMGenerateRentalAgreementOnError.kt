/*
 * Turns an upstream failure of the rental agreement flow into a message for the user. It first
 * stops the loading indicator the same way the completion step does.
 */
package com.bridatix.rider_checklist.start

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.response.RentalAgreementModel

import kotlinx.coroutines.flow.FlowCollector

import retrofit2.HttpException

class RiderChecklistVMGenerateRentalAgreementOnError(
    private val onLoading: ((Boolean) -> Unit)?,
    private val model:BaseViewModel,
    private val onError:((String?) -> Unit)?,
    private val isBackgroundReq: Boolean
) {
    suspend operator fun invoke(
        collector: FlowCollector<CommonData<RentalAgreementModel>>,
        exception: Throwable
    ) {
        if (onLoading != null) {
            onLoading.invoke(false)
        } else if (!isBackgroundReq) {
            model._loadingState.value = false
        }

        // Only Exception subtypes are offered to the view model's mapping. Other throwables fall
        // straight to the fallback below.
        val mapped = (exception as? Exception)?.let { model.mapToErrorConstantOrNull(it) }
        // Without a mapped constant, an HTTP error becomes the fixed UNKNOWN_ERROR text. Anything
        // else keeps its own message, which may be null.
        val msg = mapped ?: if (exception is HttpException) {
            "UNKNOWN_ERROR"
        } else {
            exception.message
        }

        if (onError != null) {
            onError.invoke(msg)
        } else {
            model._errorState.value = msg
        }
    }
}
