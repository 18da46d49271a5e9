/*
 * Handles each value from the claimable campaign flow. A failed BaseResponse is logged and
 * reported. A ClaimableCampaignsResponse has each campaign enriched with language-specific detail
 * fetched through tripConfirmVM's use case. The enriched list is published to the view model's
 * campaign flow. The pending vehicle campaign ref id and then the current promo code campaign are
 * resolved against that list and may emit navigation events. Exceptions are turned into error
 * constants on the base view model or passed to onError.
 */
package com.bridatix.booking.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import com.bridatix.base.basepackage.domain.entitiy.model.ClaimableCampaigns
import com.bridatix.base.basepackage.domain.entitiy.model.HomeGreenWallCampaignModel
import com.bridatix.base.basepackage.domain.entitiy.model.getLanguageSpecificDetail
import com.bridatix.base.basepackage.domain.entitiy.response.ClaimableCampaignsResponse
import java.io.EOFException
import java.net.ProtocolException
import java.util.Locale
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.firstOrNull
import retrofit2.HttpException

class ClaimableCampaignCollector(
    private val baseViewModel: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val scope: CoroutineScope,
    private val tripConfirmVM: TripConfirmVM
) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        try {
            // Handle failure (BaseResponse)
            if (value is BaseResponse && value.isSuccess == false) {
                // A failure with no message is still reported as UNKNOWN_ERROR; when onError is
                // null the failure only goes to logBackendError.
                val message = value.message ?: "UNKNOWN_ERROR"
                baseViewModel.logBackendError(message, value.ep)
                onError?.invoke(message)
                return
            }

            // Any other value, including a successful BaseResponse of another type, throws
            // ClassCastException here, and the outer catch hands it to onError or the error state.
            val resp = value as ClaimableCampaignsResponse
            val data = resp.data ?: emptyList()

            // Fetch the detail file of every campaign that has one
            val detailedList: List<ClaimableCampaigns> = data.map { item ->
                if (item.detailFilePath.isNotBlank()) {
                    // A failed detail fetch falls back to an empty detail list
                    val configs = try {
                        val fileName = item.detailFilePath.substringAfterLast("/")
                        // Only the first emission is taken; a flow that completes empty gives an
                        // empty list, just like a thrown fetch.
                        tripConfirmVM.getRiderCampaignDetailUseCase.invoke(fileName).firstOrNull() ?: emptyList()
                    } catch (e: Exception) {
                        emptyList()
                    }

                    // The stored language preference wins; the device locale language is used only
                    // when it is null.
                    val userLang = tripConfirmVM.preferencesManager.getLanguage()
                        ?: Locale.getDefault().language

                    val cfg = configs.getLanguageSpecificDetail(userLang)

                    // Keep only the language specific details
                    item.copy(
                        detailLang = cfg?.lang,
                        detailImageUrl = cfg?.image,
                        detailTitle = cfg?.title,
                        detailDescription = cfg?.detail
                    )
                } else {
                    item
                }
            }

            // Update flow with fully mapped list
            tripConfirmVM._claimableCampaignFlow.value = detailedList

            // Navigate to a pending vehicle campaign, then clear it
            val pendingRefId = tripConfirmVM.pendingVehicleCampaignRefId
            if (pendingRefId != null) {
                val vehicleArgs = tripConfirmVM.buildMidasArgsIfAvailable(pendingRefId, detailedList)
                if (vehicleArgs != null) {
                    tripConfirmVM._navigateToCampaign.emit(vehicleArgs)
                }
                // The pending id is cleared even when no args were built, so it is tried against
                // only one list.
                tripConfirmVM.pendingVehicleCampaignRefId = null
            }

            // Navigate to the promo code campaign if it has a ref id
            val status =
                tripConfirmVM._promoCodeCampaign.value?.peekContent() as HomeGreenWallCampaignModel?
            val refId = status?.refId

            // Unlike the pending id, the promo code campaign is read here without being cleared.
            if (refId != null) {
                val args =
                    tripConfirmVM.buildMidasArgsIfAvailable(status, detailedList) // We use HomeGreenWallCampaignModel's refId

                if (args != null) {
                    // Navigate

                    tripConfirmVM._navigateToCampaign.emit(args)
                }
            }

        } catch (e: Exception) {
            // Timeout, protocol, EOF and HTTP exceptions always go to the shared error state, even
            // when onError is set; only other exceptions reach onError first.
            when (e) {
                is TimeoutException -> baseViewModel._errorState.value = "TIME_OUT"
                is ProtocolException -> baseViewModel._errorState.value = "TRY_AGAIN"
                is EOFException -> baseViewModel._errorState.value = "ERROR_EOFE"
                is HttpException -> {
                    // Every status code branch yields the same UNKNOWN_ERROR constant.
                    when (e.code()) {
                        502 -> baseViewModel._errorState.value = "UNKNOWN_ERROR"
                        in 500..599 -> baseViewModel._errorState.value = "UNKNOWN_ERROR"
                        in 400..499 -> baseViewModel._errorState.value = "UNKNOWN_ERROR"
                        else -> baseViewModel._errorState.value = "UNKNOWN_ERROR"
                    }
                }

                else -> onError?.invoke(e.message)
                    ?: run { baseViewModel._errorState.value = e.message }
            }
        }
    }
}
