/*
 * Hands a live activity listener, or null, directly to the socket repository, giving callers one
 * injectable entry point for setting it.
 */
package com.bridatix.network.socket.domain.usecase

import com.bridatix.network.socket.domain.entity.SocketCommand
import com.bridatix.network.socket.domain.repository.SocketRepository
import javax.inject.Inject

class SetLiveActivityListenerUseCase @Inject constructor(
    private val socketRepository: SocketRepository
) {
    operator fun invoke(listener: ((SocketCommand.Incoming) -> Unit)?) {
        socketRepository.setLiveActivityListener(listener)
    }
}
