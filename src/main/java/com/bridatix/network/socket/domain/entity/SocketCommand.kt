package com.bridatix.network.socket.domain.entity

/**
 * Its subtypes may only be declared in this package and module, keeping when expressions over it
 * exhaustive.
 */
sealed interface SocketCommand {
    /**
     * Defines an incoming socket command received by the client.
     * These represent events or data sent from the server to the client.
     */
    sealed interface Incoming : SocketCommand


    /**
     * Defines an outgoing socket command sent from the client.
     * Each command carries an integer identifier.
     *
     * @property command The integer ID representing the command type.
     */
    sealed interface Outgoing : SocketCommand {
        val command: Int
    }
}
