package com.bridatix.base.trip.state

/**
 * Enum representing the source of state updates
 */
enum class UpdateSource {
    /**
     * Only the name reaches LiveActivityLogger; nothing branches on the value.
     */
    UI,
    FCM,
    SOCKET
}
