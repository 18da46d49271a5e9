/*
 * Wraps a campaign-list flow so that start, error and completion hooks surround its collection.
 * Each item goes to a CampaignsCollector built from both view models, the error callback and the
 * caller's scope.
 */
package com.bridatix.main.presentation

import com.bridatix.base.basepackage.domain.entitiy.response.CampaignListResponse

import com.bridatix.base.base.viewmodel.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

// Runs the campaigns flow with loading and error handling, then collects it into [CampaignsCollector].
internal class CampaignsBaseFlowCollection(
    private val baseFlow: Flow<CampaignListResponse>,
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundRequest: Boolean?,
    private val model: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val vm: MainVM,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // Order matters here. catch sits upstream of the collector, so it handles failures from
        // the source flow only. onCompletion sits after catch, so it also sees exceptions thrown
        // by the collector, and it gets null once catch has absorbed an upstream error.
        baseFlow
            .onStart { campaignsOnStart(onLoading, isBackgroundRequest, model) }
            .catch { e ->
                campaignsOnError(
                    e,
                    onLoading,
                    model,
                    onError,
                    isBackgroundRequest
                )
            }
            .onCompletion { e ->
                campaignsOnCompletion(e, onLoading, isBackgroundRequest, model)
            }
            .collect(CampaignsCollector<CampaignListResponse>(model, onError, scope, vm))
    }
}
