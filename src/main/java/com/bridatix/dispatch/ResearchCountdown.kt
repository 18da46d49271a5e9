package com.bridatix.dispatch

import com.bridatix.base.utils.Event
import com.bridatix.monitoring.domain.type.EventTypesNew
import kotlinx.coroutines.delay

/**
 * Verilen süre dolunca aramayı kapatır, olayı kaydeder ve yönlendirmeyi tetikler.
 */
internal class ResearchCountdown(
    private val seconds: Int,
    private val vm: DispatchVM
) {
    suspend fun run() {
        // Seconds become milliseconds, so 30 waits 30000 ms. If the caller is cancelled first,
        // none of the steps below run.
        delay(seconds * 1000L)

        vm._isResearchActive.value = false

        vm.trackEvent(EventTypesNew.DISPATCH_CANCELLED_AFTER_TIMEOUT)

        // Research yönlendirmesini tetikle
        vm._triggerResearchNavigation.value = Event(Unit)
    }
}
