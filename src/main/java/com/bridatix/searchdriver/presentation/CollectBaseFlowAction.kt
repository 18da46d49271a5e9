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
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import retrofit2.HttpException

/**
 * The collect block of [SearchDriverVM.getCampaignsWithDetails]: turns the campaign list into
 * adapter rows with their language-specific details and publishes them.
 */
class CollectBaseFlowAction(
    private val baseViewModel: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val searchViewModel: SearchDriverVM
) {
    suspend operator fun invoke(value: CampaignListResponse) {
        // collectBaseFlow's catch sees only failures from the source and onStart; exceptions
        // thrown here go to the try below.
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
                    // campaigns, combine emits nothing, so the campaign list is cleared
                    // directly instead. The combined flow runs in viewModelScope, apart from
                    // this collection.
                    emit(
                        CampaignAdapterModel(
                            id = campaign.campaignId.toString(),
                            title = selectedLanguageDetail?.title
                                ?: "",
                            description = selectedLanguageDetail?.detail
                                ?: "",
                            imageUrl = selectedLanguageDetail?.image,
                            startDate = campaign.startTime,
                            endDate = campaign.endTime,
                            type = CampaignSource.MARTI,
                            monthlyRemainingDays = campaign.monthlyRemainingDays,
                            yearlyRemainingDays = campaign.yearlyRemainingDays,
                            discountType = campaign.discountType,
                            discountValue = campaign.discountValue
                        )
                    )
                }
            }

            // Combine all campaign flows and update the campaign list
            if (campaignFlows.isEmpty()) searchViewModel._campaignListFlow.value = emptyList()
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
                    onError?.invoke(e.message) ?: run {
                        baseViewModel._errorState.value = e.message
                    }
                }
            }
        }
    }
}
