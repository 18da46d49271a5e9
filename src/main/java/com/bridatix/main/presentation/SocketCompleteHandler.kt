/*
 * Clears the fraud status, then publishes the completed trip's data. The incoming command must be
 * a Trip.Complete, or the cast throws.
 */
package com.bridatix.main.presentation

import com.bridatix.network.socket.domain.entity.SocketCommand
import com.bridatix.network.socket.domain.entity.Trip

class SocketCompleteHandler(
    private val vm: MainVM,
    private val incoming: SocketCommand.Incoming
) {

    suspend fun run() {
        vm.setFraudStatus(false)
        vm._passengerSocketCompleteFlow.emit((incoming as Trip.Complete).data)
    }

}
