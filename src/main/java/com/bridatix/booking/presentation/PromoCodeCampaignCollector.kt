/*
 * Collects CommonData responses carrying green-wall campaign data. On success it stores every
 * campaign and publishes the one picked for the selected vehicle type and default payment method.
 * On failure it routes the message to the caller's callbacks or the base view model's error state,
 * and logs the backend error.
 */
package com.bridatix.booking.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.HomeGreenWallInfoModel
import com.bridatix.base.utils.Event
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class PromoCodeCampaignCollector<T>(
    private val scope: CoroutineScope,
    private val onErrorDataTyped: (suspend (T?) -> Unit)?,
    private val onError: ((String?) -> Unit)?,
    private val baseViewModel: BaseViewModel,
    private val tripConfirmVM: TripConfirmVM,
    private val selectedVehicleTypeId: Int?
) : FlowCollector<CommonData<out T>> {
    override suspend fun emit(value: CommonData<out T>) {
        try {
            if (value.isSuccess == true) {
                value.data?.let {
                    // A payload of any other type throws ClassCastException here, which the catch
                    // below turns into an error message.
                    val model = it as HomeGreenWallInfoModel
                    // Tüm promosyonları sakla (araç tipine göre filtreleme için)
                    tripConfirmVM._greenWallCampaigns.value = model.campaigns
                    // Seçili araç tipi ve ödeme yöntemine göre promosyonu filtrele
                    val filteredCampaign = tripConfirmVM.pickGreenWallCampaignForVehicle(
                        model.campaigns,
                        selectedVehicleTypeId,
                        tripConfirmVM.getDefaultPaymentMethod.value?.paymentType
                    )
                    tripConfirmVM._promoCodeCampaign.value = Event(filteredCampaign)
                } ?: run {
                    // A successful response with no data still counts as an error and shows a
                    // fixed message.
                    baseViewModel._errorState.value = "Bir hata oluştu"
                }
            } else {
                onErrorDataTyped?.invoke(value.data)
                // The typed callback runs first. The message then goes to onError when one is
                // given, otherwise straight into the error state, since invoke returns Unit and
                // the elvis branch fires only for a null callback.
                onError?.invoke(value.message) ?: run { baseViewModel._errorState.value = value.message }

                baseViewModel.logBackendError(value.message, value.ep)
            }
        } catch (e: Exception) {
            onError?.invoke(e.message) ?: run { baseViewModel._errorState.value = e.message }
        }
    }
}
