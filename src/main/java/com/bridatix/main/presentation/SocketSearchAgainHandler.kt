/*
 * Either signals the search-again state, or, when it is not to be shown, reloads passenger info
 * and the customer's ride status.
 */
package com.bridatix.main.presentation

class SocketSearchAgainHandler(
    private val showSearchAgain: Boolean,
    private val vm: MainVM
) {
    suspend fun run() {
        if (showSearchAgain) {
            vm._passengerSocketSearchAgainState.emit(true)
        } else {
            vm.passengerInfo()
            vm.customerHasRide()
        }
    }

}
