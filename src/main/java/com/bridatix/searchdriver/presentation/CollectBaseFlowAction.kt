package com.bridatix.searchdriver.presentation

import androidx.lifecycle.viewModelScope
import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import com.bridatix.base.basepackage.domain.entitiy.model.getLanguageSpecificDetail
import com.bridatix.base.basepackage.domain.entitiy.response.CampaignListResponse
import com.bridatix.base.basepackage.domain.entitiy.type.CampaignSource
import com.bridatix.menu.campaign.domain.CampaignAdapterModel
import java.io.EOFException
import java.net.ProtocolException
import java.util.Locale
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import retrofit2.HttpException

class CollectBaseFlowAction(
    private val source: Flow<Any?>,
    private val onLoading: ((Any?) -> Unit)?,
    private val isBackgroundRequest: Boolean?,
    private val baseViewModel: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val searchViewModel: SearchDriverVM
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The catch operator sees only failures from source and onStart; exceptions thrown inside
        // the collect block go to the try below.
        this.source
            .onStart(collectBaseFlowOnStart(onLoading, isBackgroundRequest, baseViewModel))
            .catch(collectBaseFlowOnError(onLoading, baseViewModel, onError, isBackgroundRequest))
            .onCompletion(collectBaseFlowOnCompletion(onLoading, isBackgroundRequest, baseViewModel))
            .collect { value ->
                try {
                    // A backend failure is logged and reported, but the same value still goes on
                    // to the campaign steps below.
                    if (value is BaseResponse && value.isSuccess == false) {

                        // Backend error handling
                        val message = value.message ?: "UNKNOWN_ERROR"
                        baseViewModel.logBackendError(message, value.ep)
                        onError?.invoke(message)
                    }

                    // Keep only campaigns that have a detail file
                    val activeCampaigns = (value as CampaignListResponse).data.orEmpty()
                        .filter { !it.detailFilePath.isNullOrBlank() }


                    // The language is read once per value and shared by all campaign fetches.
                    // Without a stored preference, the device language code is used, e.g. "en".
                    val selectedLanguage =
                        searchViewModel.preferencesManager.getLanguage() ?: Locale.getDefault().language

                    // Fetch detail files for each campaign as separate flows
                    val campaignFlows = activeCampaigns.map { campaign ->
                        flow {
                            // Fetch detail file for this campaign
                            val riderCampaignDetailList = try {
                                // Only the file name part of the path is passed, e.g.
                                // "a/b/detail.json" becomes "detail.json". Only the first emission
                                // is used, and a flow that ends empty gives an empty list.
                                searchViewModel.getRiderCampaignDetailUseCase(
                                    campaign.detailFilePath!!.substringAfterLast("/")
                                ).firstOrNull() ?: emptyList()
                            } catch (e: Exception) {
                                // If the detail file fetch fails, continue with an empty detail list
                                e.printStackTrace()
                                // A failed fetch still yields an empty list, so this campaign
                                // still emits. combine waits for every flow, and one that never
                                // emitted would hold back the whole list.
                                emptyList()
                            }

                            // Get language-specific detail
                            val selectedLanguageDetail =
                                riderCampaignDetailList
                                    .getLanguageSpecificDetail(selectedLanguage)

                            // Each campaign flow emits exactly once, so combine sends one list, in
                            // activeCampaigns order, once every fetch has finished. With no
                            // campaigns, combine emits nothing and the campaign list keeps its
                            // previous value. The combined flow runs in viewModelScope, not in the
                            // given scope.
                            emit(
                                CampaignAdapterModel(
                                    id = campaign.campaignId.toString(),
                                    title = selectedLanguageDetail.title
                                        ?: "",
                                    description = selectedLanguageDetail.detail
                                        ?: "",
                                    image = selectedLanguageDetail.image,
                                    startTime = campaign.startTime,
                                    endTime = campaign.endTime,
                                    source = CampaignSource.MARTI,
                                    monthlyRemainingDays = campaign.monthlyRemainingDays,
                                    yearlyRemainingDays = campaign.yearlyRemainingDays,
                                    type = campaign.discountType,
                                    discount = campaign.discountValue
                                )
                            )
                        }
                    }

                    // Combine all campaign flows and update the campaign list
                    combine(campaignFlows) { it.toList() }
                        .onEach { campaigns ->
                            searchViewModel._campaignListFlow.value = campaigns
                        }
                        .launchIn(searchViewModel.viewModelScope)
                } catch (e: Exception) {
                    when (e) {
                        is TimeoutException -> {
                            baseViewModel._errorState.value = "TIME_OUT"
                        }

                        is ProtocolException -> {
                            baseViewModel._errorState.value = "TRY_AGAIN"
                        }

                        is EOFException -> {
                            baseViewModel._errorState.value = "ERROR_EOFE"
                        }

                        is HttpException -> {
                            // Every status code, 502 included, ends up as "UNKNOWN_ERROR".
                            when (e.code()) {
                                502 -> {
                                    baseViewModel._errorState.value = "UNKNOWN_ERROR"
                                }

                                in 500..599 -> {
                                    // Handle server errors (500..599)
                                    baseViewModel._errorState.value = "UNKNOWN_ERROR"
                                }

                                in 400..499 -> {
                                    baseViewModel._errorState.value = "UNKNOWN_ERROR"
                                }

                                else -> {
                                    baseViewModel._errorState.value = "UNKNOWN_ERROR"
                                }
                            }
                        }


                        else -> {
                            // onError returns Unit, so the error state is set only when onError is
                            // null. e.message may itself be null.
                            onError?.invoke(e.message) ?: scope.run {
                                baseViewModel._errorState.value = e.message
                            }
                        }
                    }
                }
            }
    }
}
