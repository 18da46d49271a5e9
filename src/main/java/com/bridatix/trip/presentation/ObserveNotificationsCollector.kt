package com.bridatix.trip.presentation

import com.bridatix.base.basepackage.domain.entitiy.model.TripInfoModel
import com.bridatix.base.utils.Event
import com.bridatix.network.socket.domain.entity.Outgoing
import com.bridatix.notification.NotificationPayload
import com.bridatix.notification.getTypeFromNestedData
import kotlinx.coroutines.flow.FlowCollector

/**
 * ObserveNotifications collector'ı.
 *
 * 1. **Tip 102** → `getTripInfo()` çağrılır.
 * 2. **Tip 5000** → `checkFraudStateFlow` set edilir; mevcut trip info varsa
 *    fraud bayrağıyla kopyalanıp yeniden yayınlanır.
 * 3. **Her durumda** → `GetPassengerInfo` socket mesajı gönderilir.
 */
internal class ObserveNotificationsCollector(
    private val vm: TripVM,
) : FlowCollector<NotificationPayload> {
    override suspend fun emit(value: NotificationPayload) {
        // Types other than 102 and 5000 change nothing here but still reach the socket message
        // below.
        when (value.data.getTypeFromNestedData()) {
            102 -> vm.getTripInfo()
            5000 -> {
                vm.checkFraudStateFlow.value = Event(true)
                // Re-emits only when trip info is already held. The cast throws if that content is
                // not a TripInfoModel.
                vm._tripInfoFlow.value?.peekContent()?.let {
                    vm._tripInfoFlow.value = Event(with(vm) { (it as TripInfoModel).copyWithFraudFlag() })
                }
            }
        }
        vm.socketSendMessage(Outgoing.GetPassengerInfo)
    }
}
