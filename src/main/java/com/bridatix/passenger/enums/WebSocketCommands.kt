/*
 * Defines the string codes that name socket commands; most are numeric strings, while three use
 * their own names.
 */
package com.bridatix.passenger.enums

object WebSocketCommands {
    /**
     * Default command of SocketSendMessageRequest.
     */
    const val NOOP = "NOOP"
    const val NOAVAILABLEDRIVER = "1"
    const val BOOKINGAPPROVED = "2"
    const val BOOKINGCANCEL = "3"
    const val TRIPSTART = "4"
    const val DRIVERLOCATIONUPDATE = "5"
    const val TRIPCOMPLETE = "6"
    const val DRIVERISWAITINGFORPICKUP = "7"
    const val PASSENGERINFORESPONSE = "8"
    const val GET_PASSENGER_INFO = "GET_PASSENGER_INFO"
    const val PING = "PING"
}
