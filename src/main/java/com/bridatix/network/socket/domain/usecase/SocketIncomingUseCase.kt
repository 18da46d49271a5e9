/*
 * Registers connection, disconnection, incoming message and failure callbacks on the socket
 * repository in a single call.
 */
package com.bridatix.network.socket.domain.usecase

import com.bridatix.network.socket.domain.entity.SocketCommand
import com.bridatix.network.socket.domain.repository.SocketRepository
import javax.inject.Inject

class SocketIncomingUseCase @Inject constructor(
    private val socketRepository: SocketRepository
) {
    /**
     * Every callback defaults to a no-op lambda, so a caller can name only the events it needs and
     * the others are still registered as empty handlers.
     */
    operator fun invoke(
        onConnected: () -> Unit = {},
        onDisconnected: () -> Unit = {},
        onMessageReceived: (SocketCommand.Incoming) -> Unit = {},
        onFailure: (Throwable) -> Unit = {}
    ) {
        socketRepository.setListener(
            onConnected = onConnected,
            onDisconnected = onDisconnected,
            onMessageReceived = onMessageReceived,
            onFailure = onFailure
        )
    }
}
