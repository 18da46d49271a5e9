/*
 * Applies campaign responses to the main screen. A successful item with data becomes the banner
 * for the given variant and marks the campaign as resolved. Missing data, a failed response or an
 * exception while handling either is reported to the caller's callback when present, or else to
 * the shared error state.
 */
package com.bridatix.main.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.HomeGreenWallInfoModel
import com.bridatix.main.domain.model.MainPageCampaignVariant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class MainPageCampaignCollector<T>(
    private val scope: CoroutineScope,
    private val onErrorDataTyped: (suspend (T?) -> Unit)?,
    private val onError: ((String?) -> Unit)?,
    private val baseViewModel: BaseViewModel,
    private val vm: MainVM,
    private val variant: MainPageCampaignVariant,
) : FlowCollector<CommonData<out T>> {

    override suspend fun emit(value: CommonData<out T>) {
        try {
            // isSuccess is nullable; a null value counts as failure and takes the error branch.
            if (value.isSuccess == true) {
                val data = value.data
                if (data != null) {
                    // The cast fails if T is not the campaign model; the resulting exception lands
                    // in the catch below, and its message is reported.
                    vm.updateMainPageCampaignBanner(vm.mainPageCampaignManager.resolveBanner(variant, data as HomeGreenWallInfoModel))
                    vm._mainPageCampaignResolved.value = true
                } else {
                    baseViewModel._errorState.value = "Bir hata oluştu"
                }
            } else {
                // Typed error data goes to the caller first, then the message is reported and logged
                onErrorDataTyped?.invoke(value.data)
                onError?.invoke(value.message) ?: run {
                    scope.run {
                        baseViewModel._errorState.value = value.message
                    }
                }
                // Logging happens only for failed responses and only after the callbacks, so an
                // exception thrown from onErrorDataTyped skips it.
                baseViewModel.logBackendError(value.message, value.ep)
            }
        } catch (e: Exception) {
            onError?.invoke(e.message) ?: run {
                scope.run {
                    baseViewModel._errorState.value = e.message
                }
            }
        }
    }
}
