/*
 * Collects the campaign flow with lifecycle hooks around it, and MainPageCampaignCollector handles
 * each item. The start hook runs before upstream emits. The catch hook sees exceptions from
 * upstream and from onStart, and the completion hook runs last. Exceptions thrown in the collector
 * are never seen by catch, which sits upstream of it.
 */
package com.bridatix.main.presentation

import com.bridatix.base.basepackage.domain.entitiy.model.HomeGreenWallInfoModel

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.main.domain.model.MainPageCampaignVariant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal suspend fun CoroutineScope.collectMainPageCampaignFlow(
    flow: Flow<CommonData<out HomeGreenWallInfoModel>>,
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundReq: Boolean,
    model: BaseViewModel,
    onError: ((String?) -> Unit)?,
    onErrorDataTyped: (suspend (HomeGreenWallInfoModel?) -> Unit)?,
    vm: MainVM,
    variant: MainPageCampaignVariant,
) {
    // Order matters: because catch comes before onCompletion, an upstream failure that catch
    // handles completes normally, so the completion hook receives a null cause.
    flow
        .onStart {
            FetchMainPageCampaignStart(onLoading, isBackgroundReq, model).invoke(this)
        }
        .catch { e ->
            FetchMainPageCampaignError(onLoading, model, onError, isBackgroundReq).invoke(this, e)
        }
        .onCompletion { e ->
            FetchMainPageCampaignCompletion(onLoading, isBackgroundReq, model).invoke(this, e)
        }
        .collect(
            MainPageCampaignCollector(
                scope = this,
                onErrorDataTyped = onErrorDataTyped,
                onError = onError,
                baseViewModel = model,
                vm = vm,
                variant = variant,
            )
        )
}
