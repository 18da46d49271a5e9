/*
 * Sixteen transaction kinds, from rides and top-ups to refunds, transfers and subscriptions, with
 * no extra data.
 */
package com.bridatix.base.basepackage.domain.entitiy.type

enum class TransactionTypes {
    RIDE,
    RESERVATION,
    TOPUP,
    FINE,
    DEBT,
    REFUND,
    BONUS,
    RIDE_REFUND,
    RESERVATION_REFUND,
    MOPED_RIDE,
    SEND_MONEY,
    RECEIVE_MONEY,
    MONEY_TRANSFER_TOPUP,
    KATIR_RIDE,
    SUBSCRIPTION,
    AUTO_SUBSCRIPTION
}
