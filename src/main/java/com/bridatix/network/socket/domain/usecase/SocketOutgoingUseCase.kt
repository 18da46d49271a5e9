/*
 * Forwards a single outgoing command to the socket repository's send, giving callers one
 * injectable entry point for sending.
 */
package com.bridatix.network.socket.domain.usecase

import com.bridatix.network.socket.domain.entity.Outgoing
import com.bridatix.network.socket.domain.repository.SocketRepository
import javax.inject.Inject

class SocketOutgoingUseCase @Inject constructor(
    private val socketRepository: SocketRepository
) {
    operator fun invoke(outgoing: Outgoing) {
        socketRepository.send(outgoing)
    }

}
