/*
 * Maps numeric socket command codes to named constants and looks up the constant for a given code.
 */
package com.bridatix.network.socket.util

/**
 * Codes are not in declaration order: the 3000 range is declared between 17 and 9, and 18–19 and
 * 26–39 have no constant.
 */
enum class SocketCommandEnums(val command: Int) {
    // ===============================
    // BOOKING / TRIP EVENTS
    // ===============================
    NoAvailableDriver(1),
    BookingApproved(2),
    BookingCancel(3),
    StartTrip(4),
    DriverLocationUpdate(5),
    CompleteTrip(6),
    DriverWaitingForPickUp(7),
    PassengerInfo(8),
    ReBookingCreated(15),
    ReBookingStarted(16),
    RebookingCancelled(17),

    // ===============================
    // TRIP LOCATION (3000+ RANGE)
    // ===============================
    TripLocationUpdate(3000),
    TripLocationUpdateLatLon(3001),

    // ===============================
    // PAYMENT
    // ===============================
    PaymentFail(9),
    PaymentInProgress(10),
    GetPassengerInfo(11),
    FareApprovalRequired(12),
    NonInstructionBasedPaymentRequired(13),
    CheckFraud(14),

    // ===============================
    // CHAT / GENERAL COMMUNICATION
    // ===============================
    GetChatInfo(20),
    SendMessage(21),
    ReadAll(22),
    ReportMessage(23),
    TypingStart(24),
    TypingEnd(25),

    // ===============================
    // SERVER EVENTS
    // ===============================
    ChatInfo(40),
    MessageSent(41),
    MessageRead(42),
    NewMessage(43),
    TypingStarted(44),
    TypingEnded(45),
    ChatCompleted(46);
    companion object {
        /**
         * Searches the entries one by one, and codes are unique, so at most one constant matches.
         * For example, 3001 gives TripLocationUpdateLatLon, while 18 or null gives null.
         */
        fun fromCommand(command: Int?): SocketCommandEnums? {
            return entries.find { it.command == command }
        }
    }
}
