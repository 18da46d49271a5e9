/*
 * Runs a rental agreement request flow and sends each stage to a small handler class. Start turns
 * loading on, and upstream failures go to the error handler. Completion turns loading off, and
 * each emitted result goes to the collector, which stores success data on the view model. When the
 * loading and error callbacks are given, they replace writes to the shared view model state.
 */
package com.bridatix.rider_checklist.start

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.response.RentalAgreementModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class RiderChecklistVMGenerateRentalAgreementCollect(
    private val flow: Flow<CommonData<RentalAgreementModel>>,
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val model:BaseViewModel,
    private val onError:((String?) -> Unit)?,
    private val onErrorDataTyped: (suspend (RentalAgreementModel?) -> Unit)?,
    private val vm:RiderChecklistVM
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        flow
            .onStart {
                RiderChecklistVMGenerateRentalAgreementOnStart(onLoading,isBackgroundReq,model).invoke(this)
            }
            .catch {
                // Catch only sees exceptions from the flow and from onStart. Failures inside the
                // collector are handled there instead.
                RiderChecklistVMGenerateRentalAgreementOnError(onLoading,model,onError,isBackgroundReq).invoke(this,it)
            }
            .onCompletion {
                // This sits after catch, so it still runs once an upstream error is handled, and
                // clears loading a second time.
                RiderChecklistVMGenerateRentalAgreementOnCompletion(onLoading,isBackgroundReq,model).invoke(this,it)
            }
            .collect(
                RiderChecklistVMGenerateRentalAgreementCollector(
                    scope,
                    onErrorDataTyped,
                    onError,
                    model,
                    vm,
                )
            )
    }
}
