/*
 * Casts the command to Trip.PassengerInfo, so any other command throws, and emits its data unless
 * it is null.
 */
package com.bridatix.searchdriver.presentation

import com.bridatix.network.socket.domain.entity.SocketCommand
import com.bridatix.network.socket.domain.entity.Trip

internal suspend fun SearchDriverVM.emitPassengerInfo(incoming: SocketCommand.Incoming) {
    (incoming as Trip.PassengerInfo).data?.let { _passengerInfoFlow.emit(it) }
}
