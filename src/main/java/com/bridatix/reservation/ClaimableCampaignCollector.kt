/*
 * Collects claimable-campaign responses and publishes them into
 * reservationVm._claimableCampaignFlow, each campaign enriched with detail text in the user's
 * language. For each emitted value it first reports a backend failure, then reads the campaign
 * list and loads each campaign's detail file through the view model's use case. Cancellation is
 * always rethrown. Other exceptions become an error constant in baseViewModel._errorState, or the
 * raw message passed to onError.
 */
package com.bridatix.reservation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import com.bridatix.base.basepackage.domain.entitiy.model.RiderCampaignDetailModel
import com.bridatix.base.basepackage.domain.entitiy.model.getLanguageSpecificDetail
import com.bridatix.base.basepackage.domain.entitiy.response.ClaimableCampaignsResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.firstOrNull
import retrofit2.HttpException
import java.io.EOFException
import java.net.ProtocolException
import java.util.Locale
import java.util.concurrent.TimeoutException

class ClaimableCampaignCollector<T>(
    private val baseViewModel: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val scope: CoroutineScope,
    private val reservationVm: ReservationVM,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        try {

            // A failed response is logged and reported, but emit does not return here, so the cast
            // and publishing below still run.
            if (value is BaseResponse && value.isSuccess == false) {
                val errorMessage = value.message ?: "UNKNOWN_ERROR"
                baseViewModel.logBackendError(errorMessage, value.ep)
                onError?.invoke(errorMessage)
            }

            // If value is not a ClaimableCampaignsResponse, this cast throws ClassCastException,
            // which the outer else branch reports; null data publishes an empty list.
            val campaigns = (value as ClaimableCampaignsResponse).data.orEmpty()
            val resultList = campaigns.map { campaign ->
                if (campaign.detailFilePath.isNotBlank()) {
                    // Load the campaign detail file and apply the text for the user's language
                    val fileName = campaign.detailFilePath.substringAfterLast("/")
                    // firstOrNull reads only the first emission; any ordinary failure becomes
                    // null, so one bad detail file leaves that campaign without detail instead of
                    // dropping the whole list.
                    val detailFlow = try {
                        reservationVm.getRiderCampaignDetailUseCase(fileName).firstOrNull()
                    } catch (e: CancellationException) {
                        // Rethrown so that coroutine cancellation stops the collector instead of
                        // being treated as a missing detail.
                        throw e
                    } catch (_: Exception) {
                        null
                    }
                    // A null or non-list result gives an empty list, and the lookup then works on
                    // no entries.
                    val resolved = (detailFlow as? List<RiderCampaignDetailModel>).orEmpty()
                    // The stored language wins; the device locale's language code, such as "en",
                    // is used only when none is stored.
                    val lang = reservationVm.dataStore.getLanguage() ?: Locale.getDefault().language
                    val detail = resolved.getLanguageSpecificDetail(lang)

                    // When no detail is found, all four detail fields are set to null, replacing
                    // any earlier values in the campaign.
                    campaign.copy(
                        detailLang = detail?.lang,
                        detailImageUrl = detail?.image,
                        detailTitle = detail?.title,
                        detailDescription = detail?.detail,
                    )
                } else {
                    // Campaigns with a blank detail path are passed through unchanged, with no
                    // file lookup.
                    campaign
                }
            }

            // Assigned once, after every campaign is processed, so observers see the whole list at
            // once.
            reservationVm._claimableCampaignFlow.value = resultList
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            when (e) {
                is TimeoutException -> {
                    val errorConstant = "TIME_OUT"
                    baseViewModel._errorState.value = errorConstant
                }

                is ProtocolException -> {
                    val errorConstant = "TRY_AGAIN"
                    baseViewModel._errorState.value = errorConstant
                }

                is EOFException -> {
                    val errorConstant = "ERROR_EOFE"
                    baseViewModel._errorState.value = errorConstant
                }

                is HttpException -> {
                    val code = e.code()
                    // Every branch sets the same constant. The order matters only for matching:
                    // 502 is tested before the 500..599 range, and 404 falls to the 400..499
                    // branch.
                    when (code) {
                        502 -> {
                            val errorConstant = "UNKNOWN_ERROR"
                            baseViewModel._errorState.value = errorConstant
                        }

                        in 500..599 -> {
                            val errorConstant = "UNKNOWN_ERROR"
                            baseViewModel._errorState.value = errorConstant
                        }

                        in 400..499 -> {
                            val errorConstant = "UNKNOWN_ERROR"
                            baseViewModel._errorState.value = errorConstant
                        }

                        else -> {
                            val errorConstant = "UNKNOWN_ERROR"
                            baseViewModel._errorState.value = errorConstant
                        }
                    }
                }

                else -> {
                    // When onError is set, it gets the raw message and _errorState is left alone;
                    // otherwise the message goes to _errorState.
                    onError?.invoke(e.message) ?: run {
                        baseViewModel._errorState.value = e.message
                    }
                }
            }
        }
    }
}
