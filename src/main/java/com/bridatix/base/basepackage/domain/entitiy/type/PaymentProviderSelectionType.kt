/*
 * Pairs each payment provider selection context with an integer value from 1 to 16, one per entry.
 */
package com.bridatix.base.basepackage.domain.entitiy.type

enum class PaymentProviderSelectionType(val value: Int) {
    RIDE(1),
    RESERVATION(2),
    TOPUP(3),
    FINE(4),
    DEBT(5),
    REFUND(6),
    BONUS(7),
    RIDE_REFUND(8),
    RESERVATION_REFUND(9),
    MOPED_RIDE(10),
    SEND_MONEY(11),
    RECEIVE_MONEY(12),
    MONEY_TRANSFER_TOPUP(13),
    KATIR_RIDE(14),
    SUBSCRIPTION(15),
    AUTO_SUBSCRIPTION(16)
}
