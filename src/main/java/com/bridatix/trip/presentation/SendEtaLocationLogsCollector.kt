package com.bridatix.trip.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.StatusModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * ETA/konum log gönderiminin sonuç collector'ı.
 *
 * Başarılı yanıtta veri `etaLocationLogsFlow`'a yazılır (veri yoksa genel hata
 * gösterilir). Başarısız yanıtta önce `onErrorDataTyped` çağrılır, sonra mesaj
 * hata olarak bildirilir ve backend hatası loglanır.
 */
class SendEtaLocationLogsCollector<T>(
    private val scope: CoroutineScope,
    private val onErrorDataTyped: (suspend (T?) -> Unit)?,
    private val onError: ((errorMessage: String?) -> Unit)?,
    private val model: BaseViewModel,
    private val vm: TripVM,
) : FlowCollector<CommonData<T>> {
    override suspend fun emit(value: CommonData<T>) {
        try {
            // A null isSuccess counts as failure.
            if (value.isSuccess == true) {
                // The cast throws for non-StatusModel data; that is caught below and reported as
                // an error.
                value.data?.let { vm._etaLocationLogsFlow.value = it as StatusModel }
                    ?: run { model._errorState.value = "Bir hata oluştu" }
                // Success ends here, so the second block handles only failed responses.
                return
            } else {
                onErrorDataTyped?.invoke(value.data)
            }
        } catch (e: Exception) {
            // The elvis branch runs only when onError is null, since invoke returns Unit.
            onError?.invoke(e.message) ?: run { model._errorState.value = e.message }
            return
        }

        try {
            // Başarısız yanıt: mesajı bildir ve backend hatasını logla.
            onError?.invoke(value.message) ?: run {
                model._errorState.value = value.message
            }
            // Logged whether or not onError is set.
            model.logBackendError(value.message, value.ep)
        } catch (e: Exception) {
            onError?.invoke(e.message) ?: run { model._errorState.value = e.message }
        }
    }
}
