package com.bridatix.dispatch

/** İptal sonrası ETA durumunu temizler. */
internal class CancelBookingEtaClear(
    private val vm: DispatchVM,
) {

    /**
     * Delegates entirely to the view model; this class keeps no state of its own.
     */
    suspend operator fun invoke() {
        vm.clearBookingEtaState()
    }
}
